/*
 * Builds the catalog dependency graph. factory() returns a Factory, and its create checks both
 * arguments for null and wraps them in a CatalogComponentImpl. inject then sets the fragment's
 * view model factory. Each time, it builds a new CatalogViewModelFactory from the module's sale
 * GUID and two interactors taken from the app component, and nothing is cached between calls.
 */
package ru.melnenia.features.catalog;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerCatalogComponent {
  private DaggerCatalogComponent() {
  }

  public static CatalogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CatalogComponent.Factory {
    @Override
    public CatalogComponent create(CoreAppComponent appComponent, CatalogModule module) {
      // A null argument fails here at creation, not later when inject first reads it.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(module);
      return new CatalogComponentImpl(module, appComponent);
    }
  }

  private static final class CatalogComponentImpl implements CatalogComponent {
    private final CoreAppComponent coreAppComponent;

    private final CatalogModule catalogModule;

    private final CatalogComponentImpl catalogComponentImpl = this;

    private CatalogComponentImpl(CatalogModule catalogModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.catalogModule = catalogModuleParam;
      this.coreAppComponent = coreAppComponentParam;
    }

    private CatalogViewModelFactory catalogViewModelFactory() {
      // checkNotNullFromComponent throws if the app component returns null for either interactor.
      // The arguments go in this order: GUID, goods-and-categories reader, event logger.
      return new CatalogViewModelFactory(CatalogModule_ProvideSaleGuidFactory.provideSaleGuid(catalogModule), Preconditions.checkNotNullFromComponent(coreAppComponent.readGoodsAndCategoriesByCategoryGuidInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(CatalogFragment fragment) {
      injectCatalogFragment(fragment);
    }

    private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
      CatalogFragment_MembersInjector.injectViewModelFactory(instance, catalogViewModelFactory());
      return instance;
    }
  }
}
