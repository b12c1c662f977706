/*
 * Builds MarksDecisionViewModelFactory objects from a session GUID, a sale GUID and a sale session
 * interactor, each read from its own Provider. get resolves all three and passes them to
 * newInstance, the only constructor call here.
 */
package ru.melnenia.features.marksdecision;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;

public final class MarksDecisionViewModelFactory_Factory implements Factory<MarksDecisionViewModelFactory> {
  /**
   * Both GUID providers have the type Provider<String>, so only their position tells them apart:
   * the session GUID comes first and the sale GUID second.
   */
  private final Provider<String> sessionGuidProvider;

  private final Provider<String> saleGuidProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  public MarksDecisionViewModelFactory_Factory(Provider<String> sessionGuidProvider,
      Provider<String> saleGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider) {
    this.sessionGuidProvider = sessionGuidProvider;
    this.saleGuidProvider = saleGuidProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
  }

  @Override
  public MarksDecisionViewModelFactory get() {
    // Swapping the first two arguments would still compile, but the sale GUID would then be passed
    // as the session GUID.
    return newInstance(sessionGuidProvider.get(), saleGuidProvider.get(), getSaleSessionInteractorProvider.get());
  }

  public static MarksDecisionViewModelFactory_Factory create(
      Provider<String> sessionGuidProvider, Provider<String> saleGuidProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider) {
    return new MarksDecisionViewModelFactory_Factory(sessionGuidProvider, saleGuidProvider, getSaleSessionInteractorProvider);
  }

  public static MarksDecisionViewModelFactory newInstance(String sessionGuid, String saleGuid,
      IGetSaleSessionInteractor getSaleSessionInteractor) {
    return new MarksDecisionViewModelFactory(sessionGuid, saleGuid, getSaleSessionInteractor);
  }
}
