/*
 * Builds an AcceptedSaleViewModelFactory from eight providers: the sale guid String followed by
 * seven interactors, one of them the IsPrintSlipReceiptAvailable check. The constructor and create
 * only keep the providers. Each get resolves them all in parameter order and forwards the values
 * to newInstance, which calls the real constructor. newInstance also serves callers that already
 * hold the values. This path is separate from DaggerAcceptedSaleComponent, which builds the
 * view-model factory itself.
 */
package ru.melnenia.features.acceptedsale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.global.IsPrintSlipReceiptAvailable;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor;

public final class AcceptedSaleViewModelFactory_Factory implements Factory<AcceptedSaleViewModelFactory> {
  /**
   * The only String dependency here, so its position is what marks it as the sale guid.
   */
  private final Provider<String> guidSaleProvider;

  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  private final Provider<IListSaleSessionsInteractor> listSaleSessionInteractorProvider;

  private final Provider<GetBankTransactionInteractor> getBankTransactionInteractorProvider;

  private final Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider;

  private final Provider<IsPrintSlipReceiptAvailable> isPrintSlipReceiptAvailableProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  /**
   * References are stored as given; a null provider fails only at the first get.
   */
  public AcceptedSaleViewModelFactory_Factory(Provider<String> guidSaleProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionInteractorProvider,
      Provider<GetBankTransactionInteractor> getBankTransactionInteractorProvider,
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<IsPrintSlipReceiptAvailable> isPrintSlipReceiptAvailableProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.guidSaleProvider = guidSaleProvider;
    this.readSaleInteractorProvider = readSaleInteractorProvider;
    this.listSaleSessionInteractorProvider = listSaleSessionInteractorProvider;
    this.getBankTransactionInteractorProvider = getBankTransactionInteractorProvider;
    this.getCurrentRoleInteractorProvider = getCurrentRoleInteractorProvider;
    this.isPrintSlipReceiptAvailableProvider = isPrintSlipReceiptAvailableProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  /**
   * Returns a new factory object on every call and re-resolves all eight providers each time.
   */
  @Override
  public AcceptedSaleViewModelFactory get() {
    // Providers are called left to right; an exception from one stops the rest and nothing is
    // built.
    return newInstance(guidSaleProvider.get(), readSaleInteractorProvider.get(), listSaleSessionInteractorProvider.get(), getBankTransactionInteractorProvider.get(), getCurrentRoleInteractorProvider.get(), isPrintSlipReceiptAvailableProvider.get(), getCurrentOutletInteractorProvider.get(), logEventInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point with the same parameter order.
   */
  public static AcceptedSaleViewModelFactory_Factory create(Provider<String> guidSaleProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionInteractorProvider,
      Provider<GetBankTransactionInteractor> getBankTransactionInteractorProvider,
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<IsPrintSlipReceiptAvailable> isPrintSlipReceiptAvailableProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    return new AcceptedSaleViewModelFactory_Factory(guidSaleProvider, readSaleInteractorProvider, listSaleSessionInteractorProvider, getBankTransactionInteractorProvider, getCurrentRoleInteractorProvider, isPrintSlipReceiptAvailableProvider, getCurrentOutletInteractorProvider, logEventInteractorProvider);
  }

  /**
   * The parameter order is fixed by AcceptedSaleViewModelFactory's constructor. The interactors
   * all have different types, so a reorder here fails to compile rather than silently swapping
   * values.
   */
  public static AcceptedSaleViewModelFactory newInstance(String guidSale,
      ReadSaleInteractor readSaleInteractor,
      IListSaleSessionsInteractor listSaleSessionInteractor,
      GetBankTransactionInteractor getBankTransactionInteractor,
      GetCurrentRoleInteractor getCurrentRoleInteractor,
      IsPrintSlipReceiptAvailable isPrintSlipReceiptAvailable,
      GetCurrentOutletInteractor getCurrentOutletInteractor, LogEventInteractor logEventInteractor) {
    return new AcceptedSaleViewModelFactory(guidSale, readSaleInteractor, listSaleSessionInteractor, getBankTransactionInteractor, getCurrentRoleInteractor, isPrintSlipReceiptAvailable, getCurrentOutletInteractor, logEventInteractor);
  }
}
