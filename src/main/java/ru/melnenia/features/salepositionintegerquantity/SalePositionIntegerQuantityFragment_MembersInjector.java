/*
 * Sets the fragment's viewModelFactory field in one of two ways. injectMembers pulls a factory
 * from the held Provider; the static injectViewModelFactory is called by the component with a
 * factory it has already built.
 */
package ru.melnenia.features.salepositionintegerquantity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalePositionIntegerQuantityFragment_MembersInjector implements MembersInjector<SalePositionIntegerQuantityFragment> {
  private final Provider<SalePositionIntegerQuantityViewModelFactory> viewModelFactoryProvider;

  public SalePositionIntegerQuantityFragment_MembersInjector(
      Provider<SalePositionIntegerQuantityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SalePositionIntegerQuantityFragment> create(
      Provider<SalePositionIntegerQuantityViewModelFactory> viewModelFactoryProvider) {
    return new SalePositionIntegerQuantityFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SalePositionIntegerQuantityFragment instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SalePositionIntegerQuantityFragment instance,
      SalePositionIntegerQuantityViewModelFactory viewModelFactory) {
    // A direct field write from this class requires the fragment's field to be visible within the
    // package, so it cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
