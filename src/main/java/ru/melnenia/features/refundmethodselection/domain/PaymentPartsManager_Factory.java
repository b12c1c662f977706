/*
 * Supplies PaymentPartsManager instances built from an IUpdateSaleSessionInteractor and a
 * SessionChecker, each taken from its own Provider. create() stores the providers. get() resolves
 * both and passes them to newInstance, which calls the constructor.
 */
package ru.melnenia.features.refundmethodselection.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;

public final class PaymentPartsManager_Factory implements Factory<PaymentPartsManager> {
  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  private final Provider<SessionChecker> sessionCheckerProvider;

  public PaymentPartsManager_Factory(
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<SessionChecker> sessionCheckerProvider) {
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
    this.sessionCheckerProvider = sessionCheckerProvider;
  }

  @Override
  public PaymentPartsManager get() {
    // Both providers are resolved on every call, so whether managers share an interactor or
    // checker depends on how those providers scope their values.
    return newInstance(updateSaleSessionInteractorProvider.get(), sessionCheckerProvider.get());
  }

  public static PaymentPartsManager_Factory create(
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<SessionChecker> sessionCheckerProvider) {
    return new PaymentPartsManager_Factory(updateSaleSessionInteractorProvider, sessionCheckerProvider);
  }

  public static PaymentPartsManager newInstance(
      IUpdateSaleSessionInteractor updateSaleSessionInteractor, SessionChecker sessionChecker) {
    return new PaymentPartsManager(updateSaleSessionInteractor, sessionChecker);
  }
}
