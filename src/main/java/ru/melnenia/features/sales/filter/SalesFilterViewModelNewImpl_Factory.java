/*
 * Creates SalesFilterViewModelNewImpl view models from three dependencies: the current-outlet
 * interactor, the sales filter data source and the mapper from sale filter to UI state. The three
 * Providers are kept from construction; get resolves them in that order and forwards the results
 * to newInstance, which runs the view model constructor.
 */
package ru.melnenia.features.sales.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.features.sales.SalesFilterDataSource;
import ru.melnenia.features.sales.filter.ui.model.SaleFilterToUiStateMapper;

public final class SalesFilterViewModelNewImpl_Factory implements Factory<SalesFilterViewModelNewImpl> {
  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<SalesFilterDataSource> salesFilterDataSourceProvider;

  private final Provider<SaleFilterToUiStateMapper> mapperProvider;

  public SalesFilterViewModelNewImpl_Factory(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<SalesFilterDataSource> salesFilterDataSourceProvider,
      Provider<SaleFilterToUiStateMapper> mapperProvider) {
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.salesFilterDataSourceProvider = salesFilterDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SalesFilterViewModelNewImpl get() {
    // Each call asks all three providers again and builds a separate view model, so two calls
    // never return the same object.
    return newInstance(getCurrentOutletInteractorProvider.get(), salesFilterDataSourceProvider.get(), mapperProvider.get());
  }

  public static SalesFilterViewModelNewImpl_Factory create(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<SalesFilterDataSource> salesFilterDataSourceProvider,
      Provider<SaleFilterToUiStateMapper> mapperProvider) {
    return new SalesFilterViewModelNewImpl_Factory(getCurrentOutletInteractorProvider, salesFilterDataSourceProvider, mapperProvider);
  }

  /**
   * Takes already resolved dependencies, so no providers are needed to build a view model this
   * way.
   */
  public static SalesFilterViewModelNewImpl newInstance(
      GetCurrentOutletInteractor getCurrentOutletInteractor,
      SalesFilterDataSource salesFilterDataSource, SaleFilterToUiStateMapper mapper) {
    return new SalesFilterViewModelNewImpl(getCurrentOutletInteractor, salesFilterDataSource, mapper);
  }
}
