/*
 * Fills the two injectable fields of BindToOutletFragmentNew, the view-model factory and the
 * manager, from Dagger providers. injectMembers takes one value from each provider at the moment
 * it runs and passes it to the matching static setter, which assigns the fragment field directly.
 * DaggerBindToOutletComponent calls those setters itself with objects it has just built, so it
 * skips the providers.
 */
package ru.melnenia.features.bindtooutlet;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.libraries.support.utils.TeamViewerManager;

public final class BindToOutletFragmentNew_MembersInjector implements MembersInjector<BindToOutletFragmentNew> {
  private final Provider<BindToOutletViewModelFactory> viewModelFactoryProvider;

  private final Provider<TeamViewerManager> teamViewerManagerProvider;

  public BindToOutletFragmentNew_MembersInjector(
      Provider<BindToOutletViewModelFactory> viewModelFactoryProvider,
      Provider<TeamViewerManager> teamViewerManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.teamViewerManagerProvider = teamViewerManagerProvider;
  }

  public static MembersInjector<BindToOutletFragmentNew> create(
      Provider<BindToOutletViewModelFactory> viewModelFactoryProvider,
      Provider<TeamViewerManager> teamViewerManagerProvider) {
    return new BindToOutletFragmentNew_MembersInjector(viewModelFactoryProvider, teamViewerManagerProvider);
  }

  @Override
  public void injectMembers(BindToOutletFragmentNew instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the factory is set; the two fields are independent, so the order only fixes which
    // provider is queried first.
    injectTeamViewerManager(instance, teamViewerManagerProvider.get());
  }

  public static void injectViewModelFactory(BindToOutletFragmentNew instance,
      BindToOutletViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTeamViewerManager(BindToOutletFragmentNew instance,
      TeamViewerManager teamViewerManager) {
    instance.teamViewerManager = teamViewerManager;
  }
}
