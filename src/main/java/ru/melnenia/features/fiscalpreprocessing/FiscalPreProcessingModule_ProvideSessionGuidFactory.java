/*
 * Supplies the session guid from the module, via get or via the static provideSessionGuid, which
 * the component calls directly. A null from the module throws a NullPointerException at
 * checkNotNullFromProvides rather than reaching the view model factory.
 */
package ru.melnenia.features.fiscalpreprocessing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiscalPreProcessingModule_ProvideSessionGuidFactory implements Factory<String> {
  private final FiscalPreProcessingModule module;

  public FiscalPreProcessingModule_ProvideSessionGuidFactory(FiscalPreProcessingModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSessionGuid(module);
  }

  public static FiscalPreProcessingModule_ProvideSessionGuidFactory create(
      FiscalPreProcessingModule module) {
    return new FiscalPreProcessingModule_ProvideSessionGuidFactory(module);
  }

  public static String provideSessionGuid(FiscalPreProcessingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGuid());
  }
}
