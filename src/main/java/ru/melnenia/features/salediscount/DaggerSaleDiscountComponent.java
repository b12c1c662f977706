/*
 * Builds the sale-discount dependency graph from a CoreAppComponent and a SaleDiscountModule.
 * factory() returns a Factory, and its create method checks both arguments for null and wraps them
 * in SaleDiscountComponentImpl. The inject method builds a new SaleDiscountViewModelFactory and
 * stores it in the fragment through SaleDiscountFragment_MembersInjector. The sale guid comes from
 * the module. Four interactors come from the core component, and two are created with new. Nothing
 * is cached, so every inject call builds a fresh object graph.
 */
package ru.melnenia.features.salediscount;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.discounts.ChangeSaleDiscountInteractor;
import ru.melnenia.core.interactors.discounts.RemoveSaleDiscountInteractor;

public final class DaggerSaleDiscountComponent {
  /**
   * The private constructor means the only way in is factory().
   */
  private DaggerSaleDiscountComponent() {
  }

  public static SaleDiscountComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SaleDiscountComponent.Factory {
    @Override
    public SaleDiscountComponent create(CoreAppComponent coreAppComponent,
        SaleDiscountModule saleDiscountModule) {
      // Both checks throw NullPointerException at once, so a missing dependency fails at creation
      // and not later during injection.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(saleDiscountModule);
      return new SaleDiscountComponentImpl(saleDiscountModule, coreAppComponent);
    }
  }

  private static final class SaleDiscountComponentImpl implements SaleDiscountComponent {
    private final SaleDiscountModule saleDiscountModule;

    private final CoreAppComponent coreAppComponent;

    private final SaleDiscountComponentImpl saleDiscountComponentImpl = this;

    private SaleDiscountComponentImpl(SaleDiscountModule saleDiscountModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.saleDiscountModule = saleDiscountModuleParam;
      this.coreAppComponent = coreAppComponentParam;


    }

    private SaleDiscountViewModelFactory saleDiscountViewModelFactory() {
      // The arguments must stay in the order of the SaleDiscountViewModelFactory constructor. Each
      // checkNotNullFromComponent throws if the core component returns null.
      // RemoveSaleDiscountInteractor and ChangeSaleDiscountInteractor are created fresh on every
      // call, so two injected fragments never share them.
      return new SaleDiscountViewModelFactory(SaleDiscountModule_ProvideSaleGuidFactory.provideSaleGuid(saleDiscountModule), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()), new RemoveSaleDiscountInteractor(), new ChangeSaleDiscountInteractor(), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(SaleDiscountFragment fragment) {
      injectSaleDiscountFragment(fragment);
    }

    private SaleDiscountFragment injectSaleDiscountFragment(SaleDiscountFragment instance) {
      // The static helper is called with a factory built right here, so no Provider is needed.
      SaleDiscountFragment_MembersInjector.injectViewModelFactory(instance, saleDiscountViewModelFactory());
      return instance;
    }
  }
}
