/*
 * Builds PrintFiscalDocCopyViewModelFactory from nine providers: the sale and session guid strings
 * and seven interactors. The constructor and create only store the providers; get resolves each
 * one when called and hands the values to newInstance, which calls the factory's constructor with
 * them in the same order. newInstance also serves callers that already hold the values and need no
 * providers.
 */
package ru.melnenia.features.printfiscaldoccopynew;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.GetFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class PrintFiscalDocCopyViewModelFactory_Factory implements Factory<PrintFiscalDocCopyViewModelFactory> {
  /**
   * The two guid providers share the type String, so only their position tells them apart;
   * swapping them in create or the constructor still compiles but mixes up the sale and session
   * guids.
   */
  private final Provider<String> saleGuidProvider;

  /**
   * Second of the two String providers; see saleGuidProvider for why their order matters.
   */
  private final Provider<String> sessionGuidProvider;

  private final Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionsInteractorProvider;

  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  private final Provider<GetFiscalRegistrarInteractor> getFiscalRegistrarInteractorProvider;

  private final Provider<GetFiscalDocumentInteractor> getFiscalDocumentInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  /**
   * Nothing is resolved here, so a provider that fails or returns null shows up only when get is
   * called.
   */
  public PrintFiscalDocCopyViewModelFactory_Factory(Provider<String> saleGuidProvider,
      Provider<String> sessionGuidProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionsInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<GetFiscalRegistrarInteractor> getFiscalRegistrarInteractorProvider,
      Provider<GetFiscalDocumentInteractor> getFiscalDocumentInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.saleGuidProvider = saleGuidProvider;
    this.sessionGuidProvider = sessionGuidProvider;
    this.getDefaultFiscalRegistrarInteractorProvider = getDefaultFiscalRegistrarInteractorProvider;
    this.getDefaultReceiptPrinterInteractorProvider = getDefaultReceiptPrinterInteractorProvider;
    this.getSaleSessionsInteractorProvider = getSaleSessionsInteractorProvider;
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
    this.getFiscalRegistrarInteractorProvider = getFiscalRegistrarInteractorProvider;
    this.getFiscalDocumentInteractorProvider = getFiscalDocumentInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  @Override
  public PrintFiscalDocCopyViewModelFactory get() {
    // Every provider is asked on each call, so each get yields a new factory, and any unscoped
    // provider a new dependency too. The arguments are passed in newInstance's parameter order,
    // saleGuid first and logEventInteractor last.
    return newInstance(saleGuidProvider.get(), sessionGuidProvider.get(), getDefaultFiscalRegistrarInteractorProvider.get(), getDefaultReceiptPrinterInteractorProvider.get(), getSaleSessionsInteractorProvider.get(), getCurrentEmployeeInteractorProvider.get(), getFiscalRegistrarInteractorProvider.get(), getFiscalDocumentInteractorProvider.get(), logEventInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static PrintFiscalDocCopyViewModelFactory_Factory create(Provider<String> saleGuidProvider,
      Provider<String> sessionGuidProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionsInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<GetFiscalRegistrarInteractor> getFiscalRegistrarInteractorProvider,
      Provider<GetFiscalDocumentInteractor> getFiscalDocumentInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    return new PrintFiscalDocCopyViewModelFactory_Factory(saleGuidProvider, sessionGuidProvider, getDefaultFiscalRegistrarInteractorProvider, getDefaultReceiptPrinterInteractorProvider, getSaleSessionsInteractorProvider, getCurrentEmployeeInteractorProvider, getFiscalRegistrarInteractorProvider, getFiscalDocumentInteractorProvider, logEventInteractorProvider);
  }

  /**
   * Takes already resolved values instead of providers, so calling it twice builds two separate
   * factories.
   */
  public static PrintFiscalDocCopyViewModelFactory newInstance(String saleGuid, String sessionGuid,
      GetDefaultFiscalRegistrarInteractor getDefaultFiscalRegistrarInteractor,
      GetDefaultReceiptPrinterInteractor getDefaultReceiptPrinterInteractor,
      IGetSaleSessionInteractor getSaleSessionsInteractor,
      GetCurrentEmployeeInteractor getCurrentEmployeeInteractor,
      GetFiscalRegistrarInteractor getFiscalRegistrarInteractor,
      GetFiscalDocumentInteractor getFiscalDocumentInteractor,
      LogEventInteractor logEventInteractor) {
    // Arguments reach the constructor by position; its parameter order must match this list, above
    // all for the two String guids.
    return new PrintFiscalDocCopyViewModelFactory(saleGuid, sessionGuid, getDefaultFiscalRegistrarInteractor, getDefaultReceiptPrinterInteractor, getSaleSessionsInteractor, getCurrentEmployeeInteractor, getFiscalRegistrarInteractor, getFiscalDocumentInteractor, logEventInteractor);
  }
}
