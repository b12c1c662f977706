/*
 * Builds the object graph for the sale post-processing screen: factory() returns a Factory whose
 * create checks both inputs for null and wraps them in a component. That component's inject fills
 * a fragment's view-model factory field. The module supplies the screen's Params and the core app
 * component supplies four interactors. None of these is cached, so every injection builds a fresh
 * view-model factory with fresh lookups.
 */
package ru.melnenia.features.salepostprocessing;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerSalePostProcessingComponent {
  /**
   * Private, so the class serves only as a holder for factory().
   */
  private DaggerSalePostProcessingComponent() {
  }

  public static SalePostProcessingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SalePostProcessingComponent.Factory {
    @Override
    public SalePostProcessingComponent create(CoreAppComponent coreAppComponent,
        SalePostProcessingModule salePostProcessingModule) {
      // Failing fast here with a NullPointerException keeps a null from surfacing later, when
      // inject first asks the module or the core component for something.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(salePostProcessingModule);
      return new SalePostProcessingComponentImpl(salePostProcessingModule, coreAppComponent);
    }
  }

  private static final class SalePostProcessingComponentImpl implements SalePostProcessingComponent {
    private final SalePostProcessingComponentImpl salePostProcessingComponentImpl = this;

    private final SalePostProcessingModule salePostProcessingModule;

    private final CoreAppComponent coreAppComponent;

    private SalePostProcessingComponentImpl(SalePostProcessingModule salePostProcessingModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.salePostProcessingModule = salePostProcessingModuleParam;
      this.coreAppComponent = coreAppComponentParam;
    }

    private SalePostProcessingViewModelFactory salePostProcessingViewModelFactory() {
      // Arguments go in the order params, get, update, list, update-sale.
      // checkNotNullFromComponent throws if the core component hands back null for any interactor.
      return new SalePostProcessingViewModelFactory(SalePostProcessingModule_ProvideParamsFactory.provideParams(salePostProcessingModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.listSaleSessionsInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()));
    }

    @Override
    public void inject(SalePostProcessingFragment salePostProcessingFragment) {
      injectSalePostProcessingFragment(salePostProcessingFragment);
    }

    private SalePostProcessingFragment injectSalePostProcessingFragment(
        SalePostProcessingFragment instance) {
      // Writes straight into the fragment's field through the static helper, with no Provider in
      // between.
      SalePostProcessingFragment_MembersInjector.injectViewModelFactory(instance, salePostProcessingViewModelFactory());
      return instance;
    }
  }
}
