/*
 * Builds a CardProcessingPreparationViewModelFactory from four Providers: feature Params, a sale
 * session interactor, a card transaction params factory and a bank transaction interactor. get()
 * resolves all four and passes them to newInstance, which calls the constructor. The static create
 * and newInstance let a component build either the Factory or the product without holding an
 * instance.
 */
package ru.melnenia.features.cardprocessingpreparation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor;

public final class CardProcessingPreparationViewModelFactory_Factory implements Factory<CardProcessingPreparationViewModelFactory> {
  /**
   * Each provider is resolved only inside get(), not at construction, so the dependencies are
   * created when a factory is first requested.
   */
  private final Provider<CardProcessingPreparationFeature.Params> paramsProvider;

  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<CardTransactionParamsFactory> transactionParamsFactoryProvider;

  private final Provider<GetBankTransactionInteractor> getBankTransactionInteractorProvider;

  public CardProcessingPreparationViewModelFactory_Factory(
      Provider<CardProcessingPreparationFeature.Params> paramsProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<CardTransactionParamsFactory> transactionParamsFactoryProvider,
      Provider<GetBankTransactionInteractor> getBankTransactionInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.transactionParamsFactoryProvider = transactionParamsFactoryProvider;
    this.getBankTransactionInteractorProvider = getBankTransactionInteractorProvider;
  }

  @Override
  public CardProcessingPreparationViewModelFactory get() {
    // Nothing is cached: every call resolves all four providers again and returns a new factory.
    // The argument order must match the constructor in newInstance.
    return newInstance(paramsProvider.get(), getSaleSessionInteractorProvider.get(), transactionParamsFactoryProvider.get(), getBankTransactionInteractorProvider.get());
  }

  public static CardProcessingPreparationViewModelFactory_Factory create(
      Provider<CardProcessingPreparationFeature.Params> paramsProvider,
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<CardTransactionParamsFactory> transactionParamsFactoryProvider,
      Provider<GetBankTransactionInteractor> getBankTransactionInteractorProvider) {
    return new CardProcessingPreparationViewModelFactory_Factory(paramsProvider, getSaleSessionInteractorProvider, transactionParamsFactoryProvider, getBankTransactionInteractorProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers entirely.
   */
  public static CardProcessingPreparationViewModelFactory newInstance(
      CardProcessingPreparationFeature.Params params,
      IGetSaleSessionInteractor getSaleSessionInteractor,
      CardTransactionParamsFactory transactionParamsFactory,
      GetBankTransactionInteractor getBankTransactionInteractor) {
    return new CardProcessingPreparationViewModelFactory(params, getSaleSessionInteractor, transactionParamsFactory, getBankTransactionInteractor);
  }
}
