/*
 * Builds a PrintSlipCopiesViewModelFactory from eight providers: two String guids (sale, then
 * session) and six interactors. The constructor and create only store the providers and resolve
 * nothing. Each get call asks every provider for a value and passes the results to newInstance,
 * which runs the real constructor. newInstance can also be called alone when the values are
 * already at hand, skipping the providers entirely.
 */
package ru.melnenia.feature.printslipcopiesnew;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor;

public final class PrintSlipCopiesViewModelFactory_Factory implements Factory<PrintSlipCopiesViewModelFactory> {
  /**
   * Both guid providers have the same type Provider<String>, so only their position tells them
   * apart; keep sale before session everywhere in this class.
   */
  private final Provider<String> saleGuidProvider;

  private final Provider<String> sessionGuidProvider;

  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  private final Provider<IGetSaleSessionInteractor> getSessionInteractorProvider;

  private final Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider;

  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  private final Provider<GetBankTransactionInteractor> getBankTransactionInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  /**
   * Only stores references; a broken or null provider shows up at the first get call, not here.
   */
  public PrintSlipCopiesViewModelFactory_Factory(Provider<String> saleGuidProvider,
      Provider<String> sessionGuidProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSessionInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetBankTransactionInteractor> getBankTransactionInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.saleGuidProvider = saleGuidProvider;
    this.sessionGuidProvider = sessionGuidProvider;
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
    this.getSessionInteractorProvider = getSessionInteractorProvider;
    this.getDefaultReceiptPrinterInteractorProvider = getDefaultReceiptPrinterInteractorProvider;
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
    this.getBankTransactionInteractorProvider = getBankTransactionInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  /**
   * Every call resolves all eight providers afresh and returns a new factory object, so two calls
   * never return the same instance even if the providers do.
   */
  @Override
  public PrintSlipCopiesViewModelFactory get() {
    // Providers are read left to right in parameter order; if one throws, the later ones are not
    // called and no factory is built.
    return newInstance(saleGuidProvider.get(), sessionGuidProvider.get(), getCurrentEmployeeInteractorProvider.get(), getSessionInteractorProvider.get(), getDefaultReceiptPrinterInteractorProvider.get(), getDefaultPaymentTerminalInteractorProvider.get(), getBankTransactionInteractorProvider.get(), logEventInteractorProvider.get());
  }

  /**
   * Same as calling the constructor; exists so callers can build this factory without naming the
   * constructor.
   */
  public static PrintSlipCopiesViewModelFactory_Factory create(
      Provider<String> saleGuidProvider,
      Provider<String> sessionGuidProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSessionInteractorProvider,
      Provider<GetDefaultReceiptPrinterInteractor> getDefaultReceiptPrinterInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetBankTransactionInteractor> getBankTransactionInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    return new PrintSlipCopiesViewModelFactory_Factory(saleGuidProvider, sessionGuidProvider, getCurrentEmployeeInteractorProvider, getSessionInteractorProvider, getDefaultReceiptPrinterInteractorProvider, getDefaultPaymentTerminalInteractorProvider, getBankTransactionInteractorProvider, logEventInteractorProvider);
  }

  /**
   * The argument order must match PrintSlipCopiesViewModelFactory's constructor exactly. Because
   * saleGuid and sessionGuid are both String, swapping them would still compile and would silently
   * pass the wrong ids.
   */
  public static PrintSlipCopiesViewModelFactory newInstance(String saleGuid, String sessionGuid,
      GetCurrentEmployeeInteractor getCurrentEmployeeInteractor,
      IGetSaleSessionInteractor getSessionInteractor,
      GetDefaultReceiptPrinterInteractor getDefaultReceiptPrinterInteractor,
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor,
      GetBankTransactionInteractor getBankTransactionInteractor,
      LogEventInteractor logEventInteractor) {
    return new PrintSlipCopiesViewModelFactory(saleGuid, sessionGuid, getCurrentEmployeeInteractor, getSessionInteractor, getDefaultReceiptPrinterInteractor, getDefaultPaymentTerminalInteractor, getBankTransactionInteractor, logEventInteractor);
  }
}
