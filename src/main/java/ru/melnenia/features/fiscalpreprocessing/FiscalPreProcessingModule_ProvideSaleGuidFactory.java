/*
 * Supplies the sale guid from the module, through get or through the static provideSaleGuid.
 * checkNotNullFromProvides rejects a null guid with a NullPointerException, so the view model
 * factory never receives null from this path.
 */
package ru.melnenia.features.fiscalpreprocessing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiscalPreProcessingModule_ProvideSaleGuidFactory implements Factory<String> {
  private final FiscalPreProcessingModule module;

  public FiscalPreProcessingModule_ProvideSaleGuidFactory(FiscalPreProcessingModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static FiscalPreProcessingModule_ProvideSaleGuidFactory create(
      FiscalPreProcessingModule module) {
    return new FiscalPreProcessingModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(FiscalPreProcessingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
