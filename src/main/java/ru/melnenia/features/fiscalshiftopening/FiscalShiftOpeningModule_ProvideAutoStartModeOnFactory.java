/*
 * Exposes FiscalShiftOpeningModule.provideAutoStartModeOn as a Boolean factory. The static method
 * lets callers bypass the wrapper, as DaggerFiscalShiftOpeningComponent does.
 */
package ru.melnenia.features.fiscalshiftopening;

import dagger.internal.Factory;

public final class FiscalShiftOpeningModule_ProvideAutoStartModeOnFactory implements Factory<Boolean> {
  private final FiscalShiftOpeningModule module;

  public FiscalShiftOpeningModule_ProvideAutoStartModeOnFactory(
      FiscalShiftOpeningModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // Asks the module on every call and boxes the result; nothing is cached.
    return provideAutoStartModeOn(module);
  }

  public static FiscalShiftOpeningModule_ProvideAutoStartModeOnFactory create(
      FiscalShiftOpeningModule module) {
    return new FiscalShiftOpeningModule_ProvideAutoStartModeOnFactory(module);
  }

  public static boolean provideAutoStartModeOn(FiscalShiftOpeningModule instance) {
    return instance.provideAutoStartModeOn();
  }
}
