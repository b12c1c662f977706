/*
 * Sets four dependencies on a MoneyOperationFinalizationFragment by assigning its fields directly
 * from Dagger providers. injectMembers takes one value from each provider per call and passes it
 * to the matching static inject method. Those methods are public and static, so they can be used
 * without an instance of this injector. The direct assignments compile only because the fragment's
 * fields are not private.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.feature.moneyoperationfinalizationnew.adapter.PaymentPositionsAdapter;
import ru.melnenia.feature.moneyoperationfinalizationnew.adapter.QrCodesAdapter;
import ru.melnenia.feature.moneyoperationfinalizationnew.adapter.decoration.ConcatItemDecoration;

public final class MoneyOperationFinalizationFragment_MembersInjector implements MembersInjector<MoneyOperationFinalizationFragment> {
  /**
   * Providers are kept instead of their values, so each injectMembers call asks again; whether
   * that gives a new or a shared object depends on the provider.
   */
  private final Provider<MoneyOperationFinalizationViewModelFactory> viewModelFactoryProvider;

  private final Provider<PaymentPositionsAdapter> paymentPositionsAdapterProvider;

  private final Provider<QrCodesAdapter> qrCodesAdapterProvider;

  private final Provider<ConcatItemDecoration> concatItemDecorationProvider;

  public MoneyOperationFinalizationFragment_MembersInjector(
      Provider<MoneyOperationFinalizationViewModelFactory> viewModelFactoryProvider,
      Provider<PaymentPositionsAdapter> paymentPositionsAdapterProvider,
      Provider<QrCodesAdapter> qrCodesAdapterProvider,
      Provider<ConcatItemDecoration> concatItemDecorationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.paymentPositionsAdapterProvider = paymentPositionsAdapterProvider;
    this.qrCodesAdapterProvider = qrCodesAdapterProvider;
    this.concatItemDecorationProvider = concatItemDecorationProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<MoneyOperationFinalizationFragment> create(
      Provider<MoneyOperationFinalizationViewModelFactory> viewModelFactoryProvider,
      Provider<PaymentPositionsAdapter> paymentPositionsAdapterProvider,
      Provider<QrCodesAdapter> qrCodesAdapterProvider,
      Provider<ConcatItemDecoration> concatItemDecorationProvider) {
    return new MoneyOperationFinalizationFragment_MembersInjector(viewModelFactoryProvider, paymentPositionsAdapterProvider, qrCodesAdapterProvider, concatItemDecorationProvider);
  }

  @Override
  public void injectMembers(MoneyOperationFinalizationFragment instance) {
    // Fields are set in the order factory, positions adapter, QR adapter, decoration; a provider
    // that throws leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPaymentPositionsAdapter(instance, paymentPositionsAdapterProvider.get());
    injectQrCodesAdapter(instance, qrCodesAdapterProvider.get());
    injectConcatItemDecoration(instance, concatItemDecorationProvider.get());
  }

  public static void injectViewModelFactory(MoneyOperationFinalizationFragment instance,
      MoneyOperationFinalizationViewModelFactory viewModelFactory) {
    // Overwrites any earlier value; a null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPaymentPositionsAdapter(MoneyOperationFinalizationFragment instance,
      PaymentPositionsAdapter paymentPositionsAdapter) {
    instance.paymentPositionsAdapter = paymentPositionsAdapter;
  }

  public static void injectQrCodesAdapter(MoneyOperationFinalizationFragment instance,
      QrCodesAdapter qrCodesAdapter) {
    instance.qrCodesAdapter = qrCodesAdapter;
  }

  public static void injectConcatItemDecoration(MoneyOperationFinalizationFragment instance,
      ConcatItemDecoration concatItemDecoration) {
    instance.concatItemDecoration = concatItemDecoration;
  }
}
