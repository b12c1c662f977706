/*
 * Supplies SplitRefundViewModelFactory instances to Dagger from three providers: a
 * RefundDataCalculator, the transaction-loading interactor and the event-logging interactor. get()
 * draws one value from each provider per call and passes them to newInstance, which always builds
 * a new factory. create mirrors the constructor as a static method, and newInstance accepts ready
 * objects for callers that hold no providers.
 */
package ru.melnenia.splitrefund;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.paymentparts.LoadTransactionsForPaymentPartInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class SplitRefundViewModelFactory_Factory implements Factory<SplitRefundViewModelFactory> {
  private final Provider<RefundDataCalculator> refundDataCalculatorProvider;

  private final Provider<LoadTransactionsForPaymentPartInteractor> loadTransactionsForPaymentPartInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  public SplitRefundViewModelFactory_Factory(
      Provider<RefundDataCalculator> refundDataCalculatorProvider,
      Provider<LoadTransactionsForPaymentPartInteractor> loadTransactionsForPaymentPartInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.refundDataCalculatorProvider = refundDataCalculatorProvider;
    this.loadTransactionsForPaymentPartInteractorProvider = loadTransactionsForPaymentPartInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  @Override
  public SplitRefundViewModelFactory get() {
    // Each provider is queried once per get() call, in the same order as the
    // SplitRefundViewModelFactory constructor parameters: calculator, transaction loader, event
    // logger.
    return newInstance(refundDataCalculatorProvider.get(), loadTransactionsForPaymentPartInteractorProvider.get(), logEventInteractorProvider.get());
  }

  public static SplitRefundViewModelFactory_Factory create(
      Provider<RefundDataCalculator> refundDataCalculatorProvider,
      Provider<LoadTransactionsForPaymentPartInteractor> loadTransactionsForPaymentPartInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    return new SplitRefundViewModelFactory_Factory(refundDataCalculatorProvider, loadTransactionsForPaymentPartInteractorProvider, logEventInteractorProvider);
  }

  /**
   * Shared by get() and by callers holding plain instances; the arguments are forwarded unchanged
   * and unchecked.
   */
  public static SplitRefundViewModelFactory newInstance(
      RefundDataCalculator refundDataCalculator,
      LoadTransactionsForPaymentPartInteractor loadTransactionsForPaymentPartInteractor,
      LogEventInteractor logEventInteractor) {
    return new SplitRefundViewModelFactory(refundDataCalculator, loadTransactionsForPaymentPartInteractor, logEventInteractor);
  }
}
