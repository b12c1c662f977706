/*
 * Exposes PaymentOptionsModule.provideSaleGuid as a Dagger Factory, with a static form that the
 * component calls directly without creating an instance.
 */
package ru.melnenia.features.splitsettlement.paymentoptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentOptionsModule_ProvideSaleGuidFactory implements Factory<String> {
  private final PaymentOptionsModule module;

  public PaymentOptionsModule_ProvideSaleGuidFactory(PaymentOptionsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static PaymentOptionsModule_ProvideSaleGuidFactory create(PaymentOptionsModule module) {
    return new PaymentOptionsModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(PaymentOptionsModule instance) {
    // Throws a NullPointerException if the module returns null, so consumers can rely on a
    // non-null sale guid.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
