/*
 * Builds MoneyOperationFinalizationViewModelFactory objects for dependency injection. The
 * constructor or create() stores eight providers, and each get() takes one value from every
 * provider and passes them to newInstance(), which calls the target constructor. Two of the
 * providers yield plain Strings, so only their position in each argument list tells the sale GUID
 * from the session GUID. Callers that already hold the values can call newInstance() directly and
 * skip the providers.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.IsPrintSlipReceiptAvailable;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor;
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor;

public final class MoneyOperationFinalizationViewModelFactory_Factory implements Factory<MoneyOperationFinalizationViewModelFactory> {
  /**
   * This field and sessionGuidProvider have the same type, Provider<String>, so the compiler
   * cannot catch the two being swapped. Callers of the constructor and of create() must pass the
   * sale provider first and the session provider second.
   */
  private final Provider<String> saleGuidProvider;

  private final Provider<String> sessionGuidProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> currentOutletInteractorProvider;

  private final Provider<GetBankTransactionInteractor> getBankTransactionInteractorProvider;

  private final Provider<GetQuickPaymentsTransactionInteractor> getQuickTransactionInteractorProvider;

  private final Provider<IsPrintSlipReceiptAvailable> isPrintSlipReceiptAvailableProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public MoneyOperationFinalizationViewModelFactory_Factory(
      Provider<String> saleGuidProvider, Provider<String> sessionGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<GetCurrentOutletInteractor> currentOutletInteractorProvider,
      Provider<GetBankTransactionInteractor> getBankTransactionInteractorProvider,
      Provider<GetQuickPaymentsTransactionInteractor> getQuickTransactionInteractorProvider,
      Provider<IsPrintSlipReceiptAvailable> isPrintSlipReceiptAvailableProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.saleGuidProvider = saleGuidProvider;
    this.sessionGuidProvider = sessionGuidProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.currentOutletInteractorProvider = currentOutletInteractorProvider;
    this.getBankTransactionInteractorProvider = getBankTransactionInteractorProvider;
    this.getQuickTransactionInteractorProvider = getQuickTransactionInteractorProvider;
    this.isPrintSlipReceiptAvailableProvider = isPrintSlipReceiptAvailableProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  @Override
  public MoneyOperationFinalizationViewModelFactory get() {
    // Calls each provider's get() once, left to right, on every call to this method, then builds a
    // new factory object. Whether the values passed in are fresh or shared depends on how each
    // provider is scoped, not on this class.
    return newInstance(saleGuidProvider.get(), sessionGuidProvider.get(), getSaleSessionInteractorProvider.get(), currentOutletInteractorProvider.get(), getBankTransactionInteractorProvider.get(), getQuickTransactionInteractorProvider.get(), isPrintSlipReceiptAvailableProvider.get(), logEventInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor with no logic of its own. Its parameter order must stay
   * the same as the constructor's, because the two String providers cannot be told apart by type.
   */
  public static MoneyOperationFinalizationViewModelFactory_Factory create(
      Provider<String> saleGuidProvider, Provider<String> sessionGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<GetCurrentOutletInteractor> currentOutletInteractorProvider,
      Provider<GetBankTransactionInteractor> getBankTransactionInteractorProvider,
      Provider<GetQuickPaymentsTransactionInteractor> getQuickTransactionInteractorProvider,
      Provider<IsPrintSlipReceiptAvailable> isPrintSlipReceiptAvailableProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    return new MoneyOperationFinalizationViewModelFactory_Factory(saleGuidProvider, sessionGuidProvider, getSaleSessionInteractorProvider, currentOutletInteractorProvider, getBankTransactionInteractorProvider, getQuickTransactionInteractorProvider, isPrintSlipReceiptAvailableProvider, logEventInteractorProvider);
  }

  /**
   * Forwards the eight values unchanged, in the order of the target constructor's parameters.
   */
  public static MoneyOperationFinalizationViewModelFactory newInstance(String saleGuid,
      String sessionGuid, IGetSaleSessionInteractor getSaleSessionInteractor,
      GetCurrentOutletInteractor currentOutletInteractor,
      GetBankTransactionInteractor getBankTransactionInteractor,
      GetQuickPaymentsTransactionInteractor getQuickTransactionInteractor,
      IsPrintSlipReceiptAvailable isPrintSlipReceiptAvailable, LogEventInteractor logEventInteractor) {
    // A new object is built on every call, so two calls never return the same instance.
    return new MoneyOperationFinalizationViewModelFactory(saleGuid, sessionGuid, getSaleSessionInteractor, currentOutletInteractor, getBankTransactionInteractor, getQuickTransactionInteractor, isPrintSlipReceiptAvailable, logEventInteractor);
  }
}
