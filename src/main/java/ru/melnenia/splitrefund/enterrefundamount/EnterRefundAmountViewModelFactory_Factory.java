/*
 * Supplies EnterRefundAmountViewModelFactory instances to Dagger from six providers, covering
 * refund calculation, payment-part calculation, reading and updating a sale session, loading
 * transactions for a payment part, and event logging. get() draws one value from each provider and
 * passes all six to newInstance, which always constructs a new factory. create is a static form of
 * the constructor, and newInstance serves callers that already hold the objects.
 */
package ru.melnenia.splitrefund.enterrefundamount;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.paymentparts.LoadTransactionsForPaymentPartInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.splitrefund.RefundDataCalculator;

public final class EnterRefundAmountViewModelFactory_Factory implements Factory<EnterRefundAmountViewModelFactory> {
  /**
   * Each field holds a provider, not a value, so every get() call may receive different instances,
   * depending on what the providers return.
   */
  private final Provider<RefundDataCalculator> refundDataCalculatorProvider;

  /**
   * The payment-part calculator comes through a provider here, although DaggerSplitRefundComponent
   * constructs it directly.
   */
  private final Provider<PaymentPartsForRefundCalculator> paymentPartsForRefundCalculatorProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  private final Provider<LoadTransactionsForPaymentPartInteractor> loadTransactionsForPaymentPartInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  /**
   * Parameter order must match the field order used in get(); swapping two providers of the same
   * generic type would compile only if the types agree, and here all six types differ.
   */
  public EnterRefundAmountViewModelFactory_Factory(
      Provider<RefundDataCalculator> refundDataCalculatorProvider,
      Provider<PaymentPartsForRefundCalculator> paymentPartsForRefundCalculatorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<LoadTransactionsForPaymentPartInteractor> loadTransactionsForPaymentPartInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.refundDataCalculatorProvider = refundDataCalculatorProvider;
    this.paymentPartsForRefundCalculatorProvider = paymentPartsForRefundCalculatorProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
    this.loadTransactionsForPaymentPartInteractorProvider = loadTransactionsForPaymentPartInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  @Override
  public EnterRefundAmountViewModelFactory get() {
    // Six provider calls run in constructor order: refund calculator, payment-part calculator,
    // get-session, update-session, transaction loader, event logger.
    return newInstance(refundDataCalculatorProvider.get(), paymentPartsForRefundCalculatorProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get(), loadTransactionsForPaymentPartInteractorProvider.get(), logEventInteractorProvider.get());
  }

  public static EnterRefundAmountViewModelFactory_Factory create(
      Provider<RefundDataCalculator> refundDataCalculatorProvider,
      Provider<PaymentPartsForRefundCalculator> paymentPartsForRefundCalculatorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<LoadTransactionsForPaymentPartInteractor> loadTransactionsForPaymentPartInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    // Returns a new factory object on every call; nothing is shared between instances.
    return new EnterRefundAmountViewModelFactory_Factory(refundDataCalculatorProvider, paymentPartsForRefundCalculatorProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider, loadTransactionsForPaymentPartInteractorProvider, logEventInteractorProvider);
  }

  public static EnterRefundAmountViewModelFactory newInstance(
      RefundDataCalculator refundDataCalculator,
      PaymentPartsForRefundCalculator paymentPartsForRefundCalculator,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor,
      LoadTransactionsForPaymentPartInteractor loadTransactionsForPaymentPartInteractor,
      LogEventInteractor logEventInteractor) {
    // Arguments pass through unchanged and unchecked, so a null here reaches the
    // EnterRefundAmountViewModelFactory constructor as is.
    return new EnterRefundAmountViewModelFactory(refundDataCalculator, paymentPartsForRefundCalculator, getSaleSessionInteractor, updateSaleSessionInteractor, loadTransactionsForPaymentPartInteractor, logEventInteractor);
  }
}
