/*
 * Fills in the viewModelFactory field of an already built SalesFragmentNew with a
 * SalesViewModelFactoryNew taken from a provider each time injectMembers runs.
 */
package ru.melnenia.features.sales;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesFragmentNew_MembersInjector implements MembersInjector<SalesFragmentNew> {
  private final Provider<SalesViewModelFactoryNew> viewModelFactoryProvider;

  public SalesFragmentNew_MembersInjector(
      Provider<SalesViewModelFactoryNew> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalesFragmentNew> create(
      Provider<SalesViewModelFactoryNew> viewModelFactoryProvider) {
    return new SalesFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalesFragmentNew instance) {
    // Asks the provider again on every call; whether the same factory comes back depends on the
    // provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SalesFragmentNew instance,
      SalesViewModelFactoryNew viewModelFactory) {
    // A plain field write, so viewModelFactory must be visible from this package, and a repeat
    // injection overwrites it.
    instance.viewModelFactory = viewModelFactory;
  }
}
