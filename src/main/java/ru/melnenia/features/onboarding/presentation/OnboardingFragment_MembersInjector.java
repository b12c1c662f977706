/*
 * Puts an OnboardingFragment's two dependencies into it after the fragment already exists, by
 * writing them straight into its fields. The constructor and create both store one Provider per
 * dependency. injectMembers takes a value from each provider and passes it to the matching static
 * setter. A caller can also use a setter on its own to fill one field with a value it already
 * holds.
 */
package ru.melnenia.features.onboarding.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.libraries.support.utils.TeamViewerManager;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<TeamViewerManager> teamViewerManagerProvider;

  private final Provider<OnboardingViewModelFactory> viewModelFactoryProvider;

  public OnboardingFragment_MembersInjector(Provider<TeamViewerManager> teamViewerManagerProvider,
      Provider<OnboardingViewModelFactory> viewModelFactoryProvider) {
    this.teamViewerManagerProvider = teamViewerManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<TeamViewerManager> teamViewerManagerProvider,
      Provider<OnboardingViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingFragment_MembersInjector(teamViewerManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // The team viewer manager is set before the view model factory, and each provider is asked
    // exactly once per injectMembers call.
    injectTeamViewerManager(instance, teamViewerManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTeamViewerManager(OnboardingFragment instance,
      TeamViewerManager teamViewerManager) {
    instance.teamViewerManager = teamViewerManager;
  }

  public static void injectViewModelFactory(OnboardingFragment instance,
      OnboardingViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
