/*
 * Supplies the sale guid string by asking CatalogSearchModule.provideSaleGuid on every get call,
 * with create and the static provideSaleGuid as entry points.
 */
package ru.melnenia.features.catalogsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogSearchModule_ProvideSaleGuidFactory implements Factory<String> {
  private final CatalogSearchModule module;

  public CatalogSearchModule_ProvideSaleGuidFactory(CatalogSearchModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static CatalogSearchModule_ProvideSaleGuidFactory create(CatalogSearchModule module) {
    return new CatalogSearchModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(CatalogSearchModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
