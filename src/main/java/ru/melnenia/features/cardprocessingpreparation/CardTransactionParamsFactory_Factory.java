/*
 * Supplies a CardTransactionParamsFactory built from a sale-reading interactor and a default
 * payment terminal interactor. get() asks both providers and hands the results to newInstance, so
 * each call yields a fresh instance. The static create and newInstance let a component wire it up
 * or build it directly.
 */
package ru.melnenia.features.cardprocessingpreparation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;

public final class CardTransactionParamsFactory_Factory implements Factory<CardTransactionParamsFactory> {
  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  public CardTransactionParamsFactory_Factory(
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    this.readSaleInteractorProvider = readSaleInteractorProvider;
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
  }

  @Override
  public CardTransactionParamsFactory get() {
    // Both providers are asked on every call, so no instance is shared between calls.
    return newInstance(readSaleInteractorProvider.get(), getDefaultPaymentTerminalInteractorProvider.get());
  }

  public static CardTransactionParamsFactory_Factory create(
      Provider<ReadSaleInteractor> readSaleInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    return new CardTransactionParamsFactory_Factory(readSaleInteractorProvider, getDefaultPaymentTerminalInteractorProvider);
  }

  /**
   * The argument order is the constructor's: sale reader first, then the terminal interactor.
   */
  public static CardTransactionParamsFactory newInstance(ReadSaleInteractor readSaleInteractor,
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor) {
    return new CardTransactionParamsFactory(readSaleInteractor, getDefaultPaymentTerminalInteractor);
  }
}
