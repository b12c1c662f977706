/*
 * Exposes PaymentDecisionModule.provideSaleGuid as a Factory<String> and rejects a null guid. Both
 * get() and the static provideSaleGuid call the module on every use, with no caching.
 */
package ru.melnenia.features.paymentdecision.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentDecisionModule_ProvideSaleGuidFactory implements Factory<String> {
  private final PaymentDecisionModule module;

  public PaymentDecisionModule_ProvideSaleGuidFactory(PaymentDecisionModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static PaymentDecisionModule_ProvideSaleGuidFactory create(
      PaymentDecisionModule module) {
    return new PaymentDecisionModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(PaymentDecisionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null guid reaches a view model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
