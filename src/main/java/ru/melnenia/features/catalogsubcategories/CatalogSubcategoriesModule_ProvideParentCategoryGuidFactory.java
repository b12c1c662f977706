/*
 * Supplies the parent category guid string held by a CatalogSubcategoriesModule. This happens
 * through get() on a factory instance, or through the static provideParentCategoryGuid, which the
 * component implementation calls without creating a factory object.
 */
package ru.melnenia.features.catalogsubcategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogSubcategoriesModule_ProvideParentCategoryGuidFactory implements Factory<String> {
  private final CatalogSubcategoriesModule module;

  public CatalogSubcategoriesModule_ProvideParentCategoryGuidFactory(
      CatalogSubcategoriesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideParentCategoryGuid(module);
  }

  public static CatalogSubcategoriesModule_ProvideParentCategoryGuidFactory create(
      CatalogSubcategoriesModule module) {
    return new CatalogSubcategoriesModule_ProvideParentCategoryGuidFactory(module);
  }

  public static String provideParentCategoryGuid(CatalogSubcategoriesModule instance) {
    // A null from the module becomes a NullPointerException here, instead of being passed on into
    // the view model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideParentCategoryGuid());
  }
}
