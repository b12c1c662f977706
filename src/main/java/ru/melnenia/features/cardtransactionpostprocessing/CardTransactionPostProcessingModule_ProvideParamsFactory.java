/*
 * Wraps CardTransactionPostProcessingModule.provideParams as a Factory. get() and the static
 * provideParams both call the module on every request and cache nothing.
 */
package ru.melnenia.features.cardtransactionpostprocessing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardTransactionPostProcessingModule_ProvideParamsFactory implements Factory<CardTransactionPostProcessingFeature.Params> {
  private final CardTransactionPostProcessingModule module;

  public CardTransactionPostProcessingModule_ProvideParamsFactory(
      CardTransactionPostProcessingModule module) {
    this.module = module;
  }

  @Override
  public CardTransactionPostProcessingFeature.Params get() {
    return provideParams(module);
  }

  public static CardTransactionPostProcessingModule_ProvideParamsFactory create(
      CardTransactionPostProcessingModule module) {
    return new CardTransactionPostProcessingModule_ProvideParamsFactory(module);
  }

  public static CardTransactionPostProcessingFeature.Params provideParams(
      CardTransactionPostProcessingModule instance) {
    // Throws NullPointerException when the module returns null, so a null Params is never handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }
}
