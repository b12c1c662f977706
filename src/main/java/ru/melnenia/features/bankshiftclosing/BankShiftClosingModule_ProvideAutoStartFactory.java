/*
 * Supplies the module's provideAutoStart value as a Boolean. get calls the module again each time,
 * and the primitive result is autoboxed.
 */
package ru.melnenia.features.bankshiftclosing;

import dagger.internal.Factory;

public final class BankShiftClosingModule_ProvideAutoStartFactory implements Factory<Boolean> {
  private final BankShiftClosingModule module;

  public BankShiftClosingModule_ProvideAutoStartFactory(BankShiftClosingModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideAutoStart(module);
  }

  public static BankShiftClosingModule_ProvideAutoStartFactory create(
      BankShiftClosingModule module) {
    return new BankShiftClosingModule_ProvideAutoStartFactory(module);
  }

  public static boolean provideAutoStart(BankShiftClosingModule instance) {
    // Delegates to the module with no caching.
    return instance.provideAutoStart();
  }
}
