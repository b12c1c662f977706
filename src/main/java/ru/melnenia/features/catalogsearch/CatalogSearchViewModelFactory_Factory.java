/*
 * Builds CatalogSearchViewModelFactory instances from three providers: a sale guid string, the
 * goods-and-categories search interactor and the event logging interactor. create stores the
 * providers, and get reads one value from each and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so every get call yields a new factory object built from
 * whatever the providers return at that moment.
 */
package ru.melnenia.features.catalogsearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.catalog.SearchGoodsAndCategoriesByNameInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class CatalogSearchViewModelFactory_Factory implements Factory<CatalogSearchViewModelFactory> {
  /**
   * The type Provider<String> does not say which string is meant; here it supplies the sale guid,
   * which becomes the first constructor argument.
   */
  private final Provider<String> _saleGuidProvider;

  private final Provider<SearchGoodsAndCategoriesByNameInteractor> _searchGoodsAndCategoriesByNameInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public CatalogSearchViewModelFactory_Factory(Provider<String> _saleGuidProvider,
      Provider<SearchGoodsAndCategoriesByNameInteractor> _searchGoodsAndCategoriesByNameInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._saleGuidProvider = _saleGuidProvider;
    this._searchGoodsAndCategoriesByNameInteractorProvider = _searchGoodsAndCategoriesByNameInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public CatalogSearchViewModelFactory get() {
    return newInstance(_saleGuidProvider.get(), _searchGoodsAndCategoriesByNameInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  public static CatalogSearchViewModelFactory_Factory create(
      Provider<String> _saleGuidProvider,
      Provider<SearchGoodsAndCategoriesByNameInteractor> _searchGoodsAndCategoriesByNameInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new CatalogSearchViewModelFactory_Factory(_saleGuidProvider, _searchGoodsAndCategoriesByNameInteractorProvider, _logEventInteractorProvider);
  }

  /**
   * Lets callers that already hold the three values build the factory without providers; the
   * arguments must keep this order, guid first.
   */
  public static CatalogSearchViewModelFactory newInstance(String _saleGuid,
      SearchGoodsAndCategoriesByNameInteractor _searchGoodsAndCategoriesByNameInteractor,
      LogEventInteractor _logEventInteractor) {
    return new CatalogSearchViewModelFactory(_saleGuid, _searchGoodsAndCategoriesByNameInteractor, _logEventInteractor);
  }
}
