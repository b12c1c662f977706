/*
 * Creates one ProductsCategoryListViewModelFactory per get call, around a provider of view models.
 */
package ru.melnenia.features.market.productcategorylist.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsCategoryListViewModelFactory_Factory implements Factory<ProductsCategoryListViewModelFactory> {
  private final Provider<ProductsCategoryListViewModel> productCategoryListViewModelProvider;

  public ProductsCategoryListViewModelFactory_Factory(
      Provider<ProductsCategoryListViewModel> productCategoryListViewModelProvider) {
    this.productCategoryListViewModelProvider = productCategoryListViewModelProvider;
  }

  @Override
  public ProductsCategoryListViewModelFactory get() {
    // The provider itself is passed on without calling get, so no view model is built here; the
    // view model factory can request one each time it needs it.
    return newInstance(productCategoryListViewModelProvider);
  }

  public static ProductsCategoryListViewModelFactory_Factory create(
      Provider<ProductsCategoryListViewModel> productCategoryListViewModelProvider) {
    return new ProductsCategoryListViewModelFactory_Factory(productCategoryListViewModelProvider);
  }

  /**
   * Takes a Provider rather than a view model, which is why get passes its field through
   * unchanged.
   */
  public static ProductsCategoryListViewModelFactory newInstance(
      Provider<ProductsCategoryListViewModel> productCategoryListViewModel) {
    return new ProductsCategoryListViewModelFactory(productCategoryListViewModel);
  }
}
