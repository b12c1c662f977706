/*
 * Fills the two injectable fields of a SignUpFragment that was created outside Dagger.
 * injectMembers resolves a TeamViewerManager and then a SignUpViewModelFactory from the stored
 * providers. It assigns them through the static setters, which write the fields directly, so those
 * fields cannot be private in SignUpFragment.
 */
package ru.melnenia.features.sign.up.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.libraries.support.utils.TeamViewerManager;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<TeamViewerManager> teamViewerManagerProvider;

  private final Provider<SignUpViewModelFactory> viewModelFactoryProvider;

  public SignUpFragment_MembersInjector(Provider<TeamViewerManager> teamViewerManagerProvider,
      Provider<SignUpViewModelFactory> viewModelFactoryProvider) {
    this.teamViewerManagerProvider = teamViewerManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<TeamViewerManager> teamViewerManagerProvider,
      Provider<SignUpViewModelFactory> viewModelFactoryProvider) {
    return new SignUpFragment_MembersInjector(teamViewerManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Both providers are queried on every call, so injecting the same fragment twice overwrites
    // both fields with whatever the providers return at that moment.
    injectTeamViewerManager(instance, teamViewerManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTeamViewerManager(SignUpFragment instance,
      TeamViewerManager teamViewerManager) {
    instance.teamViewerManager = teamViewerManager;
  }

  public static void injectViewModelFactory(SignUpFragment instance,
      SignUpViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
