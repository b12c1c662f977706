/*
 * Assembles a ProductsCategoryListViewModel from seven dependencies: screen parameters,
 * interactors that load product lists by category id or by subcategory id, interactors that load a
 * category or a subcategory by id, a ProductDisplayPriorityComparator and a StateToUiModelMapper.
 * The constructor and create only store one provider per dependency. Each get then asks every
 * provider for a value and passes the results positionally to newInstance, which calls the view
 * model constructor.
 */
package ru.melnenia.features.market.productcategorylist.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.market.common.utils.ProductDisplayPriorityComparator;
import ru.melnenia.features.market.productcategorylist.mapper.StateToUiModelMapper;
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketByIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListByCategoryIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListBySubCategoryIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetSubcategoryMarketByIdInteractor;

/**
 * Holds only providers and caches nothing, so each get produces a separate view model.
 */
public final class ProductsCategoryListViewModel_Factory implements Factory<ProductsCategoryListViewModel> {
  /**
   * Source of the first constructor argument; what the parameters hold, and whether they differ
   * between calls, is decided by the binding behind this provider.
   */
  private final Provider<ProductCategoryScreenParams> screenParamsProvider;

  /**
   * The by-category and by-subcategory list interactors are kept as separate providers, and both
   * are resolved on every get, so each view model receives both.
   */
  private final Provider<GetProductMarketListByCategoryIdInteractor> getProductMarketListByCategoryIdInteractorProvider;

  private final Provider<GetProductMarketListBySubCategoryIdInteractor> getProductMarketListBySubCategoryIdInteractorProvider;

  private final Provider<GetCategoryMarketByIdInteractor> getCategoryMarketByIdInteractorProvider;

  private final Provider<GetSubcategoryMarketByIdInteractor> getSubcategoryMarketByIdInteractorProvider;

  /**
   * Handed to the view model as is; the order it imposes on products is decided inside the
   * comparator, not here.
   */
  private final Provider<ProductDisplayPriorityComparator> productDisplayPriorityComparatorProvider;

  private final Provider<StateToUiModelMapper> stateToUiModelMapperProvider;

  /**
   * Only stores references; no provider is called until get, so none of the dependencies is
   * resolved when the factory is created.
   */
  public ProductsCategoryListViewModel_Factory(
      Provider<ProductCategoryScreenParams> screenParamsProvider,
      Provider<GetProductMarketListByCategoryIdInteractor> getProductMarketListByCategoryIdInteractorProvider,
      Provider<GetProductMarketListBySubCategoryIdInteractor> getProductMarketListBySubCategoryIdInteractorProvider,
      Provider<GetCategoryMarketByIdInteractor> getCategoryMarketByIdInteractorProvider,
      Provider<GetSubcategoryMarketByIdInteractor> getSubcategoryMarketByIdInteractorProvider,
      Provider<ProductDisplayPriorityComparator> productDisplayPriorityComparatorProvider,
      Provider<StateToUiModelMapper> stateToUiModelMapperProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.getProductMarketListByCategoryIdInteractorProvider = getProductMarketListByCategoryIdInteractorProvider;
    this.getProductMarketListBySubCategoryIdInteractorProvider = getProductMarketListBySubCategoryIdInteractorProvider;
    this.getCategoryMarketByIdInteractorProvider = getCategoryMarketByIdInteractorProvider;
    this.getSubcategoryMarketByIdInteractorProvider = getSubcategoryMarketByIdInteractorProvider;
    this.productDisplayPriorityComparatorProvider = productDisplayPriorityComparatorProvider;
    this.stateToUiModelMapperProvider = stateToUiModelMapperProvider;
  }

  @Override
  public ProductsCategoryListViewModel get() {
    // Resolves all seven providers left to right in parameter order before constructing, so if any
    // provider throws, no view model is built. For example, two get calls ask the category-list
    // interactor provider twice; with an unscoped binding, each view model gets its own
    // interactor.
    return newInstance(screenParamsProvider.get(), getProductMarketListByCategoryIdInteractorProvider.get(), getProductMarketListBySubCategoryIdInteractorProvider.get(), getCategoryMarketByIdInteractorProvider.get(), getSubcategoryMarketByIdInteractorProvider.get(), productDisplayPriorityComparatorProvider.get(), stateToUiModelMapperProvider.get());
  }

  /**
   * Equivalent to the constructor; the returned factory can be stored wherever a Provider of the
   * view model is expected.
   */
  public static ProductsCategoryListViewModel_Factory create(
      Provider<ProductCategoryScreenParams> screenParamsProvider,
      Provider<GetProductMarketListByCategoryIdInteractor> getProductMarketListByCategoryIdInteractorProvider,
      Provider<GetProductMarketListBySubCategoryIdInteractor> getProductMarketListBySubCategoryIdInteractorProvider,
      Provider<GetCategoryMarketByIdInteractor> getCategoryMarketByIdInteractorProvider,
      Provider<GetSubcategoryMarketByIdInteractor> getSubcategoryMarketByIdInteractorProvider,
      Provider<ProductDisplayPriorityComparator> productDisplayPriorityComparatorProvider,
      Provider<StateToUiModelMapper> stateToUiModelMapperProvider) {
    return new ProductsCategoryListViewModel_Factory(screenParamsProvider, getProductMarketListByCategoryIdInteractorProvider, getProductMarketListBySubCategoryIdInteractorProvider, getCategoryMarketByIdInteractorProvider, getSubcategoryMarketByIdInteractorProvider, productDisplayPriorityComparatorProvider, stateToUiModelMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold every dependency; arguments go
   * positionally to the view model constructor, so this order must match it.
   */
  public static ProductsCategoryListViewModel newInstance(ProductCategoryScreenParams screenParams,
      GetProductMarketListByCategoryIdInteractor getProductMarketListByCategoryIdInteractor,
      GetProductMarketListBySubCategoryIdInteractor getProductMarketListBySubCategoryIdInteractor,
      GetCategoryMarketByIdInteractor getCategoryMarketByIdInteractor,
      GetSubcategoryMarketByIdInteractor getSubcategoryMarketByIdInteractor,
      ProductDisplayPriorityComparator productDisplayPriorityComparator,
      StateToUiModelMapper stateToUiModelMapper) {
    return new ProductsCategoryListViewModel(screenParams, getProductMarketListByCategoryIdInteractor, getProductMarketListBySubCategoryIdInteractor, getCategoryMarketByIdInteractor, getSubcategoryMarketByIdInteractor, productDisplayPriorityComparator, stateToUiModelMapper);
  }
}
