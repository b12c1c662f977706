/*
 * Fills SignInFragmentNew's viewModelFactory field for Dagger. injectMembers takes a factory from
 * the stored provider and hands it to the static injectViewModelFactory. DaggerSignInComponent
 * calls that static helper directly with a factory it has just built.
 */
package ru.melnenia.features.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragmentNew_MembersInjector implements MembersInjector<SignInFragmentNew> {
  private final Provider<SignInViewModelFactory> viewModelFactoryProvider;

  public SignInFragmentNew_MembersInjector(
      Provider<SignInViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignInFragmentNew> create(
      Provider<SignInViewModelFactory> viewModelFactoryProvider) {
    return new SignInFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignInFragmentNew instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SignInFragmentNew instance,
      SignInViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package. A private
    // field would stop this class from compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
