/*
 * Sets the viewModelFactory field on a PaymentOptionsFragment, either from a Provider through
 * injectMembers or directly through the static injectViewModelFactory that
 * DaggerPaymentOptionsComponent calls.
 */
package ru.melnenia.features.splitsettlement.paymentoptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentOptionsFragment_MembersInjector implements MembersInjector<PaymentOptionsFragment> {
  private final Provider<PaymentOptionsViewModelFactory> viewModelFactoryProvider;

  public PaymentOptionsFragment_MembersInjector(
      Provider<PaymentOptionsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentOptionsFragment> create(
      Provider<PaymentOptionsViewModelFactory> viewModelFactoryProvider) {
    return new PaymentOptionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentOptionsFragment instance) {
    // The provider is asked for a value on every call, so repeated injection may yield a different
    // factory unless the provider returns the same one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentOptionsFragment instance,
      PaymentOptionsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
