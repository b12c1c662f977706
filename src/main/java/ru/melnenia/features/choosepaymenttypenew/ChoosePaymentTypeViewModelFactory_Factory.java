/*
 * Builds a ChoosePaymentTypeViewModelFactory from eight dependencies: a sale guid string, a
 * session guid string and six interactor objects. The constructor and create only store the eight
 * providers. Each get() pulls one value from every provider, in a fixed order, and passes them to
 * newInstance, which runs the constructor. The component implementation shown here does not use
 * this class; it gathers the same eight values itself and calls the constructor.
 */
package ru.melnenia.features.choosepaymenttypenew;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.salesession.GetAvailablePaymentMethodsInteractor;
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class ChoosePaymentTypeViewModelFactory_Factory implements Factory<ChoosePaymentTypeViewModelFactory> {
  /**
   * The two guid providers share the type Provider<String>, so only argument position keeps them
   * apart. Passing the session guid provider first would compile and silently swap the two values.
   */
  private final Provider<String> saleGuidProvider;

  private final Provider<String> sessionGuidProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider;

  /**
   * The three session interactors are referenced through interface types, so any implementation
   * can be supplied. The other interactors here use concrete types.
   */
  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  /**
   * The component implementation does not take this value from the core component; it builds it
   * locally from two core interactors.
   */
  private final Provider<GetAvailablePaymentMethodsInteractor> getAvailablePaymentMethodsInteractorProvider;

  private final Provider<IDeleteSaleSessionInteractor> deleteSaleSessionInteractorProvider;

  public ChoosePaymentTypeViewModelFactory_Factory(Provider<String> saleGuidProvider,
      Provider<String> sessionGuidProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<GetAvailablePaymentMethodsInteractor> getAvailablePaymentMethodsInteractorProvider,
      Provider<IDeleteSaleSessionInteractor> deleteSaleSessionInteractorProvider) {
    // Only references are stored here; no provider is called until get().
    this.saleGuidProvider = saleGuidProvider;
    this.sessionGuidProvider = sessionGuidProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.getCurrentRoleInteractorProvider = getCurrentRoleInteractorProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
    this.getAvailablePaymentMethodsInteractorProvider = getAvailablePaymentMethodsInteractorProvider;
    this.deleteSaleSessionInteractorProvider = deleteSaleSessionInteractorProvider;
  }

  @Override
  public ChoosePaymentTypeViewModelFactory get() {
    // Providers are called in parameter order, from saleGuid to deleteSaleSession, and the first
    // one that throws stops the rest. No result is kept, so each call builds a new view model
    // factory from fresh get() results.
    return newInstance(saleGuidProvider.get(), sessionGuidProvider.get(), logEventInteractorProvider.get(), getCurrentRoleInteractorProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get(), getAvailablePaymentMethodsInteractorProvider.get(), deleteSaleSessionInteractorProvider.get());
  }

  public static ChoosePaymentTypeViewModelFactory_Factory create(
      Provider<String> saleGuidProvider, Provider<String> sessionGuidProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<GetAvailablePaymentMethodsInteractor> getAvailablePaymentMethodsInteractorProvider,
      Provider<IDeleteSaleSessionInteractor> deleteSaleSessionInteractorProvider) {
    return new ChoosePaymentTypeViewModelFactory_Factory(saleGuidProvider, sessionGuidProvider, logEventInteractorProvider, getCurrentRoleInteractorProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider, getAvailablePaymentMethodsInteractorProvider, deleteSaleSessionInteractorProvider);
  }

  /**
   * Argument order must match the ChoosePaymentTypeViewModelFactory constructor exactly. The two
   * leading strings are the easiest to mix up, because the types do not catch a swap.
   */
  public static ChoosePaymentTypeViewModelFactory newInstance(String saleGuid, String sessionGuid,
      LogEventInteractor logEventInteractor, GetCurrentRoleInteractor getCurrentRoleInteractor,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor,
      GetAvailablePaymentMethodsInteractor getAvailablePaymentMethodsInteractor,
      IDeleteSaleSessionInteractor deleteSaleSessionInteractor) {
    // Values pass through unchecked, so a null argument reaches the constructor as is.
    return new ChoosePaymentTypeViewModelFactory(saleGuid, sessionGuid, logEventInteractor, getCurrentRoleInteractor, getSaleSessionInteractor, updateSaleSessionInteractor, getAvailablePaymentMethodsInteractor, deleteSaleSessionInteractor);
  }
}
