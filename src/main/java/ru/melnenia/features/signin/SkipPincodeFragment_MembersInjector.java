/*
 * Fills the viewModelFactory field of a SkipPincodeFragment. injectMembers resolves the provider
 * on every call and hands the result to the static setter, which writes the field directly.
 */
package ru.melnenia.features.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkipPincodeFragment_MembersInjector implements MembersInjector<SkipPincodeFragment> {
  private final Provider<SignInViewModelFactory> viewModelFactoryProvider;

  public SkipPincodeFragment_MembersInjector(
      Provider<SignInViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SkipPincodeFragment> create(
      Provider<SignInViewModelFactory> viewModelFactoryProvider) {
    return new SkipPincodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SkipPincodeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SkipPincodeFragment instance,
      SignInViewModelFactory viewModelFactory) {
    // Assigns the field directly, so it must be reachable from this package. Each injection
    // overwrites the field, and a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
