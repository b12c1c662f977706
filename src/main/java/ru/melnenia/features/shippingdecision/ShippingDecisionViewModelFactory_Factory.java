/*
 * Builds ShippingDecisionViewModelFactory instances for Dagger from four providers: two String
 * providers for the sale and session guids, and two sale-session interactor providers. The
 * constructor and create only store the providers. get asks each provider for a value in
 * constructor order and hands the values to newInstance, so every get call produces a new factory.
 */
package ru.melnenia.features.shippingdecision;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;

public final class ShippingDecisionViewModelFactory_Factory implements Factory<ShippingDecisionViewModelFactory> {
  /**
   * Two providers share the type Provider<String>. The order saleGuid then sessionGuid must
   * therefore stay the same in the constructor, create and get; swapping them still compiles but
   * mixes up the two ids.
   */
  private final Provider<String> saleGuidProvider;

  private final Provider<String> sessionGuidProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSessionInteractorProvider;

  public ShippingDecisionViewModelFactory_Factory(Provider<String> saleGuidProvider,
      Provider<String> sessionGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSessionInteractorProvider) {
    this.saleGuidProvider = saleGuidProvider;
    this.sessionGuidProvider = sessionGuidProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSessionInteractorProvider = updateSessionInteractorProvider;
  }

  @Override
  public ShippingDecisionViewModelFactory get() {
    // The providers are queried left to right on each call, and each result goes to the parameter
    // in the same position.
    return newInstance(saleGuidProvider.get(), sessionGuidProvider.get(), getSaleSessionInteractorProvider.get(), updateSessionInteractorProvider.get());
  }

  public static ShippingDecisionViewModelFactory_Factory create(
      Provider<String> saleGuidProvider, Provider<String> sessionGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSessionInteractorProvider) {
    return new ShippingDecisionViewModelFactory_Factory(saleGuidProvider, sessionGuidProvider, getSaleSessionInteractorProvider, updateSessionInteractorProvider);
  }

  /**
   * Builds the factory straight from values the caller already holds, with no providers involved.
   */
  public static ShippingDecisionViewModelFactory newInstance(String saleGuid, String sessionGuid,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSessionInteractor) {
    return new ShippingDecisionViewModelFactory(saleGuid, sessionGuid, getSaleSessionInteractor, updateSessionInteractor);
  }
}
