/*
 * Produces FiscalizationFeatureResultHandler instances from three providers of interactors. get
 * asks each provider for a value in constructor order and passes them to newInstance, which calls
 * the constructor; create is a static way to build the factory itself.
 */
package ru.melnenia.flows.fiscalization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;

public final class FiscalizationFeatureResultHandler_Factory implements Factory<FiscalizationFeatureResultHandler> {
  /**
   * Providers are stored rather than their values, so each get call may receive different
   * interactor instances depending on how the providers behave.
   */
  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  private final Provider<UpdateSaleInteractor> updateSaleInteractorProvider;

  public FiscalizationFeatureResultHandler_Factory(
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider) {
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
    this.updateSaleInteractorProvider = updateSaleInteractorProvider;
  }

  @Override
  public FiscalizationFeatureResultHandler get() {
    // Every call builds a new handler; nothing is cached here.
    return newInstance(getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get(), updateSaleInteractorProvider.get());
  }

  /**
   * Equivalent to the public constructor.
   */
  public static FiscalizationFeatureResultHandler_Factory create(
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider,
      Provider<UpdateSaleInteractor> updateSaleInteractorProvider) {
    return new FiscalizationFeatureResultHandler_Factory(getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider, updateSaleInteractorProvider);
  }

  /**
   * Usable without a factory instance when the three interactors are already at hand.
   */
  public static FiscalizationFeatureResultHandler newInstance(
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor,
      UpdateSaleInteractor updateSaleInteractor) {
    return new FiscalizationFeatureResultHandler(getSaleSessionInteractor, updateSaleSessionInteractor, updateSaleInteractor);
  }
}
