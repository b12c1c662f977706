/*
 * Assembles the dependencies for the catalog subcategories fragment. factory() returns a Factory
 * whose create rejects null inputs and wraps them in CatalogSubcategoriesComponentImpl. inject
 * then builds a new CatalogSubcategoriesViewModelFactory from the module's two guid strings and
 * three interactors taken from CoreAppComponent, and writes it into the fragment. Nothing is
 * cached, so every inject call asks the module and the core component again.
 */
package ru.melnenia.features.catalogsubcategories;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerCatalogSubcategoriesComponent {
  private DaggerCatalogSubcategoriesComponent() {
  }

  public static CatalogSubcategoriesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CatalogSubcategoriesComponent.Factory {
    @Override
    public CatalogSubcategoriesComponent create(CoreAppComponent coreAppComponent,
        CatalogSubcategoriesModule catalogSubcategoriesModule) {
      // Failing here with a NullPointerException keeps a null from surfacing later, deep inside
      // inject.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(catalogSubcategoriesModule);
      // The arguments change order here, with the module first, matching the
      // CatalogSubcategoriesComponentImpl constructor.
      return new CatalogSubcategoriesComponentImpl(catalogSubcategoriesModule, coreAppComponent);
    }
  }

  private static final class CatalogSubcategoriesComponentImpl implements CatalogSubcategoriesComponent {
    private final CatalogSubcategoriesModule catalogSubcategoriesModule;

    private final CoreAppComponent coreAppComponent;

    private final CatalogSubcategoriesComponentImpl catalogSubcategoriesComponentImpl = this;

    private CatalogSubcategoriesComponentImpl(
        CatalogSubcategoriesModule catalogSubcategoriesModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.catalogSubcategoriesModule = catalogSubcategoriesModuleParam;
      this.coreAppComponent = coreAppComponentParam;
    }

    private CatalogSubcategoriesViewModelFactory catalogSubcategoriesViewModelFactory() {
      // Arguments are evaluated left to right: parent category guid, sale guid, then the three
      // core interactors. Each is null-checked, so a null from the module or from CoreAppComponent
      // throws before the constructor runs.
      return new CatalogSubcategoriesViewModelFactory(
          CatalogSubcategoriesModule_ProvideParentCategoryGuidFactory.provideParentCategoryGuid(catalogSubcategoriesModule), 
          CatalogSubcategoriesModule_ProvideSaleGuidFactory.provideSaleGuid(catalogSubcategoriesModule), 
          Preconditions.checkNotNullFromComponent(coreAppComponent.readGoodsAndCategoriesByCategoryGuidInteractor()), 
          Preconditions.checkNotNullFromComponent(coreAppComponent.readGoodsCategoryInteractor()), 
          Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    private CatalogSubcategoriesFragment injectCatalogSubcategoriesFragment(
        CatalogSubcategoriesFragment instance) {
      // Only the viewModelFactory field is set; the same fragment object is returned.
      CatalogSubcategoriesFragment_MembersInjector.injectViewModelFactory(instance, catalogSubcategoriesViewModelFactory());
      return instance;
    }

    @Override
    public void inject(CatalogSubcategoriesFragment fragment) {
      injectCatalogSubcategoriesFragment(fragment);
    }
  }
}
