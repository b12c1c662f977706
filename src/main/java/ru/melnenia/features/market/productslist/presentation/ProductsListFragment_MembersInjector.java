/*
 * Sets the viewModelFactory field of a ProductsListFragment. injectMembers resolves the factory
 * from the held provider and hands it to the static injectViewModelFactory. A component can also
 * call injectViewModelFactory directly with a factory it has already built, skipping the provider.
 */
package ru.melnenia.features.market.productslist.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsListFragment_MembersInjector implements MembersInjector<ProductsListFragment> {
  private final Provider<ProductsListViewModelFactory> viewModelFactoryProvider;

  public ProductsListFragment_MembersInjector(
      Provider<ProductsListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductsListFragment> create(
      Provider<ProductsListViewModelFactory> viewModelFactoryProvider) {
    return new ProductsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductsListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProductsListFragment instance,
      ProductsListViewModelFactory viewModelFactory) {
    // A direct field write, so the fragment's field must be reachable from this package and cannot
    // be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
