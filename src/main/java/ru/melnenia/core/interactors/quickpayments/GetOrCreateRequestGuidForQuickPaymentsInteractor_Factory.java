/*
 * Creates GetOrCreateRequestGuidForQuickPaymentsInteractor objects whose one dependency is an
 * IUpdateSaleSessionInteractor, passed as the interface type so any implementation the provider
 * yields is accepted.
 */
package ru.melnenia.core.interactors.quickpayments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;

public final class GetOrCreateRequestGuidForQuickPaymentsInteractor_Factory implements Factory<GetOrCreateRequestGuidForQuickPaymentsInteractor> {
  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  public GetOrCreateRequestGuidForQuickPaymentsInteractor_Factory(
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider) {
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
  }

  @Override
  public GetOrCreateRequestGuidForQuickPaymentsInteractor get() {
    // Each call builds a new interactor around whatever the provider returns at that moment; this
    // factory caches no instance.
    return newInstance(updateSaleSessionInteractorProvider.get());
  }

  public static GetOrCreateRequestGuidForQuickPaymentsInteractor_Factory create(
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider) {
    return new GetOrCreateRequestGuidForQuickPaymentsInteractor_Factory(updateSaleSessionInteractorProvider);
  }

  /**
   * Static entry that bypasses providers, for callers that already hold the dependency.
   */
  public static GetOrCreateRequestGuidForQuickPaymentsInteractor newInstance(
      IUpdateSaleSessionInteractor updateSaleSessionInteractor) {
    return new GetOrCreateRequestGuidForQuickPaymentsInteractor(updateSaleSessionInteractor);
  }
}
