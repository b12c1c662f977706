/*
 * Exposes PaymentOptionsModule.provideSessionGuid as a Dagger Factory, with a static form the
 * component calls directly without creating an instance.
 */
package ru.melnenia.features.splitsettlement.paymentoptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentOptionsModule_ProvideSessionGuidFactory implements Factory<String> {
  private final PaymentOptionsModule module;

  public PaymentOptionsModule_ProvideSessionGuidFactory(PaymentOptionsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSessionGuid(module);
  }

  public static PaymentOptionsModule_ProvideSessionGuidFactory create(PaymentOptionsModule module) {
    return new PaymentOptionsModule_ProvideSessionGuidFactory(module);
  }

  public static String provideSessionGuid(PaymentOptionsModule instance) {
    // Throws a NullPointerException if the module returns null, so every consumer receives a
    // non-null session guid.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGuid());
  }
}
