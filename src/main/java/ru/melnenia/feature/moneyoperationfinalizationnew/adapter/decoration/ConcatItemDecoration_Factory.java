/*
 * Builds ConcatItemDecoration objects from two delegates, one for payment positions and one for QR
 * codes. get() resolves both providers and passes the results to newInstance(), which calls the
 * constructor.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.adapter.decoration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConcatItemDecoration_Factory implements Factory<ConcatItemDecoration> {
  private final Provider<PaymentPositionsItemDecorationDelegate> paymentPositionsItemDecorationDelegateProvider;

  private final Provider<QrCodesConcatItemDecorationDelegate> qrCodesConcatItemDecorationDelegateProvider;

  /**
   * Keeps only the providers, so neither delegate nor the Resources they need is created when this
   * factory is built.
   */
  public ConcatItemDecoration_Factory(
      Provider<PaymentPositionsItemDecorationDelegate> paymentPositionsItemDecorationDelegateProvider,
      Provider<QrCodesConcatItemDecorationDelegate> qrCodesConcatItemDecorationDelegateProvider) {
    this.paymentPositionsItemDecorationDelegateProvider = paymentPositionsItemDecorationDelegateProvider;
    this.qrCodesConcatItemDecorationDelegateProvider = qrCodesConcatItemDecorationDelegateProvider;
  }

  @Override
  public ConcatItemDecoration get() {
    // Resolves the payment-positions provider first, then the QR-codes provider. Each call returns
    // a new decoration; whether the delegates inside it are shared depends on their providers.
    return newInstance(paymentPositionsItemDecorationDelegateProvider.get(), qrCodesConcatItemDecorationDelegateProvider.get());
  }

  public static ConcatItemDecoration_Factory create(
      Provider<PaymentPositionsItemDecorationDelegate> paymentPositionsItemDecorationDelegateProvider,
      Provider<QrCodesConcatItemDecorationDelegate> qrCodesConcatItemDecorationDelegateProvider) {
    return new ConcatItemDecoration_Factory(paymentPositionsItemDecorationDelegateProvider, qrCodesConcatItemDecorationDelegateProvider);
  }

  /**
   * The argument order matches the ConcatItemDecoration constructor: the payment-positions
   * delegate first, then the QR-codes delegate.
   */
  public static ConcatItemDecoration newInstance(
      PaymentPositionsItemDecorationDelegate paymentPositionsItemDecorationDelegate,
      QrCodesConcatItemDecorationDelegate qrCodesConcatItemDecorationDelegate) {
    return new ConcatItemDecoration(paymentPositionsItemDecorationDelegate, qrCodesConcatItemDecorationDelegate);
  }
}
