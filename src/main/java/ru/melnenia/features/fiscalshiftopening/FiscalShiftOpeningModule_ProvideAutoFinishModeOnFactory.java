/*
 * Exposes FiscalShiftOpeningModule.provideAutoFinishModeOn as a Boolean factory. The static method
 * lets callers bypass the wrapper, as DaggerFiscalShiftOpeningComponent does.
 */
package ru.melnenia.features.fiscalshiftopening;

import dagger.internal.Factory;

public final class FiscalShiftOpeningModule_ProvideAutoFinishModeOnFactory implements Factory<Boolean> {
  private final FiscalShiftOpeningModule module;

  public FiscalShiftOpeningModule_ProvideAutoFinishModeOnFactory(
      FiscalShiftOpeningModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // Asks the module on every call and boxes the result; nothing is cached.
    return provideAutoFinishModeOn(module);
  }

  public static FiscalShiftOpeningModule_ProvideAutoFinishModeOnFactory create(
      FiscalShiftOpeningModule module) {
    return new FiscalShiftOpeningModule_ProvideAutoFinishModeOnFactory(module);
  }

  public static boolean provideAutoFinishModeOn(FiscalShiftOpeningModule instance) {
    return instance.provideAutoFinishModeOn();
  }
}
