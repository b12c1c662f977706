/*
 * Fills SignInFragment's viewModelFactory field for Dagger. injectMembers gets a factory from the
 * stored provider and passes it to the static injectViewModelFactory, which DaggerSignInComponent
 * also calls directly.
 */
package ru.melnenia.features.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<SignInViewModelFactory> viewModelFactoryProvider;

  public SignInFragment_MembersInjector(
      Provider<SignInViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<SignInViewModelFactory> viewModelFactoryProvider) {
    return new SignInFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SignInFragment instance,
      SignInViewModelFactory viewModelFactory) {
    // Assigns the field directly, so it must stay non-private and visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
