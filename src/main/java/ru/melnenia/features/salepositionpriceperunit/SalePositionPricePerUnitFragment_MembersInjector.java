/*
 * Sets the fragment's viewModelFactory field in one of two ways: from a Provider, taking one value
 * per injectMembers call, or directly through the static injectViewModelFactory that
 * DaggerSalePositionPricePerUnitComponent calls.
 */
package ru.melnenia.features.salepositionpriceperunit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalePositionPricePerUnitFragment_MembersInjector implements MembersInjector<SalePositionPricePerUnitFragment> {
  private final Provider<SalePositionPricePerUnitViewModelFactory> viewModelFactoryProvider;

  public SalePositionPricePerUnitFragment_MembersInjector(
      Provider<SalePositionPricePerUnitViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalePositionPricePerUnitFragment> create(
      Provider<SalePositionPricePerUnitViewModelFactory> viewModelFactoryProvider) {
    return new SalePositionPricePerUnitFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalePositionPricePerUnitFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SalePositionPricePerUnitFragment instance,
      SalePositionPricePerUnitViewModelFactory viewModelFactory) {
    // This is a plain field assignment, so the fragment's field must be visible from this package,
    // and any value already there is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
