/*
 * Fills the two injectable fields of a RegistrationFragment from a pair of Dagger Providers.
 * injectMembers asks each provider for a value and hands it to the matching static inject method,
 * which writes the fragment field directly. The static methods can also be called on their own to
 * set a single field without a provider.
 */
package ru.melnenia.features.registration.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.libraries.support.utils.TeamViewerManager;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<RegistrationViewModelFactory> viewModelFactoryProvider;

  private final Provider<TeamViewerManager> teamViewerManagerProvider;

  public RegistrationFragment_MembersInjector(
      Provider<RegistrationViewModelFactory> viewModelFactoryProvider,
      Provider<TeamViewerManager> teamViewerManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.teamViewerManagerProvider = teamViewerManagerProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<RegistrationViewModelFactory> viewModelFactoryProvider,
      Provider<TeamViewerManager> teamViewerManagerProvider) {
    return new RegistrationFragment_MembersInjector(viewModelFactoryProvider, teamViewerManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // get() runs again on every injectMembers call, so whether a fragment receives a shared or a
    // fresh object depends on how the provider was bound. The view-model factory is always written
    // before the second field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTeamViewerManager(instance, teamViewerManagerProvider.get());
  }

  public static void injectViewModelFactory(RegistrationFragment instance,
      RegistrationViewModelFactory viewModelFactory) {
    // This is a plain field write with no null check, so a null argument is stored as is, and the
    // field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTeamViewerManager(RegistrationFragment instance,
      TeamViewerManager teamViewerManager) {
    instance.teamViewerManager = teamViewerManager;
  }
}
