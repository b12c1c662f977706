/*
 * Sets the fragment's viewModelFactory field in two ways. injectMembers pulls a new value from the
 * Provider on each call. The static injectViewModelFactory takes a ready-made factory, and
 * DaggerSaleDiscountComponent uses that one.
 */
package ru.melnenia.features.salediscount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleDiscountFragment_MembersInjector implements MembersInjector<SaleDiscountFragment> {
  private final Provider<SaleDiscountViewModelFactory> viewModelFactoryProvider;

  public SaleDiscountFragment_MembersInjector(
      Provider<SaleDiscountViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SaleDiscountFragment> create(
      Provider<SaleDiscountViewModelFactory> viewModelFactoryProvider) {
    return new SaleDiscountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SaleDiscountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SaleDiscountFragment instance,
      SaleDiscountViewModelFactory viewModelFactory) {
    // The field is written directly, so it must stay visible to this package and not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
