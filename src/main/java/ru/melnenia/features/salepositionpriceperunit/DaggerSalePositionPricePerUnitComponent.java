/*
 * Builds the injection graph for the sale-position price-per-unit screen on top of a
 * CoreAppComponent. A caller gets the factory, passes the core component to create, and then calls
 * inject on the fragment. The fragment then receives a newly built
 * SalePositionPricePerUnitViewModelFactory wired with the core component's
 * FillDealPositionFieldsInteractor.
 */
package ru.melnenia.features.salepositionpriceperunit;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerSalePositionPricePerUnitComponent {
  private DaggerSalePositionPricePerUnitComponent() {
  }

  public static SalePositionPricePerUnitComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SalePositionPricePerUnitComponent.Factory {
    @Override
    public SalePositionPricePerUnitComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here, before any component object exists.
      Preconditions.checkNotNull(coreAppComponent);
      return new SalePositionPricePerUnitComponentImpl(coreAppComponent);
    }
  }

  private static final class SalePositionPricePerUnitComponentImpl implements SalePositionPricePerUnitComponent {
    private final CoreAppComponent coreAppComponent;

    private final SalePositionPricePerUnitComponentImpl salePositionPricePerUnitComponentImpl = this;

    private SalePositionPricePerUnitComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    /**
     * Nothing is cached: each call asks the core component for the interactor again and wraps it
     * in a new factory, and a null interactor makes checkNotNullFromComponent throw.
     */
    private SalePositionPricePerUnitViewModelFactory salePositionPricePerUnitViewModelFactory() {
      return new SalePositionPricePerUnitViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.fillDealPositionFieldsInteractor()));
    }

    @Override
    public void inject(SalePositionPricePerUnitFragment fragment) {
      injectSalePositionPricePerUnitFragment(fragment);
    }

    private SalePositionPricePerUnitFragment injectSalePositionPricePerUnitFragment(SalePositionPricePerUnitFragment instance) {
      SalePositionPricePerUnitFragment_MembersInjector.injectViewModelFactory(instance, salePositionPricePerUnitViewModelFactory());
      return instance;
    }
  }
}
