/*
 * Sets the fragment's viewModelFactory field. injectMembers draws a new value from the Provider
 * each time, while the static injectViewModelFactory takes a ready value, which is the path the
 * component uses.
 */
package ru.melnenia.features.salepositiondiscount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalePositionDiscountFragment_MembersInjector implements MembersInjector<SalePositionDiscountFragment> {
  private final  Provider<SalePositionDiscountViewModelFactory> viewModelFactoryProvider;

  public SalePositionDiscountFragment_MembersInjector(
      Provider<SalePositionDiscountViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalePositionDiscountFragment> create(
      Provider<SalePositionDiscountViewModelFactory> viewModelFactoryProvider) {
    return new SalePositionDiscountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalePositionDiscountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SalePositionDiscountFragment instance,
      SalePositionDiscountViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must be visible from this package and must not be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
