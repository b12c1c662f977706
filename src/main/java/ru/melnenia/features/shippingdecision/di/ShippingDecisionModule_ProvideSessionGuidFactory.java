/*
 * Supplies the session guid string from a ShippingDecisionModule, either through a Factory
 * instance or through the static provideSessionGuid.
 */
package ru.melnenia.features.shippingdecision.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingDecisionModule_ProvideSessionGuidFactory implements Factory<String> {
  private final ShippingDecisionModule module;

  public ShippingDecisionModule_ProvideSessionGuidFactory(ShippingDecisionModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSessionGuid(module);
  }

  public static ShippingDecisionModule_ProvideSessionGuidFactory create(
      ShippingDecisionModule module) {
    return new ShippingDecisionModule_ProvideSessionGuidFactory(module);
  }

  public static String provideSessionGuid(ShippingDecisionModule instance) {
    // Calls the module on every request and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGuid());
  }
}
