/*
 * Builds CatalogSelectGoodComponent from a CoreAppComponent and a CatalogSelectGoodModule and uses
 * it to inject CatalogSelectGoodFragment. create rejects a null for either argument before the
 * component exists. Each inject call builds a new CatalogSelectGoodViewModelFactory from the
 * module's barcode and the app component's searchGoodsByBarcodeInteractor. It writes that factory
 * through CatalogSelectGoodFragment_MembersInjector, so nothing is cached between injections.
 */
package ru.melnenia.features.catalogselectgood;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerCatalogSelectGoodComponent {
  private DaggerCatalogSelectGoodComponent() {
  }

  public static CatalogSelectGoodComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CatalogSelectGoodComponent.Factory {
    @Override
    public CatalogSelectGoodComponent create(CoreAppComponent appComponent, CatalogSelectGoodModule module) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(module);
      // The constructor takes the module first, the reverse of create's parameter order.
      return new CatalogSelectGoodComponentImpl(module, appComponent);
    }
  }

  private static final class CatalogSelectGoodComponentImpl implements CatalogSelectGoodComponent {
    private final CoreAppComponent coreAppComponent;

    private final CatalogSelectGoodModule catalogSelectGoodModule;

    private final CatalogSelectGoodComponentImpl catalogSelectGoodComponentImpl = this;

    private CatalogSelectGoodComponentImpl(CatalogSelectGoodModule catalogSelectGoodModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.catalogSelectGoodModule = catalogSelectGoodModuleParam;
      this.coreAppComponent = coreAppComponentParam;
    }

    private CatalogSelectGoodViewModelFactory catalogSelectGoodViewModelFactory() {
      // Both dependencies are fetched anew here. A null from either the module or
      // searchGoodsByBarcodeInteractor throws a NullPointerException during inject.
      return new CatalogSelectGoodViewModelFactory(CatalogSelectGoodModule_ProvideBarcodeFactory.provideBarcode(catalogSelectGoodModule), Preconditions.checkNotNullFromComponent(coreAppComponent.searchGoodsByBarcodeInteractor()));
    }

    @Override
    public void inject(CatalogSelectGoodFragment fragment) {
      injectCatalogSelectGoodFragment(fragment);
    }

    private CatalogSelectGoodFragment injectCatalogSelectGoodFragment(CatalogSelectGoodFragment instance) {
      CatalogSelectGoodFragment_MembersInjector.injectViewModelFactory(instance, catalogSelectGoodViewModelFactory());
      return instance;
    }
  }
}
