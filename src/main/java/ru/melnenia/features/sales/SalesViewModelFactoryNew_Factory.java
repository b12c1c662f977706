/*
 * Builds SalesViewModelFactoryNew objects for Dagger, handing each one the Provider of
 * SalesViewModelNew itself rather than a finished view model.
 */
package ru.melnenia.features.sales;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesViewModelFactoryNew_Factory implements Factory<SalesViewModelFactoryNew> {
  private final Provider<SalesViewModelNew> viewModelProvider;

  public SalesViewModelFactoryNew_Factory(Provider<SalesViewModelNew> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SalesViewModelFactoryNew get() {
    // Passes the provider without calling get(), so no SalesViewModelNew is created here; the
    // built factory decides when, and how often, to request one.
    return newInstance(viewModelProvider);
  }

  public static SalesViewModelFactoryNew_Factory create(
      Provider<SalesViewModelNew> viewModelProvider) {
    return new SalesViewModelFactoryNew_Factory(viewModelProvider);
  }

  public static SalesViewModelFactoryNew newInstance(Provider<SalesViewModelNew> viewModelProvider) {
    return new SalesViewModelFactoryNew(viewModelProvider);
  }
}
