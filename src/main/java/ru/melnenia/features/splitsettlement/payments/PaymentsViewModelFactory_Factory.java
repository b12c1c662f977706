/*
 * Produces PaymentsViewModelFactory objects for Dagger from seven providers: two supply String
 * identifiers for the session and the sale, and five supply interactors for reading and updating
 * the sale session, loading transactions for a payment part, getting the available payment methods
 * and logging events. The constructor only keeps the providers. get() resolves all seven and hands
 * the values to newInstance, which calls the PaymentsViewModelFactory constructor with them in the
 * same order. create() builds this factory from providers, while newInstance() builds the product
 * from values already at hand.
 */
package ru.melnenia.features.splitsettlement.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.paymentparts.LoadTransactionsForPaymentPartInteractor;
import ru.melnenia.core.interactors.salesession.GetAvailablePaymentMethodsInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class PaymentsViewModelFactory_Factory implements Factory<PaymentsViewModelFactory> {
  /**
   * Both identifier providers have type String, so only their position tells them apart:
   * everywhere in this class the session value comes first and the sale value second, and swapping
   * them would still compile.
   */
  private final Provider<String> sessionGuidProvider;

  private final Provider<String> saleGuidProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  private final Provider<LoadTransactionsForPaymentPartInteractor> loadTransactionsForPaymentPartInteractorProvider;

  private final Provider<GetAvailablePaymentMethodsInteractor> getAvailablePaymentMethodsInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  /**
   * Keeps the providers without resolving any, so nothing is created until get() runs; a null
   * provider is not caught here and only fails there.
   */
  public PaymentsViewModelFactory_Factory(Provider<String> sessionGuidProvider,
      Provider<String> saleGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<LoadTransactionsForPaymentPartInteractor> loadTransactionsForPaymentPartInteractorProvider,
      Provider<GetAvailablePaymentMethodsInteractor> getAvailablePaymentMethodsInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.sessionGuidProvider = sessionGuidProvider;
    this.saleGuidProvider = saleGuidProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
    this.loadTransactionsForPaymentPartInteractorProvider = loadTransactionsForPaymentPartInteractorProvider;
    this.getAvailablePaymentMethodsInteractorProvider = getAvailablePaymentMethodsInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  @Override
  public PaymentsViewModelFactory get() {
    // Resolves the providers in the order the fields are declared, since Java evaluates arguments
    // left to right; if one throws, the rest are not asked and no factory is built.
    return newInstance(sessionGuidProvider.get(), saleGuidProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get(), loadTransactionsForPaymentPartInteractorProvider.get(), getAvailablePaymentMethodsInteractorProvider.get(), logEventInteractorProvider.get());
  }

  public static PaymentsViewModelFactory_Factory create(Provider<String> sessionGuidProvider,
      Provider<String> saleGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<LoadTransactionsForPaymentPartInteractor> loadTransactionsForPaymentPartInteractorProvider,
      Provider<GetAvailablePaymentMethodsInteractor> getAvailablePaymentMethodsInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    return new PaymentsViewModelFactory_Factory(sessionGuidProvider, saleGuidProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider, loadTransactionsForPaymentPartInteractorProvider, getAvailablePaymentMethodsInteractorProvider, logEventInteractorProvider);
  }

  /**
   * Hands its arguments to the constructor unchanged and checks none of them for null.
   */
  public static PaymentsViewModelFactory newInstance(String sessionGuid, String saleGuid,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor,
      LoadTransactionsForPaymentPartInteractor loadTransactionsForPaymentPartInteractor,
      GetAvailablePaymentMethodsInteractor getAvailablePaymentMethodsInteractor,
      LogEventInteractor logEventInteractor) {
    return new PaymentsViewModelFactory(sessionGuid, saleGuid, getSaleSessionInteractor, updateSaleSessionInteractor, loadTransactionsForPaymentPartInteractor, getAvailablePaymentMethodsInteractor, logEventInteractor);
  }
}
