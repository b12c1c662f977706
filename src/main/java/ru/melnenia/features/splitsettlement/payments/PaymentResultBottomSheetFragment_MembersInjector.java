/*
 * Injects a PaymentsViewModelFactory into a PaymentResultBottomSheetFragment. injectMembers
 * fetches one from the Provider held since construction, while the static injectViewModelFactory,
 * used by DaggerPaymentsComponent, takes a ready instance.
 */
package ru.melnenia.features.splitsettlement.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentResultBottomSheetFragment_MembersInjector implements MembersInjector<PaymentResultBottomSheetFragment> {
  private final Provider<PaymentsViewModelFactory> viewModelFactoryProvider;

  public PaymentResultBottomSheetFragment_MembersInjector(
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentResultBottomSheetFragment> create(
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    return new PaymentResultBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentResultBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentResultBottomSheetFragment instance,
      PaymentsViewModelFactory viewModelFactory) {
    // Writes straight to the fragment's field, which therefore needs at least package visibility
    // in this package. A later call overwrites an earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
