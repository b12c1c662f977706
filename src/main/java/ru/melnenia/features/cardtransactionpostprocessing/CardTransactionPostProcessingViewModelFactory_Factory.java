/*
 * Builds a CardTransactionPostProcessingViewModelFactory from three providers: params, the
 * get-sale-session interactor and the update-sale-session interactor. create() only stores the
 * providers, and nothing is resolved until get() is called. get() then asks each provider in that
 * order and passes the values to newInstance, which calls the constructor, so each get() returns a
 * new factory object.
 */
package ru.melnenia.features.cardtransactionpostprocessing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;

public final class CardTransactionPostProcessingViewModelFactory_Factory implements Factory<CardTransactionPostProcessingViewModelFactory> {
  private final Provider<CardTransactionPostProcessingFeature.Params> paramsProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider;

  public CardTransactionPostProcessingViewModelFactory_Factory(
      Provider<CardTransactionPostProcessingFeature.Params> paramsProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.updateSaleSessionInteractorProvider = updateSaleSessionInteractorProvider;
  }

  @Override
  public CardTransactionPostProcessingViewModelFactory get() {
    // The provider calls run left to right, in the same order as the constructor's parameters:
    // params, then the get interactor, then the update interactor.
    return newInstance(paramsProvider.get(), getSaleSessionInteractorProvider.get(), updateSaleSessionInteractorProvider.get());
  }

  public static CardTransactionPostProcessingViewModelFactory_Factory create(
      Provider<CardTransactionPostProcessingFeature.Params> paramsProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IUpdateSaleSessionInteractor> updateSaleSessionInteractorProvider) {
    return new CardTransactionPostProcessingViewModelFactory_Factory(paramsProvider, getSaleSessionInteractorProvider, updateSaleSessionInteractorProvider);
  }

  /**
   * Lets a caller that already holds the three values skip the providers; the component in this
   * package calls the constructor directly instead.
   */
  public static CardTransactionPostProcessingViewModelFactory newInstance(
      CardTransactionPostProcessingFeature.Params params,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IUpdateSaleSessionInteractor updateSaleSessionInteractor) {
    return new CardTransactionPostProcessingViewModelFactory(params, getSaleSessionInteractor, updateSaleSessionInteractor);
  }
}
