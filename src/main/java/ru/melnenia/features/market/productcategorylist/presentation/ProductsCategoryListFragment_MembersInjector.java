/*
 * Fills the viewModelFactory field of a ProductsCategoryListFragment: injectMembers fetches a
 * factory from the provider and hands it to injectViewModelFactory, which writes the field
 * directly.
 */
package ru.melnenia.features.market.productcategorylist.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsCategoryListFragment_MembersInjector implements MembersInjector<ProductsCategoryListFragment> {
  private final Provider<ProductsCategoryListViewModelFactory> viewModelFactoryProvider;

  public ProductsCategoryListFragment_MembersInjector(
      Provider<ProductsCategoryListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductsCategoryListFragment> create(
      Provider<ProductsCategoryListViewModelFactory> viewModelFactoryProvider) {
    return new ProductsCategoryListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductsCategoryListFragment instance) {
    // The provider is asked again on each injection, so injecting the same fragment twice replaces
    // the factory it held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProductsCategoryListFragment instance,
      ProductsCategoryListViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay visible to this package, not
    // private, for the assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
