/*
 * Exposes PaymentDecisionModule.provideSettlementMode as a Factory<SettlementMode>. It asks the
 * module on each get() and passes the result through unchanged.
 */
package ru.melnenia.features.paymentdecision.di;

import dagger.internal.Factory;

import ru.melnenia.core.tools.SettlementMode;

public final class PaymentDecisionModule_ProvideSettlementModeFactory implements Factory<SettlementMode> {
  private final PaymentDecisionModule module;

  public PaymentDecisionModule_ProvideSettlementModeFactory(PaymentDecisionModule module) {
    this.module = module;
  }

  @Override
  public SettlementMode get() {
    return provideSettlementMode(module);
  }

  public static PaymentDecisionModule_ProvideSettlementModeFactory create(
      PaymentDecisionModule module) {
    return new PaymentDecisionModule_ProvideSettlementModeFactory(module);
  }

  public static SettlementMode provideSettlementMode(PaymentDecisionModule instance) {
    // No null check, unlike the sale guid factory: a null from the module is returned as is, and
    // the component passes it on in the same way.
    return instance.provideSettlementMode();
  }
}
