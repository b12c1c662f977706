/*
 * Supplies PaymentOptionsViewModelFactory instances through Dagger's Factory interface from six
 * Providers, one per constructor argument. get() pulls a value from each provider in turn and
 * passes them to newInstance, which calls the constructor. create() and the public constructor
 * only store the providers. DaggerPaymentOptionsComponent in this document constructs the
 * view-model factory directly rather than through this class.
 */
package ru.melnenia.features.splitsettlement.paymentoptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.GetAvailablePaymentMethodsInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class PaymentOptionsViewModelFactory_Factory implements Factory<PaymentOptionsViewModelFactory> {
  /**
   * Both guid providers share the type Provider<String>, so only parameter position separates the
   * session guid from the sale guid. Swapping them at a call site still compiles but mixes up the
   * two values.
   */
  private final Provider<String> sessionGuidProvider;

  private final Provider<String> saleGuidProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  private final Provider<GetAvailablePaymentMethodsInteractor> getAvailablePaymentMethodsInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  public PaymentOptionsViewModelFactory_Factory(Provider<String> sessionGuidProvider,
      Provider<String> saleGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<GetAvailablePaymentMethodsInteractor> getAvailablePaymentMethodsInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.sessionGuidProvider = sessionGuidProvider;
    this.saleGuidProvider = saleGuidProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
    this.getAvailablePaymentMethodsInteractorProvider = getAvailablePaymentMethodsInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  @Override
  public PaymentOptionsViewModelFactory get() {
    // The providers are queried in argument order on every call, so each get() may produce a new
    // factory backed by freshly obtained dependencies unless the providers hand back the same
    // objects.
    return newInstance(sessionGuidProvider.get(), saleGuidProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get(), getAvailablePaymentMethodsInteractorProvider.get(), logEventInteractorProvider.get());
  }

  /**
   * This static helper is equivalent to the constructor and does no null checks on the providers,
   * so a null provider only fails when get() dereferences it.
   */
  public static PaymentOptionsViewModelFactory_Factory create(
      Provider<String> sessionGuidProvider, Provider<String> saleGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<GetAvailablePaymentMethodsInteractor> getAvailablePaymentMethodsInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    return new PaymentOptionsViewModelFactory_Factory(sessionGuidProvider, saleGuidProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider, getAvailablePaymentMethodsInteractorProvider, logEventInteractorProvider);
  }

  public static PaymentOptionsViewModelFactory newInstance(String sessionGuid, String saleGuid,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor,
      GetAvailablePaymentMethodsInteractor getAvailablePaymentMethodsInteractor,
      LogEventInteractor logEventInteractor) {
    // Arguments map by position: sessionGuid, then saleGuid, then the get-session, update-session,
    // available-methods and logging interactors, matching the constructor's parameter order.
    return new PaymentOptionsViewModelFactory(sessionGuid, saleGuid, getSaleSessionInteractor, updateSaleSessionInteractor, getAvailablePaymentMethodsInteractor, logEventInteractor);
  }
}
