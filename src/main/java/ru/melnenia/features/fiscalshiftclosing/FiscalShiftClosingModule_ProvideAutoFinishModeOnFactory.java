/*
 * Supplies the auto-finish mode flag as a Factory<Boolean>. get() boxes the boolean that the
 * static provideAutoFinishModeOn reads from the module, and it reads the module on every call
 * instead of caching the value.
 */
package ru.melnenia.features.fiscalshiftclosing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings("deprecation")
public final class FiscalShiftClosingModule_ProvideAutoFinishModeOnFactory implements Factory<Boolean> {
  private final FiscalShiftClosingModule module;

  public FiscalShiftClosingModule_ProvideAutoFinishModeOnFactory(FiscalShiftClosingModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // Autoboxing turns the primitive result into the Boolean that the Factory interface returns.
    return provideAutoFinishModeOn(module);
  }

  public static FiscalShiftClosingModule_ProvideAutoFinishModeOnFactory create(
      FiscalShiftClosingModule module) {
    return new FiscalShiftClosingModule_ProvideAutoFinishModeOnFactory(module);
  }

  public static boolean provideAutoFinishModeOn(FiscalShiftClosingModule instance) {
    return instance.provideAutoFinishModeOn();
  }
}
