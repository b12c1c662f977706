/*
 * Supplies the auto-start mode flag as a Factory<Boolean>. get() boxes the boolean that the static
 * provideAutoStartModeOn reads from the module, and it reads the module on every call instead of
 * caching the value.
 */
package ru.melnenia.features.fiscalshiftclosing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings("deprecation")
public final class FiscalShiftClosingModule_ProvideAutoStartModeOnFactory implements Factory<Boolean> {
  private final FiscalShiftClosingModule module;

  public FiscalShiftClosingModule_ProvideAutoStartModeOnFactory(FiscalShiftClosingModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // Autoboxing turns the primitive result into the Boolean that the Factory interface returns.
    return provideAutoStartModeOn(module);
  }

  public static FiscalShiftClosingModule_ProvideAutoStartModeOnFactory create(
      FiscalShiftClosingModule module) {
    return new FiscalShiftClosingModule_ProvideAutoStartModeOnFactory(module);
  }

  public static boolean provideAutoStartModeOn(FiscalShiftClosingModule instance) {
    return instance.provideAutoStartModeOn();
  }
}
