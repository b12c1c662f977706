/*
 * Supplies FiscalizationFeature.Params by calling the module's provideParams on every request,
 * both through get() and through the static provideParams that the component calls directly.
 */
package ru.melnenia.features.fiscalization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiscalizationModule_ProvideParamsFactory implements Factory<FiscalizationFeature.Params> {
  private final FiscalizationModule module;

  public FiscalizationModule_ProvideParamsFactory(FiscalizationModule module) {
    this.module = module;
  }

  @Override
  public FiscalizationFeature.Params get() {
    return provideParams(module);
  }

  public static FiscalizationModule_ProvideParamsFactory create(FiscalizationModule module) {
    return new FiscalizationModule_ProvideParamsFactory(module);
  }

  public static FiscalizationFeature.Params provideParams(FiscalizationModule instance) {
    // Throws if the module returns null, so a null Params never reaches
    // FiscalizationViewModelFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }
}
