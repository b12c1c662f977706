/*
 * Fills in the viewModelFactory field of an already built SalesFragment with a
 * SalesViewModelFactory taken from a provider each time injectMembers runs.
 */
package ru.melnenia.features.sales;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesFragment_MembersInjector implements MembersInjector<SalesFragment> {
  private final Provider<SalesViewModelFactory> viewModelFactoryProvider;

  public SalesFragment_MembersInjector(Provider<SalesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalesFragment> create(
      Provider<SalesViewModelFactory> viewModelFactoryProvider) {
    return new SalesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalesFragment instance) {
    // Asks the provider again on every call; whether the same factory comes back depends on the
    // provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SalesFragment instance,
      SalesViewModelFactory viewModelFactory) {
    // A plain field write, so viewModelFactory must be visible from this package, and a repeat
    // injection overwrites it.
    instance.viewModelFactory = viewModelFactory;
  }
}
