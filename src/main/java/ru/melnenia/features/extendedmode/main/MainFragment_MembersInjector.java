/*
 * Sets a MainFragment's viewModelFactory field. It takes the value either from a Provider in
 * injectMembers or as a given value in the static injectViewModelFactory, which the main component
 * uses.
 */
package ru.melnenia.features.extendedmode.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainViewModelFactory> viewModelFactoryProvider;

  public MainFragment_MembersInjector(Provider<MainViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MainViewModelFactory> viewModelFactoryProvider) {
    return new MainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainFragment instance,
      MainViewModelFactory viewModelFactory) {
    // Direct field assignment requires the field to be non-private in the fragment. A null value
    // is stored without any check.
    instance.viewModelFactory = viewModelFactory;
  }
}
