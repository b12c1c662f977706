/*
 * Provider-based factory for FiscalizationViewModelFactory. It holds five providers, and each
 * get() pulls one value from every provider in constructor-argument order and passes them to
 * newInstance, which calls the FiscalizationViewModelFactory constructor. create only wraps the
 * providers, so nothing is resolved until get(). In the shown component,
 * DaggerFiscalizationComponent builds the view model factory directly with its own arguments
 * instead of through this class.
 */
package ru.melnenia.features.fiscalization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class FiscalizationViewModelFactory_Factory implements Factory<FiscalizationViewModelFactory> {
  /**
   * Providers are stored without null checks; a null provider fails only when get() is called,
   * with a NullPointerException.
   */
  private final Provider<FiscalizationFeature.Params> paramsProvider;

  private final Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider;

  /**
   * Whether the handler is shared depends on the provider passed in; a DoubleCheck-wrapped
   * provider yields one instance for every get().
   */
  private final Provider<FiscalizeOperationSuccessfulResultHandler> fiscalizeOperationSuccessfulResultHandlerProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  public FiscalizationViewModelFactory_Factory(Provider<FiscalizationFeature.Params> paramsProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<FiscalizeOperationSuccessfulResultHandler> fiscalizeOperationSuccessfulResultHandlerProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.getDefaultFiscalRegistrarInteractorProvider = getDefaultFiscalRegistrarInteractorProvider;
    this.getDefaultReceiptPrinterInteractorProvider = getDefaultReceiptPrinterInteractorProvider;
    this.fiscalizeOperationSuccessfulResultHandlerProvider = fiscalizeOperationSuccessfulResultHandlerProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  @Override
  public FiscalizationViewModelFactory get() {
    // Every call returns a new factory. The arguments are evaluated left to right, so a failing
    // provider stops the call before the providers after it are asked.
    return newInstance(paramsProvider.get(), getDefaultFiscalRegistrarInteractorProvider.get(), getDefaultReceiptPrinterInteractorProvider.get(), fiscalizeOperationSuccessfulResultHandlerProvider.get(), logEventInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so callers can build the factory through a static
   * method.
   */
  public static FiscalizationViewModelFactory_Factory create(
      Provider<FiscalizationFeature.Params> paramsProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<FiscalizeOperationSuccessfulResultHandler> fiscalizeOperationSuccessfulResultHandlerProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    return new FiscalizationViewModelFactory_Factory(paramsProvider, getDefaultFiscalRegistrarInteractorProvider, getDefaultReceiptPrinterInteractorProvider, fiscalizeOperationSuccessfulResultHandlerProvider, logEventInteractorProvider);
  }

  /**
   * Performs no checks of its own; any null argument goes straight to the constructor.
   */
  public static FiscalizationViewModelFactory newInstance(FiscalizationFeature.Params params,
      GetDefaultFiscalRegistrarInteractor getDefaultFiscalRegistrarInteractor,
      GetDefaultReceiptPrinterInteractor getDefaultReceiptPrinterInteractor,
      FiscalizeOperationSuccessfulResultHandler fiscalizeOperationSuccessfulResultHandler,
      LogEventInteractor logEventInteractor) {
    return new FiscalizationViewModelFactory(params, getDefaultFiscalRegistrarInteractor, getDefaultReceiptPrinterInteractor, fiscalizeOperationSuccessfulResultHandler, logEventInteractor);
  }
}
