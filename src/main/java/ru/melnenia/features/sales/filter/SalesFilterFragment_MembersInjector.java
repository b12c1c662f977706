/*
 * Sets the viewModelFactory field on a SalesFilterFragment that is already constructed, taking the
 * value from a Provider each time injectMembers runs; the static injectViewModelFactory does the
 * assignment without any provider.
 */
package ru.melnenia.features.sales.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesFilterFragment_MembersInjector implements MembersInjector<SalesFilterFragment> {
  private final Provider<SalesFilterViewModelFactory> viewModelFactoryProvider;

  public SalesFilterFragment_MembersInjector(
      Provider<SalesFilterViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalesFilterFragment> create(
      Provider<SalesFilterViewModelFactory> viewModelFactoryProvider) {
    return new SalesFilterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalesFilterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SalesFilterFragment instance,
      SalesFilterViewModelFactory viewModelFactory) {
    // The field is written directly, so it must be visible from this package and cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
