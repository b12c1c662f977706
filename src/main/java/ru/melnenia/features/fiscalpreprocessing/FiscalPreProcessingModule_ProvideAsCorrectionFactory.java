/*
 * Supplies the module's provideAsCorrection result to the graph, either through get on an instance
 * or through the static method that the component calls directly. The Boolean passes through
 * unchecked, so a null value is allowed.
 */
package ru.melnenia.features.fiscalpreprocessing;

import dagger.internal.Factory;

public final class FiscalPreProcessingModule_ProvideAsCorrectionFactory implements Factory<Boolean> {
  private final FiscalPreProcessingModule module;

  public FiscalPreProcessingModule_ProvideAsCorrectionFactory(FiscalPreProcessingModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideAsCorrection(module);
  }

  public static FiscalPreProcessingModule_ProvideAsCorrectionFactory create(
      FiscalPreProcessingModule module) {
    return new FiscalPreProcessingModule_ProvideAsCorrectionFactory(module);
  }

  public static Boolean provideAsCorrection(FiscalPreProcessingModule instance) {
    return instance.provideAsCorrection();
  }
}
