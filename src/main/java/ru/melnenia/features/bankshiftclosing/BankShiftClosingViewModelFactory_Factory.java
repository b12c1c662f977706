/*
 * Builds a BankShiftClosingViewModelFactory from five providers. Two Boolean providers give auto
 * start and auto finish, and three supply interactors. get calls every provider in
 * constructor-argument order and passes the results to newInstance, so each call yields a new
 * factory built from fresh values. create and newInstance are static entry points.
 * DaggerBankShiftClosingComponent builds the factory itself rather than going through this class.
 */
package ru.melnenia.features.bankshiftclosing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class BankShiftClosingViewModelFactory_Factory implements Factory<BankShiftClosingViewModelFactory> {
  /**
   * The two Boolean providers differ only by position; swapping them at construction swaps auto
   * start and auto finish.
   */
  private final Provider<Boolean> _autoStartProvider;

  private final Provider<Boolean> _autoFinishProvider;

  private final Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  private final Provider<GetDefaultReceiptPrinterInteractor> _getDefaultReceiptPrinterInteractorProvider;

  public BankShiftClosingViewModelFactory_Factory(Provider<Boolean> _autoStartProvider,
      Provider<Boolean> _autoFinishProvider,
      Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> _getDefaultReceiptPrinterInteractorProvider) {
    this._autoStartProvider = _autoStartProvider;
    this._autoFinishProvider = _autoFinishProvider;
    this._getDefaultPaymentTerminalInteractorProvider = _getDefaultPaymentTerminalInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
    this._getDefaultReceiptPrinterInteractorProvider = _getDefaultReceiptPrinterInteractorProvider;
  }

  @Override
  public BankShiftClosingViewModelFactory get() {
    // The Booleans are unboxed for newInstance, so a provider that returns null throws
    // NullPointerException here.
    return newInstance(_autoStartProvider.get(), _autoFinishProvider.get(), _getDefaultPaymentTerminalInteractorProvider.get(), _logEventInteractorProvider.get(), _getDefaultReceiptPrinterInteractorProvider.get());
  }

  public static BankShiftClosingViewModelFactory_Factory create(
      Provider<Boolean> _autoStartProvider, Provider<Boolean> _autoFinishProvider,
      Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> _getDefaultReceiptPrinterInteractorProvider) {
    return new BankShiftClosingViewModelFactory_Factory(_autoStartProvider, _autoFinishProvider, _getDefaultPaymentTerminalInteractorProvider, _logEventInteractorProvider, _getDefaultReceiptPrinterInteractorProvider);
  }

  public static BankShiftClosingViewModelFactory newInstance(boolean autoStart, boolean autoFinish,
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor,
      LogEventInteractor logEventInteractor,
      GetDefaultReceiptPrinterInteractor getDefaultReceiptPrinterInteractor) {
    // Passes its arguments on unchanged, in the order received.
    return new BankShiftClosingViewModelFactory(autoStart, autoFinish, getDefaultPaymentTerminalInteractor, logEventInteractor, getDefaultReceiptPrinterInteractor);
  }
}
