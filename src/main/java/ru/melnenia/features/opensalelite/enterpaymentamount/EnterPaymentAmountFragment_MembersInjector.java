/*
 * Sets the view-model factory field of an EnterPaymentAmountFragment that Dagger did not construct
 * itself. injectMembers pulls one factory from the provider and passes it to the static setter,
 * which writes it straight into the fragment.
 */
package ru.melnenia.features.opensalelite.enterpaymentamount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPaymentAmountFragment_MembersInjector implements MembersInjector<EnterPaymentAmountFragment> {
  private final Provider<EnterPaymentAmountViewModelFactory> viewModelFactoryProvider;

  public EnterPaymentAmountFragment_MembersInjector(
      Provider<EnterPaymentAmountViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnterPaymentAmountFragment> create(
      Provider<EnterPaymentAmountViewModelFactory> viewModelFactoryProvider) {
    return new EnterPaymentAmountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnterPaymentAmountFragment instance) {
    // get() is called anew for each injected fragment, so sharing depends on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EnterPaymentAmountFragment instance,
      EnterPaymentAmountViewModelFactory viewModelFactory) {
    // Direct assignment with no checks, including for null.
    instance.viewModelFactory = viewModelFactory;
  }
}
