/*
 * Supplies the module's provideAutoFinish value as a Boolean. get calls the module again each
 * time, and the primitive result is autoboxed.
 */
package ru.melnenia.features.bankshiftclosing;

import dagger.internal.Factory;

public final class BankShiftClosingModule_ProvideAutoFinishFactory implements Factory<Boolean> {
  private final BankShiftClosingModule module;

  public BankShiftClosingModule_ProvideAutoFinishFactory(BankShiftClosingModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideAutoFinish(module);
  }

  public static BankShiftClosingModule_ProvideAutoFinishFactory create(BankShiftClosingModule module) {
    return new BankShiftClosingModule_ProvideAutoFinishFactory(module);
  }

  public static boolean provideAutoFinish(BankShiftClosingModule instance) {
    // Delegates to the module with no caching.
    return instance.provideAutoFinish();
  }
}
