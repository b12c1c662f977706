/*
 * Creates OnboardingViewModelFactory instances. It hands over the Provider of
 * GetOnboardingScreensInteractor itself rather than an interactor it has already resolved. As a
 * result, the interactor is obtained only when the factory calls get on the provider.
 */
package ru.melnenia.features.onboarding.splash.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.interactor.GetOnboardingScreensInteractor;

public final class OnboardingViewModelFactory_Factory implements Factory<OnboardingViewModelFactory> {
  private final Provider<GetOnboardingScreensInteractor> getOnboardingScreensInteractorProvider;

  public OnboardingViewModelFactory_Factory(
      Provider<GetOnboardingScreensInteractor> getOnboardingScreensInteractorProvider) {
    this.getOnboardingScreensInteractorProvider = getOnboardingScreensInteractorProvider;
  }

  @Override
  public OnboardingViewModelFactory get() {
    // Each call builds a new factory, but every such factory wraps the same provider.
    return newInstance(getOnboardingScreensInteractorProvider);
  }

  public static OnboardingViewModelFactory_Factory create(
      Provider<GetOnboardingScreensInteractor> getOnboardingScreensInteractorProvider) {
    return new OnboardingViewModelFactory_Factory(getOnboardingScreensInteractorProvider);
  }

  /**
   * The static form lets callers build the factory without creating this class.
   */
  public static OnboardingViewModelFactory newInstance(
      Provider<GetOnboardingScreensInteractor> getOnboardingScreensInteractorProvider) {
    return new OnboardingViewModelFactory(getOnboardingScreensInteractorProvider);
  }
}
