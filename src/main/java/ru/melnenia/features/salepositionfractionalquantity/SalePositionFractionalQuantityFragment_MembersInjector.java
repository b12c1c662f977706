/*
 * Sets the fragment's viewModelFactory field in one of two ways: from a held provider through
 * injectMembers, or directly through the static injectViewModelFactory, which is the method the
 * component calls.
 */
package ru.melnenia.features.salepositionfractionalquantity;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePositionFractionalQuantityFragment_MembersInjector implements MembersInjector<SalePositionFractionalQuantityFragment> {
  private final Provider<SalePositionFractionalQuantityViewModelFactory> viewModelFactoryProvider;

  public SalePositionFractionalQuantityFragment_MembersInjector(
      Provider<SalePositionFractionalQuantityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalePositionFractionalQuantityFragment> create(
      Provider<SalePositionFractionalQuantityViewModelFactory> viewModelFactoryProvider) {
    return new SalePositionFractionalQuantityFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalePositionFractionalQuantityFragment instance) {
    // Pulls a value on each call, so repeated injection can give the fragment a different factory
    // if the provider does not memoize.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SalePositionFractionalQuantityFragment instance,
      SalePositionFractionalQuantityViewModelFactory viewModelFactory) {
    // Because another class writes this field, it cannot be private, and the fragment may only
    // read it after injection has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
