/*
 * Builds SalesViewModel instances for dependency injection. The factory holds nine providers, one
 * per constructor parameter. Each get call asks every provider for a value and passes the results
 * positionally to the SalesViewModel constructor. The static create method builds the factory from
 * providers. The static newInstance method takes already-resolved dependencies and is the single
 * place where the constructor is called, so get and any direct caller share that path.
 */
package ru.melnenia.features.sales;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor;
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.sale.ListSalesInteractor;
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesViewModel_Factory implements Factory<SalesViewModel> {
  // Each provider is kept rather than its value, so no dependency is resolved until get runs; the
  // nine fields map one-to-one onto SalesViewModel constructor parameters.
  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider;

  private final Provider<ListSalesInteractor> listSalesInteractorProvider;

  private final Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider;

  private final Provider<GetCurrentOutletPermissionsInteractor> getCurrentOutletPermissionsInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<EnableSynchronizationInteractor> synchronizationInteractorProvider;

  private final Provider<SalesFilterDataSource> salesFilterDataSourceProvider;

  private final Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider;

  // Only stores the providers and calls none of them, so building the factory never constructs a
  // dependency; a null provider is not rejected here and fails only when get calls it.
  public SalesViewModel_Factory(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider,
      Provider<ListSalesInteractor> listSalesInteractorProvider,
      Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider,
      Provider<GetCurrentOutletPermissionsInteractor> getCurrentOutletPermissionsInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<EnableSynchronizationInteractor> synchronizationInteractorProvider,
      Provider<SalesFilterDataSource> salesFilterDataSourceProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider) {
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.getCurrentEmployeeGuidInteractorProvider = getCurrentEmployeeGuidInteractorProvider;
    this.listSalesInteractorProvider = listSalesInteractorProvider;
    this.getCurrentWorkplaceGuidInteractorProvider = getCurrentWorkplaceGuidInteractorProvider;
    this.getCurrentOutletPermissionsInteractorProvider = getCurrentOutletPermissionsInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.synchronizationInteractorProvider = synchronizationInteractorProvider;
    this.salesFilterDataSourceProvider = salesFilterDataSourceProvider;
    this.listSaleSessionsInteractorProvider = listSaleSessionsInteractorProvider;
  }

  @Override
  public SalesViewModel get() {
    // Every provider's get is called once per invocation, in constructor order, and a new
    // SalesViewModel is returned each time; whether the injected objects are shared between view
    // models depends on how each provider is scoped.
    return newInstance(getCurrentOutletInteractorProvider.get(), getCurrentEmployeeGuidInteractorProvider.get(), listSalesInteractorProvider.get(), getCurrentWorkplaceGuidInteractorProvider.get(), getCurrentOutletPermissionsInteractorProvider.get(), logEventInteractorProvider.get(), synchronizationInteractorProvider.get(), salesFilterDataSourceProvider.get(), listSaleSessionsInteractorProvider.get());
  }

  // Static counterpart of the constructor that adds no validation or caching; the result is a
  // factory whose get resolves the providers lazily.
  public static SalesViewModel_Factory create(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider,
      Provider<ListSalesInteractor> listSalesInteractorProvider,
      Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider,
      Provider<GetCurrentOutletPermissionsInteractor> getCurrentOutletPermissionsInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<EnableSynchronizationInteractor> synchronizationInteractorProvider,
      Provider<SalesFilterDataSource> salesFilterDataSourceProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider) {
    return new SalesViewModel_Factory(getCurrentOutletInteractorProvider, getCurrentEmployeeGuidInteractorProvider, listSalesInteractorProvider, getCurrentWorkplaceGuidInteractorProvider, getCurrentOutletPermissionsInteractorProvider, logEventInteractorProvider, synchronizationInteractorProvider, salesFilterDataSourceProvider, listSaleSessionsInteractorProvider);
  }

  // Builds the view model from dependencies the caller already holds, bypassing the providers;
  // arguments are forwarded positionally, so their order must match the SalesViewModel
  // constructor.
  public static SalesViewModel newInstance(GetCurrentOutletInteractor getCurrentOutletInteractor,
      GetCurrentEmployeeGuidInteractor getCurrentEmployeeGuidInteractor,
      ListSalesInteractor listSalesInteractor,
      GetCurrentWorkplaceGuidInteractor getCurrentWorkplaceGuidInteractor,
      GetCurrentOutletPermissionsInteractor getCurrentOutletPermissionsInteractor,
      LogEventInteractor logEventInteractor, EnableSynchronizationInteractor synchronizationInteractor,
      SalesFilterDataSource salesFilterDataSource,
      IListSaleSessionsInteractor listSaleSessionsInteractor) {
    return new SalesViewModel(getCurrentOutletInteractor, getCurrentEmployeeGuidInteractor, listSalesInteractor, getCurrentWorkplaceGuidInteractor, getCurrentOutletPermissionsInteractor, logEventInteractor, synchronizationInteractor, salesFilterDataSource, listSaleSessionsInteractor);
  }
}
