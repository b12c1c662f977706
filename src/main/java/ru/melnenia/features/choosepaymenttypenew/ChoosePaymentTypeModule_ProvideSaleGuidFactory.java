/*
 * Supplies the sale guid string from a ChoosePaymentTypeModule. Use get() on a factory instance,
 * or the static provideSaleGuid that the component implementation calls without an instance.
 */
package ru.melnenia.features.choosepaymenttypenew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoosePaymentTypeModule_ProvideSaleGuidFactory implements Factory<String> {
  private final ChoosePaymentTypeModule module;

  public ChoosePaymentTypeModule_ProvideSaleGuidFactory(ChoosePaymentTypeModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static ChoosePaymentTypeModule_ProvideSaleGuidFactory create(
      ChoosePaymentTypeModule module) {
    return new ChoosePaymentTypeModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(ChoosePaymentTypeModule instance) {
    // A null sale guid is turned into a NullPointerException here, not passed on to the view model
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
