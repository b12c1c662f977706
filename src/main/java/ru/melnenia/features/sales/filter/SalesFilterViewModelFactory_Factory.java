/*
 * Supplies SalesFilterViewModelFactory instances built from a current-outlet interactor and a
 * sales filter data source, each resolved from its own Provider. create stores the providers once;
 * get resolves both and passes them to newInstance, which calls the constructor.
 */
package ru.melnenia.features.sales.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.features.sales.SalesFilterDataSource;

public final class SalesFilterViewModelFactory_Factory implements Factory<SalesFilterViewModelFactory> {
  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<SalesFilterDataSource> salesFilterDataSourceProvider;

  public SalesFilterViewModelFactory_Factory(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<SalesFilterDataSource> salesFilterDataSourceProvider) {
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.salesFilterDataSourceProvider = salesFilterDataSourceProvider;
  }

  @Override
  public SalesFilterViewModelFactory get() {
    // Both providers are queried on every call, the interactor first and then the data source, and
    // a new factory results each time.
    return newInstance(getCurrentOutletInteractorProvider.get(), salesFilterDataSourceProvider.get());
  }

  public static SalesFilterViewModelFactory_Factory create(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<SalesFilterDataSource> salesFilterDataSourceProvider) {
    return new SalesFilterViewModelFactory_Factory(getCurrentOutletInteractorProvider, salesFilterDataSourceProvider);
  }

  /**
   * Static and provider-free, so code that already holds both dependencies can build a factory
   * directly.
   */
  public static SalesFilterViewModelFactory newInstance(
      GetCurrentOutletInteractor getCurrentOutletInteractor,
      SalesFilterDataSource salesFilterDataSource) {
    return new SalesFilterViewModelFactory(getCurrentOutletInteractor, salesFilterDataSource);
  }
}
