/*
 * Assigns a PaymentsViewModelFactory to the viewModelFactory field of an
 * EnterPaymentAmountBottomSheetFragment. It either pulls one from the stored Provider in
 * injectMembers or receives one directly in the static method that DaggerPaymentsComponent uses.
 */
package ru.melnenia.features.splitsettlement.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPaymentAmountBottomSheetFragment_MembersInjector implements MembersInjector<EnterPaymentAmountBottomSheetFragment> {
  private final Provider<PaymentsViewModelFactory> viewModelFactoryProvider;

  public EnterPaymentAmountBottomSheetFragment_MembersInjector(
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnterPaymentAmountBottomSheetFragment> create(
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    return new EnterPaymentAmountBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnterPaymentAmountBottomSheetFragment instance) {
    // get() is called on each injection, so whether fragments share a factory depends on the
    // Provider passed to the constructor.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EnterPaymentAmountBottomSheetFragment instance,
      PaymentsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
