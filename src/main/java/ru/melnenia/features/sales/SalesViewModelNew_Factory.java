/*
 * Builds SalesViewModelNew objects for Dagger from nine providers. They supply the outlet,
 * employee guid, workplace guid and outlet permission interactors, a sales list interactor, an
 * event logging interactor, a synchronization interactor, a SalesFilterDataSource and a sale
 * session list interactor. The constructor and create only store the providers. get() resolves all
 * nine and passes them to newInstance, the one place that calls the SalesViewModelNew constructor.
 * Because a dagger.internal.Factory is also a javax.inject.Provider, this class matches the
 * Provider<SalesViewModelNew> type that SalesViewModelFactoryNew_Factory hands to
 * SalesViewModelFactoryNew.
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

public final class SalesViewModelNew_Factory implements Factory<SalesViewModelNew> {
  /**
   * GetCurrentOutletInteractor is also requested by SalesFilterDataSource_Factory, so the view
   * model and its filter data source hold one shared instance only if that binding is scoped.
   */
  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider;

  private final Provider<ListSalesInteractor> listSalesInteractorProvider;

  private final Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider;

  private final Provider<GetCurrentOutletPermissionsInteractor> getCurrentOutletPermissionsInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  /**
   * Named synchronizationInteractorProvider but typed Provider<EnableSynchronizationInteractor>;
   * the type decides which binding is injected here.
   */
  private final Provider<EnableSynchronizationInteractor> synchronizationInteractorProvider;

  /**
   * Supplies the filter data source of the type that SalesFilterDataSource_Factory builds; each
   * get() below requests one, so whether several view models share filter state depends on this
   * provider's scope.
   */
  private final Provider<SalesFilterDataSource> salesFilterDataSourceProvider;

  private final Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider;

  /**
   * Stores the nine providers as given, without calling them or checking for null, so building the
   * factory creates nothing; a null provider surfaces as a NullPointerException only in get().
   */
  public SalesViewModelNew_Factory(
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

  /**
   * Each call creates a new SalesViewModelNew and resolves all nine providers again, including a
   * fresh request for the SalesFilterDataSource.
   */
  @Override
  public SalesViewModelNew get() {
    // Arguments are evaluated left to right, so providers are queried in field order; if one
    // throws, the rest are skipped and no view model is built.
    return newInstance(getCurrentOutletInteractorProvider.get(), getCurrentEmployeeGuidInteractorProvider.get(), listSalesInteractorProvider.get(), getCurrentWorkplaceGuidInteractorProvider.get(), getCurrentOutletPermissionsInteractorProvider.get(), logEventInteractorProvider.get(), synchronizationInteractorProvider.get(), salesFilterDataSourceProvider.get(), listSaleSessionsInteractorProvider.get());
  }

  /**
   * Static entry point that only forwards the nine providers, in the same order, to the
   * constructor.
   */
  public static SalesViewModelNew_Factory create(
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider,
      Provider<ListSalesInteractor> listSalesInteractorProvider,
      Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider,
      Provider<GetCurrentOutletPermissionsInteractor> getCurrentOutletPermissionsInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<EnableSynchronizationInteractor> synchronizationInteractorProvider,
      Provider<SalesFilterDataSource> salesFilterDataSourceProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider) {
    return new SalesViewModelNew_Factory(getCurrentOutletInteractorProvider, getCurrentEmployeeGuidInteractorProvider, listSalesInteractorProvider, getCurrentWorkplaceGuidInteractorProvider, getCurrentOutletPermissionsInteractorProvider, logEventInteractorProvider, synchronizationInteractorProvider, salesFilterDataSourceProvider, listSaleSessionsInteractorProvider);
  }

  /**
   * Builds the view model directly from ready instances, bypassing providers; get() routes through
   * here as well, so the constructor call exists in one place.
   */
  public static SalesViewModelNew newInstance(
      GetCurrentOutletInteractor getCurrentOutletInteractor,
      GetCurrentEmployeeGuidInteractor getCurrentEmployeeGuidInteractor,
      ListSalesInteractor listSalesInteractor,
      GetCurrentWorkplaceGuidInteractor getCurrentWorkplaceGuidInteractor,
      GetCurrentOutletPermissionsInteractor getCurrentOutletPermissionsInteractor,
      LogEventInteractor logEventInteractor,
      EnableSynchronizationInteractor synchronizationInteractor,
      SalesFilterDataSource salesFilterDataSource,
      IListSaleSessionsInteractor listSaleSessionsInteractor) {
    // Forwards the arguments unchanged; since the nine parameter types all differ, the compiler
    // checks each position against the SalesViewModelNew constructor's parameter list.
    return new SalesViewModelNew(getCurrentOutletInteractor, getCurrentEmployeeGuidInteractor, listSalesInteractor, getCurrentWorkplaceGuidInteractor, getCurrentOutletPermissionsInteractor, logEventInteractor, synchronizationInteractor, salesFilterDataSource, listSaleSessionsInteractor);
  }
}
