/*
 * Sets SaleCustomerFragment's viewModelFactory field. The value comes either from a Provider
 * through injectMembers or directly through the static injectViewModelFactory, which the component
 * calls.
 */
package ru.melnenia.features.salecustomer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleCustomerFragment_MembersInjector implements MembersInjector<SaleCustomerFragment> {
  private final Provider<SaleCustomerViewModelFactory> viewModelFactoryProvider;

  public SaleCustomerFragment_MembersInjector(
      Provider<SaleCustomerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SaleCustomerFragment> create(
      Provider<SaleCustomerViewModelFactory> viewModelFactoryProvider) {
    return new SaleCustomerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SaleCustomerFragment instance) {
    // Asks the provider for a value on every call; whether that value is a new instance depends on
    // the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SaleCustomerFragment instance,
      SaleCustomerViewModelFactory viewModelFactory) {
    // A direct field write from this package, so the field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
