/*
 * Sets the viewModelFactory field of an InitializePeripheryFragmentNew. injectMembers fetches a
 * value from the stored provider on each call and passes it to the static injectViewModelFactory.
 * DaggerInitializePeripheryComponent calls that static method directly with a factory it has just
 * built.
 */
package ru.melnenia.features.initializeperiphery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitializePeripheryFragmentNew_MembersInjector implements MembersInjector<InitializePeripheryFragmentNew> {
  private final Provider<InitializePeripheryViewModelFactory> viewModelFactoryProvider;

  public InitializePeripheryFragmentNew_MembersInjector(
      Provider<InitializePeripheryViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InitializePeripheryFragmentNew> create(
      Provider<InitializePeripheryViewModelFactory> viewModelFactoryProvider) {
    return new InitializePeripheryFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InitializePeripheryFragmentNew instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InitializePeripheryFragmentNew instance,
      InitializePeripheryViewModelFactory viewModelFactory) {
    // A plain field write with no null check. It compiles only because the field is not private
    // and can be reached from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
