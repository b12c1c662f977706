/*
 * Creates PrintShiftFullReportViewModelFactory objects from providers of three interactors. get
 * pulls one value from each provider in a fixed order and hands them to newInstance, which calls
 * the constructor directly. create serves callers that hold providers, and newInstance serves
 * callers that already have the three values.
 */
package ru.melnenia.features.printshiftfullreport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class PrintShiftFullReportViewModelFactory_Factory implements Factory<PrintShiftFullReportViewModelFactory> {
  /**
   * The three provider fields are stored in constructor order and never change after construction.
   */
  private final Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  private final Provider<GetDefaultReceiptPrinterInteractor> _getDefaultReceiptPrinterInteractorProvider;

  public PrintShiftFullReportViewModelFactory_Factory(
      Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> _getDefaultReceiptPrinterInteractorProvider) {
    this._getDefaultPaymentTerminalInteractorProvider = _getDefaultPaymentTerminalInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
    this._getDefaultReceiptPrinterInteractorProvider = _getDefaultReceiptPrinterInteractorProvider;
  }

  @Override
  public PrintShiftFullReportViewModelFactory get() {
    // Every call queries all three providers and builds a new factory, so whether interactor
    // instances are shared depends only on how each provider is scoped.
    return newInstance(_getDefaultPaymentTerminalInteractorProvider.get(), _logEventInteractorProvider.get(), _getDefaultReceiptPrinterInteractorProvider.get());
  }

  public static PrintShiftFullReportViewModelFactory_Factory create(
      Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> _getDefaultReceiptPrinterInteractorProvider) {
    // This is equivalent to the public constructor, offered as a static entry point that takes the
    // same three providers.
    return new PrintShiftFullReportViewModelFactory_Factory(_getDefaultPaymentTerminalInteractorProvider, _logEventInteractorProvider, _getDefaultReceiptPrinterInteractorProvider);
  }

  public static PrintShiftFullReportViewModelFactory newInstance(
      GetDefaultPaymentTerminalInteractor _getDefaultPaymentTerminalInteractor,
      LogEventInteractor _logEventInteractor,
      GetDefaultReceiptPrinterInteractor _getDefaultReceiptPrinterInteractor) {
    // The three parameters have distinct types, so passing them in the wrong order fails to
    // compile rather than mixing up interactors.
    return new PrintShiftFullReportViewModelFactory(_getDefaultPaymentTerminalInteractor, _logEventInteractor, _getDefaultReceiptPrinterInteractor);
  }
}
