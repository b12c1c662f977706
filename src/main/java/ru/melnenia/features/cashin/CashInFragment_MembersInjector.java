/*
 * Sets a CashInFragment's viewModelFactory field from a provider, asking the provider for a value
 * on each injectMembers call.
 */
package ru.melnenia.features.cashin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashInFragment_MembersInjector implements MembersInjector<CashInFragment> {
  private final Provider<CashInViewModelFactory> viewModelFactoryProvider;

  public CashInFragment_MembersInjector(
      Provider<CashInViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashInFragment> create(
      Provider<CashInViewModelFactory> viewModelFactoryProvider) {
    return new CashInFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CashInFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CashInFragment instance,
      CashInViewModelFactory viewModelFactory) {
    // Writes the field directly, so it must be reachable from this package; the fragment should
    // not use the factory before this runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
