/*
 * Builds SalesFilterViewModelFactoryNew objects on request, passing the Provider of
 * SalesFilterViewModelNewImpl itself instead of one resolved view model.
 */
package ru.melnenia.features.sales.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesFilterViewModelFactoryNew_Factory implements Factory<SalesFilterViewModelFactoryNew> {
  private final Provider<SalesFilterViewModelNewImpl> viewModelProvider;

  public SalesFilterViewModelFactoryNew_Factory(
      Provider<SalesFilterViewModelNewImpl> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SalesFilterViewModelFactoryNew get() {
    // The provider is handed over without calling get(), so no view model is created here; each
    // call builds a new factory object.
    return newInstance(viewModelProvider);
  }

  public static SalesFilterViewModelFactoryNew_Factory create(
      Provider<SalesFilterViewModelNewImpl> viewModelProvider) {
    return new SalesFilterViewModelFactoryNew_Factory(viewModelProvider);
  }

  public static SalesFilterViewModelFactoryNew newInstance(
      Provider<SalesFilterViewModelNewImpl> viewModelProvider) {
    return new SalesFilterViewModelFactoryNew(viewModelProvider);
  }
}
