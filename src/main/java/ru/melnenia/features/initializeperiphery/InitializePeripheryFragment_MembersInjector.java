/*
 * Writes the viewModelFactory field of an InitializePeripheryFragment. An instance keeps a
 * provider and reads it anew in every injectMembers call. The static injectViewModelFactory takes
 * a ready value, and DaggerInitializePeripheryComponent uses it to skip the provider.
 */
package ru.melnenia.features.initializeperiphery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitializePeripheryFragment_MembersInjector implements MembersInjector<InitializePeripheryFragment> {
  private final Provider<InitializePeripheryViewModelFactory> viewModelFactoryProvider;

  public InitializePeripheryFragment_MembersInjector(
      Provider<InitializePeripheryViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InitializePeripheryFragment> create(
      Provider<InitializePeripheryViewModelFactory> viewModelFactoryProvider) {
    return new InitializePeripheryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InitializePeripheryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InitializePeripheryFragment instance,
      InitializePeripheryViewModelFactory viewModelFactory) {
    // Overwrites any earlier value on each call. A null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
