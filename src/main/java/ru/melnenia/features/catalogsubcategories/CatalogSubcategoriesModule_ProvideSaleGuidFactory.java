/*
 * Supplies the sale guid string from a CatalogSubcategoriesModule. Use get() on a factory
 * instance, or the static provideSaleGuid that the component implementation calls directly.
 */
package ru.melnenia.features.catalogsubcategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogSubcategoriesModule_ProvideSaleGuidFactory implements Factory<String> {
  private final CatalogSubcategoriesModule module;

  public CatalogSubcategoriesModule_ProvideSaleGuidFactory(CatalogSubcategoriesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static CatalogSubcategoriesModule_ProvideSaleGuidFactory create(
      CatalogSubcategoriesModule module) {
    return new CatalogSubcategoriesModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(CatalogSubcategoriesModule instance) {
    // A null sale guid from the module is rejected with a NullPointerException before any consumer
    // sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
