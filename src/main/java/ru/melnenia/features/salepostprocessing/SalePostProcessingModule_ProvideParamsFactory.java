/*
 * Hands out the screen's Params by calling the module's provideParams, either per get() on an
 * instance or through the static method the component uses.
 */
package ru.melnenia.features.salepostprocessing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalePostProcessingModule_ProvideParamsFactory implements Factory<SalePostProcessingViewModel.Params> {
  private final SalePostProcessingModule module;

  public SalePostProcessingModule_ProvideParamsFactory(SalePostProcessingModule module) {
    this.module = module;
  }

  @Override
  public SalePostProcessingViewModel.Params get() {
    return provideParams(module);
  }

  public static SalePostProcessingModule_ProvideParamsFactory create(
      SalePostProcessingModule module) {
    return new SalePostProcessingModule_ProvideParamsFactory(module);
  }

  public static SalePostProcessingViewModel.Params provideParams(SalePostProcessingModule instance) {
    // Nothing is cached: each call asks the module again, and a null result throws a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }
}
