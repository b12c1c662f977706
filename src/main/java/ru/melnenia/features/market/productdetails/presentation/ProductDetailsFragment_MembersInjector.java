/*
 * Sets the view-model factory on a ProductDetailsFragment for Dagger. injectMembers takes one
 * ProductDetailsViewModelFactory from the stored provider and passes it to the static
 * injectViewModelFactory, which writes the fragment's field directly.
 */
package ru.melnenia.features.market.productdetails.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  private final Provider<ProductDetailsViewModelFactory> viewModelFactoryProvider;

  public ProductDetailsFragment_MembersInjector(
      Provider<ProductDetailsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductDetailsFragment> create(
      Provider<ProductDetailsViewModelFactory> viewModelFactoryProvider) {
    return new ProductDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    // The provider is asked again on every injection, so each fragment gets whatever instance the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProductDetailsFragment instance,
      ProductDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
