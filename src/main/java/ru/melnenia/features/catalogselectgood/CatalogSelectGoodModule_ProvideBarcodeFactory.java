/*
 * Adapts CatalogSelectGoodModule.provideBarcode to Dagger's Factory<String>. get delegates to the
 * static provideBarcode, which calls the module each time and throws a NullPointerException if the
 * module returns null.
 */
package ru.melnenia.features.catalogselectgood;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogSelectGoodModule_ProvideBarcodeFactory implements Factory<String> {
  private final CatalogSelectGoodModule module;

  public CatalogSelectGoodModule_ProvideBarcodeFactory(CatalogSelectGoodModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBarcode(module);
  }

  public static CatalogSelectGoodModule_ProvideBarcodeFactory create(CatalogSelectGoodModule module) {
    return new CatalogSelectGoodModule_ProvideBarcodeFactory(module);
  }

  public static String provideBarcode(CatalogSelectGoodModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarcode());
  }
}
