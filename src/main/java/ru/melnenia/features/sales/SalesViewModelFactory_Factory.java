/*
 * Builds SalesViewModelFactory objects for Dagger, handing each one the Provider of SalesViewModel
 * rather than a finished view model.
 */
package ru.melnenia.features.sales;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesViewModelFactory_Factory implements Factory<SalesViewModelFactory> {
  private final Provider<SalesViewModel> viewModelProvider;

  public SalesViewModelFactory_Factory(Provider<SalesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SalesViewModelFactory get() {
    // Passes the provider without calling get(), so no SalesViewModel exists yet; the factory
    // requests one later, as often as it needs.
    return newInstance(viewModelProvider);
  }

  public static SalesViewModelFactory_Factory create(Provider<SalesViewModel> viewModelProvider) {
    return new SalesViewModelFactory_Factory(viewModelProvider);
  }

  public static SalesViewModelFactory newInstance(Provider<SalesViewModel> viewModelProvider) {
    return new SalesViewModelFactory(viewModelProvider);
  }
}
