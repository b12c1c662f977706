/*
 * Supplies PrintShiftSummaryReportViewModelFactory instances from three providers. create only
 * stores the providers, so nothing is resolved until get is called. get asks the providers for the
 * payment terminal, log event and receipt printer interactors, in that order, and passes them to
 * newInstance, which calls the constructor. Whether repeated calls share interactors depends on
 * what the providers return.
 */
package ru.melnenia.features.printshiftsummaryreport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class PrintShiftSummaryReportViewModelFactory_Factory implements Factory<PrintShiftSummaryReportViewModelFactory> {
  /**
   * Providers are kept rather than their values, so each get resolves the dependencies again.
   */
  private final Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  private final Provider<GetDefaultReceiptPrinterInteractor> _getDefaultReceiptPrinterInteractorProvider;

  public PrintShiftSummaryReportViewModelFactory_Factory(
      Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> _getDefaultReceiptPrinterInteractorProvider) {
    this._getDefaultPaymentTerminalInteractorProvider = _getDefaultPaymentTerminalInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
    this._getDefaultReceiptPrinterInteractorProvider = _getDefaultReceiptPrinterInteractorProvider;
  }

  @Override
  public PrintShiftSummaryReportViewModelFactory get() {
    // Builds a new view model factory on every call, and no result is cached here.
    return newInstance(_getDefaultPaymentTerminalInteractorProvider.get(), _logEventInteractorProvider.get(), _getDefaultReceiptPrinterInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor, and it calls none of the providers.
   */
  public static PrintShiftSummaryReportViewModelFactory_Factory create(
      Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> _getDefaultReceiptPrinterInteractorProvider) {
    return new PrintShiftSummaryReportViewModelFactory_Factory(_getDefaultPaymentTerminalInteractorProvider, _logEventInteractorProvider, _getDefaultReceiptPrinterInteractorProvider);
  }

  public static PrintShiftSummaryReportViewModelFactory newInstance(
      GetDefaultPaymentTerminalInteractor _getDefaultPaymentTerminalInteractor,
      LogEventInteractor _logEventInteractor,
      GetDefaultReceiptPrinterInteractor _getDefaultReceiptPrinterInteractor) {
    // Usable without providers when the three interactors are already at hand. The argument order
    // follows the constructor's parameters.
    return new PrintShiftSummaryReportViewModelFactory(_getDefaultPaymentTerminalInteractor, _logEventInteractor, _getDefaultReceiptPrinterInteractor);
  }
}
