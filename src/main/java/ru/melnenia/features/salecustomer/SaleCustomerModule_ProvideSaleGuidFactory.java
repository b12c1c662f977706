/*
 * Exposes the module's provideSaleGuid result as a Factory<String>; get and the static method both
 * ask the module again on each call.
 */
package ru.melnenia.features.salecustomer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleCustomerModule_ProvideSaleGuidFactory implements Factory<String> {
  private final SaleCustomerModule module;

  public SaleCustomerModule_ProvideSaleGuidFactory(SaleCustomerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static SaleCustomerModule_ProvideSaleGuidFactory create(SaleCustomerModule module) {
    return new SaleCustomerModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(SaleCustomerModule instance) {
    // Throws if the module returns null, so consumers never receive a null guid.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
