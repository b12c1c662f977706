/*
 * Supplies the session guid string from a ChoosePaymentTypeModule. Use get() on an instance, or
 * the static provideSessionGuid that the component implementation calls directly.
 */
package ru.melnenia.features.choosepaymenttypenew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoosePaymentTypeModule_ProvideSessionGuidFactory implements Factory<String> {
  private final ChoosePaymentTypeModule module;

  public ChoosePaymentTypeModule_ProvideSessionGuidFactory(ChoosePaymentTypeModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSessionGuid(module);
  }

  public static ChoosePaymentTypeModule_ProvideSessionGuidFactory create(
      ChoosePaymentTypeModule module) {
    return new ChoosePaymentTypeModule_ProvideSessionGuidFactory(module);
  }

  public static String provideSessionGuid(ChoosePaymentTypeModule instance) {
    // A null from the module throws a NullPointerException here, so the view model factory never
    // receives a null session guid from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGuid());
  }
}
