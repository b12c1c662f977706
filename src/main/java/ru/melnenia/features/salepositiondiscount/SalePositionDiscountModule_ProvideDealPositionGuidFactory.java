/*
 * Supplies the deal-position guid from the module, either through get() or through the static
 * provideDealPositionGuid that the component calls. Both paths pass through
 * checkNotNullFromProvides, so a null from the module throws instead of reaching the view-model
 * factory.
 */
package ru.melnenia.features.salepositiondiscount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalePositionDiscountModule_ProvideDealPositionGuidFactory implements Factory<String> {
  private final  SalePositionDiscountModule module;

  public SalePositionDiscountModule_ProvideDealPositionGuidFactory(
      SalePositionDiscountModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDealPositionGuid(module);
  }

  public static SalePositionDiscountModule_ProvideDealPositionGuidFactory create(
      SalePositionDiscountModule module) {
    return new SalePositionDiscountModule_ProvideDealPositionGuidFactory(module);
  }

  public static String provideDealPositionGuid(SalePositionDiscountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealPositionGuid());
  }
}
