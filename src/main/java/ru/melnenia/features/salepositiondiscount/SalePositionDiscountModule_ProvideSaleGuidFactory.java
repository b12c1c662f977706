/*
 * Supplies the sale guid from the module, either through get() or through the static
 * provideSaleGuid used by the component. A null returned by the module throws there, before it can
 * reach the view-model factory.
 */
package ru.melnenia.features.salepositiondiscount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalePositionDiscountModule_ProvideSaleGuidFactory implements Factory<String> {
  private final  SalePositionDiscountModule module;

  public SalePositionDiscountModule_ProvideSaleGuidFactory(SalePositionDiscountModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static SalePositionDiscountModule_ProvideSaleGuidFactory create(
      SalePositionDiscountModule module) {
    return new SalePositionDiscountModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(SalePositionDiscountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
