/*
 * Fills the viewModelFactory field of an OnboardingSplashFragment. The value can come from a
 * stored provider through injectMembers, or be passed in through the static
 * injectViewModelFactory, which is the path the splash component uses.
 */
package ru.melnenia.features.onboarding.splash.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingSplashFragment_MembersInjector implements MembersInjector<OnboardingSplashFragment> {
  private final Provider<OnboardingViewModelFactory> viewModelFactoryProvider;

  public OnboardingSplashFragment_MembersInjector(
      Provider<OnboardingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingSplashFragment> create(
      Provider<OnboardingViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingSplashFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingSplashFragment instance) {
    // The provider is read on each injection, so whether two fragments share a factory depends
    // entirely on that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OnboardingSplashFragment instance,
      OnboardingViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
