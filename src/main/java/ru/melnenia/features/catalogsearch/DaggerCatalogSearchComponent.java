/*
 * Assembles the catalog search dependency graph. factory returns a Factory whose create checks
 * that the core app component and the module are non-null, then builds the component. The
 * component's inject gives a fragment a freshly built CatalogSearchViewModelFactory on every call.
 * That factory combines the module's sale guid with the search and logging interactors taken from
 * the core app component.
 */
package ru.melnenia.features.catalogsearch;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerCatalogSearchComponent {
  private DaggerCatalogSearchComponent() {
  }

  public static CatalogSearchComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CatalogSearchComponent.Factory {
    @Override
    public CatalogSearchComponent create(CoreAppComponent baseDependencies,
        CatalogSearchModule saleModule) {
      Preconditions.checkNotNull(baseDependencies);
      Preconditions.checkNotNull(saleModule);
      // The impl constructor takes the module first and the core component second, the reverse of
      // create's parameter order.
      return new CatalogSearchComponentImpl(saleModule, baseDependencies);
    }
  }

  private static final class CatalogSearchComponentImpl implements CatalogSearchComponent {
    private final CoreAppComponent coreAppComponent;

    private final CatalogSearchModule catalogSearchModule;

    private final CatalogSearchComponentImpl catalogSearchComponentImpl = this;

    private CatalogSearchComponentImpl(CatalogSearchModule catalogSearchModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.catalogSearchModule = catalogSearchModuleParam;
      this.coreAppComponent = coreAppComponentParam;
    }

    private CatalogSearchViewModelFactory catalogSearchViewModelFactory() {
      // Each piece is null-checked, the guid through the module factory and each interactor as it
      // comes from the core component, so a null fails here with a NullPointerException.
      return new CatalogSearchViewModelFactory(CatalogSearchModule_ProvideSaleGuidFactory.provideSaleGuid(catalogSearchModule), Preconditions.checkNotNullFromComponent(coreAppComponent.searchGoodsAndCategoriesByNameInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(CatalogSearchFragment fragment) {
      injectCatalogSearchFragment(fragment);
    }

    private CatalogSearchFragment injectCatalogSearchFragment(CatalogSearchFragment instance) {
      CatalogSearchFragment_MembersInjector.injectViewModelFactory(instance, catalogSearchViewModelFactory());
      return instance;
    }
  }
}
