/*
 * Builds SalesSearchViewModelFactory objects from eight dependency-injection Providers, one for
 * each interactor the factory's constructor takes. The constructor and create() only store the
 * providers and resolve nothing. get() asks every provider for a value and passes the results, in
 * constructor order, to newInstance, which calls the SalesSearchViewModelFactory constructor
 * directly. Each get() call yields a new factory object. Whether the interactors inside are shared
 * between calls depends on how each provider is scoped.
 */
package ru.melnenia.features.salesearchnew;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.sale.CountSalesInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.SaveSaleWithSessionsInteractor;
import ru.melnenia.core.interactors.sale.SearchSalesLocallyInteractor;
import ru.melnenia.core.interactors.sale.SearchSalesOnlineInteractor;
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesSearchViewModelFactory_Factory implements Factory<SalesSearchViewModelFactory> {
  // Each of the eight provider fields is read only inside get(), so an interactor is resolved each
  // time a factory is built, not when this object is created.
  private final Provider<SearchSalesLocallyInteractor> searchSalesLocallyInteractorProvider;

  private final Provider<SearchSalesOnlineInteractor> searchSalesOnlineInteractorProvider;

  private final Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<CountSalesInteractor> countSalesInteractorProvider;

  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  private final Provider<SaveSaleWithSessionsInteractor> saveSaleWithSessionsInteractorProvider;

  // Only stores the references, so creating this object never triggers creation of any interactor.
  // No null check is done here; a null provider would fail only when get() dereferences it.
  public SalesSearchViewModelFactory_Factory(
      Provider<SearchSalesLocallyInteractor> searchSalesLocallyInteractorProvider,
      Provider<SearchSalesOnlineInteractor> searchSalesOnlineInteractorProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<CountSalesInteractor> countSalesInteractorProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<SaveSaleWithSessionsInteractor> saveSaleWithSessionsInteractorProvider) {
    this.searchSalesLocallyInteractorProvider = searchSalesLocallyInteractorProvider;
    this.searchSalesOnlineInteractorProvider = searchSalesOnlineInteractorProvider;
    this.listSaleSessionsInteractorProvider = listSaleSessionsInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.countSalesInteractorProvider = countSalesInteractorProvider;
    this.readSaleInteractorProvider = readSaleInteractorProvider;
    this.saveSaleWithSessionsInteractorProvider = saveSaleWithSessionsInteractorProvider;
  }

  @Override
  public SalesSearchViewModelFactory get() {
    // Resolves the providers strictly in the constructor's parameter order and delegates to
    // newInstance. Two calls give two distinct SalesSearchViewModelFactory objects, even when the
    // providers hand back the same interactor instances.
    return newInstance(searchSalesLocallyInteractorProvider.get(), searchSalesOnlineInteractorProvider.get(), listSaleSessionsInteractorProvider.get(), getCurrentOutletInteractorProvider.get(), logEventInteractorProvider.get(), countSalesInteractorProvider.get(), readSaleInteractorProvider.get(), saveSaleWithSessionsInteractorProvider.get());
  }

  // Static counterpart of the constructor: wraps the same eight providers and resolves none of
  // them.
  public static SalesSearchViewModelFactory_Factory create(
      Provider<SearchSalesLocallyInteractor> searchSalesLocallyInteractorProvider,
      Provider<SearchSalesOnlineInteractor> searchSalesOnlineInteractorProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<CountSalesInteractor> countSalesInteractorProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<SaveSaleWithSessionsInteractor> saveSaleWithSessionsInteractorProvider) {
    return new SalesSearchViewModelFactory_Factory(searchSalesLocallyInteractorProvider, searchSalesOnlineInteractorProvider, listSaleSessionsInteractorProvider, getCurrentOutletInteractorProvider, logEventInteractorProvider, countSalesInteractorProvider, readSaleInteractorProvider, saveSaleWithSessionsInteractorProvider);
  }

  // Builds the factory straight from interactors that are already at hand, with no providers
  // involved. Because get() routes through here, any change to the SalesSearchViewModelFactory
  // constructor's parameters must be mirrored in this method, in get(), in create() and in the
  // fields.
  public static SalesSearchViewModelFactory newInstance(
      SearchSalesLocallyInteractor searchSalesLocallyInteractor,
      SearchSalesOnlineInteractor searchSalesOnlineInteractor,
      IListSaleSessionsInteractor listSaleSessionsInteractor,
      GetCurrentOutletInteractor getCurrentOutletInteractor,
      LogEventInteractor logEventInteractor, CountSalesInteractor countSalesInteractor,
      ReadSaleInteractor readSaleInteractor,
      SaveSaleWithSessionsInteractor saveSaleWithSessionsInteractor) {
    return new SalesSearchViewModelFactory(searchSalesLocallyInteractor, searchSalesOnlineInteractor, listSaleSessionsInteractor, getCurrentOutletInteractor, logEventInteractor, countSalesInteractor, readSaleInteractor, saveSaleWithSessionsInteractor);
  }
}
