/*
 * Builds a CatalogSubcategoriesViewModelFactory from five dependencies: a parent category guid
 * string, a sale guid string and three interactor objects. The constructor and create only store
 * the five providers. Each get() call pulls a value from every provider and hands them to
 * newInstance, which runs the constructor. The component implementation shown in this package does
 * not use this class; it calls the module factories and the constructor itself.
 */
package ru.melnenia.features.catalogsubcategories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.catalog.ReadGoodsAndCategoriesByCategoryGuidInteractor;
import ru.melnenia.core.interactors.catalog.ReadGoodsCategoryInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class CatalogSubcategoriesViewModelFactory_Factory implements Factory<CatalogSubcategoriesViewModelFactory> {
  /**
   * Both guid providers are Provider<String>, so only their position tells them apart. Swapping
   * the first two constructor arguments would still compile and would silently exchange the parent
   * category guid with the sale guid.
   */
  private final Provider<String> _parentCategoryGuidProvider;

  private final Provider<String> _saleGuidProvider;

  /**
   * The three interactor providers have distinct types, so a mix-up among them fails to compile,
   * unlike the two string providers.
   */
  private final Provider<ReadGoodsAndCategoriesByCategoryGuidInteractor> _readGoodsAndCategoriesByCategoryGuidInteractorProvider;

  private final Provider<ReadGoodsCategoryInteractor> _readGoodsCategoryInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public CatalogSubcategoriesViewModelFactory_Factory(
      Provider<String> _parentCategoryGuidProvider, Provider<String> _saleGuidProvider,
      Provider<ReadGoodsAndCategoriesByCategoryGuidInteractor> _readGoodsAndCategoriesByCategoryGuidInteractorProvider,
      Provider<ReadGoodsCategoryInteractor> _readGoodsCategoryInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    // Only references are stored here; no provider is called until get().
    this._parentCategoryGuidProvider = _parentCategoryGuidProvider;
    this._saleGuidProvider = _saleGuidProvider;
    this._readGoodsAndCategoriesByCategoryGuidInteractorProvider = _readGoodsAndCategoriesByCategoryGuidInteractorProvider;
    this._readGoodsCategoryInteractorProvider = _readGoodsCategoryInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public CatalogSubcategoriesViewModelFactory get() {
    // Providers are called in parameter order, from the parent guid to the log interactor, so the
    // first one to throw stops the rest. Nothing is cached between calls, so each get() builds a
    // new view model factory.
    return newInstance(_parentCategoryGuidProvider.get(), _saleGuidProvider.get(), _readGoodsAndCategoriesByCategoryGuidInteractorProvider.get(), _readGoodsCategoryInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  public static CatalogSubcategoriesViewModelFactory_Factory create(
      Provider<String> _parentCategoryGuidProvider, Provider<String> _saleGuidProvider,
      Provider<ReadGoodsAndCategoriesByCategoryGuidInteractor> _readGoodsAndCategoriesByCategoryGuidInteractorProvider,
      Provider<ReadGoodsCategoryInteractor> _readGoodsCategoryInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new CatalogSubcategoriesViewModelFactory_Factory(_parentCategoryGuidProvider, _saleGuidProvider, _readGoodsAndCategoriesByCategoryGuidInteractorProvider, _readGoodsCategoryInteractorProvider, _logEventInteractorProvider);
  }

  /**
   * No null checks happen here: the arguments reach the constructor exactly as given, including
   * null.
   */
  public static CatalogSubcategoriesViewModelFactory newInstance(String _parentCategoryGuid,
      String _saleGuid, ReadGoodsAndCategoriesByCategoryGuidInteractor _readGoodsAndCategoriesByCategoryGuidInteractor,
      ReadGoodsCategoryInteractor _readGoodsCategoryInteractor,
      LogEventInteractor _logEventInteractor) {
    return new CatalogSubcategoriesViewModelFactory(_parentCategoryGuid, _saleGuid, _readGoodsAndCategoriesByCategoryGuidInteractor, _readGoodsCategoryInteractor, _logEventInteractor);
  }
}
