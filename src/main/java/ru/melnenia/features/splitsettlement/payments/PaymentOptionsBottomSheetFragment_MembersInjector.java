/*
 * Sets the viewModelFactory field of a PaymentOptionsBottomSheetFragment. DaggerPaymentsComponent
 * and DaggerPaymentOptionsBottomSheetComponent both call the static injectViewModelFactory, while
 * injectMembers instead fetches the value from the Provider.
 */
package ru.melnenia.features.splitsettlement.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentOptionsBottomSheetFragment_MembersInjector implements MembersInjector<PaymentOptionsBottomSheetFragment> {
  private final Provider<PaymentsViewModelFactory> viewModelFactoryProvider;

  public PaymentOptionsBottomSheetFragment_MembersInjector(
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentOptionsBottomSheetFragment> create(
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    return new PaymentOptionsBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentOptionsBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentOptionsBottomSheetFragment instance,
      PaymentsViewModelFactory viewModelFactory) {
    // This is a plain field assignment with no null check, so a null argument leaves the fragment
    // without a factory rather than failing here.
    instance.viewModelFactory = viewModelFactory;
  }
}
