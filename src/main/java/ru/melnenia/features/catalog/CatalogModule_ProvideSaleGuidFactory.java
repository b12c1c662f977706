/*
 * Supplies the sale GUID string from CatalogModule. The Factory's get calls the module on every
 * call, and the static provideSaleGuid, which the component calls directly, does the same work
 * without a Factory object.
 */
package ru.melnenia.features.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogModule_ProvideSaleGuidFactory implements Factory<String> {
  private final CatalogModule module;

  public CatalogModule_ProvideSaleGuidFactory(CatalogModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSaleGuid(module);
  }

  public static CatalogModule_ProvideSaleGuidFactory create(CatalogModule module) {
    return new CatalogModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(CatalogModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null GUID.
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
