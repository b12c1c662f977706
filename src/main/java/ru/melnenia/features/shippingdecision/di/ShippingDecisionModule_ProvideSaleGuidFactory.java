/*
 * Supplies the sale guid string from a ShippingDecisionModule, either through a Factory instance
 * or through the static provideSaleGuid.
 */
package ru.melnenia.features.shippingdecision.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingDecisionModule_ProvideSaleGuidFactory implements Factory<String> {
  private final ShippingDecisionModule module;

  public ShippingDecisionModule_ProvideSaleGuidFactory(ShippingDecisionModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static ShippingDecisionModule_ProvideSaleGuidFactory create(
      ShippingDecisionModule module) {
    return new ShippingDecisionModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(ShippingDecisionModule instance) {
    // Calls the module on every request and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
