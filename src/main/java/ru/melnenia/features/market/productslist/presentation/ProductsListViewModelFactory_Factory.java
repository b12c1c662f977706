/*
 * Produces ProductsListViewModelFactory objects for Dagger. Unlike the mapper factories, it does
 * not resolve its provider. The ProductsListViewModel provider itself is handed to the new
 * factory, so building the factory does not build a view model.
 */
package ru.melnenia.features.market.productslist.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsListViewModelFactory_Factory implements Factory<ProductsListViewModelFactory> {
  private final Provider<ProductsListViewModel> productsListViewModelProvider;

  public ProductsListViewModelFactory_Factory(
      Provider<ProductsListViewModel> productsListViewModelProvider) {
    this.productsListViewModelProvider = productsListViewModelProvider;
  }

  @Override
  public ProductsListViewModelFactory get() {
    // The provider is passed on unresolved, so no ProductsListViewModel is created at this point.
    return newInstance(productsListViewModelProvider);
  }

  public static ProductsListViewModelFactory_Factory create(
      Provider<ProductsListViewModel> productsListViewModelProvider) {
    return new ProductsListViewModelFactory_Factory(productsListViewModelProvider);
  }

  public static ProductsListViewModelFactory newInstance(
      Provider<ProductsListViewModel> productsListViewModelProvider) {
    return new ProductsListViewModelFactory(productsListViewModelProvider);
  }
}
