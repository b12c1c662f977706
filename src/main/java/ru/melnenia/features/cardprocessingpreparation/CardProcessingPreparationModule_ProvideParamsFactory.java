/*
 * Wraps CardProcessingPreparationModule.provideParams as a Factory. Each get() asks the module
 * again for the feature Params, and a null result is rejected.
 */
package ru.melnenia.features.cardprocessingpreparation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardProcessingPreparationModule_ProvideParamsFactory implements Factory<CardProcessingPreparationFeature.Params> {
  private final CardProcessingPreparationModule module;

  public CardProcessingPreparationModule_ProvideParamsFactory(
      CardProcessingPreparationModule module) {
    this.module = module;
  }

  @Override
  public CardProcessingPreparationFeature.Params get() {
    return provideParams(module);
  }

  public static CardProcessingPreparationModule_ProvideParamsFactory create(
      CardProcessingPreparationModule module) {
    return new CardProcessingPreparationModule_ProvideParamsFactory(module);
  }

  public static CardProcessingPreparationFeature.Params provideParams(
      CardProcessingPreparationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing Params fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }
}
