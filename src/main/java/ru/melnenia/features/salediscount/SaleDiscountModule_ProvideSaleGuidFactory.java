/*
 * Supplies the sale guid from SaleDiscountModule.provideSaleGuid, and throws if the module returns
 * null. get() and the static provideSaleGuid share this path. The component calls the static form
 * without creating a factory.
 */
package ru.melnenia.features.salediscount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleDiscountModule_ProvideSaleGuidFactory implements Factory<String> {
  private final SaleDiscountModule module;

  public SaleDiscountModule_ProvideSaleGuidFactory(SaleDiscountModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static SaleDiscountModule_ProvideSaleGuidFactory create(SaleDiscountModule module) {
    return new SaleDiscountModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(SaleDiscountModule instance) {
    // The check makes a null guid fail here, before it can reach the view model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
