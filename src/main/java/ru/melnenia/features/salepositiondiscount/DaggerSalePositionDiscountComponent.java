/*
 * Wires the discount feature by hand. factory() returns a Factory, and its create checks both
 * arguments for null before it builds a component that holds the core app component and the
 * module. inject fills the fragment's viewModelFactory field. Each call builds a fresh
 * SalePositionDiscountViewModelFactory from the module's two guids, four interactors taken from
 * the core component, and two interactors constructed directly. Nothing is cached between calls.
 */
package ru.melnenia.features.salepositiondiscount;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.discounts.ChangeDealPositionDiscountInteractor;
import ru.melnenia.core.interactors.discounts.RemoveDealPositionDiscountInteractor;

public final class DaggerSalePositionDiscountComponent {
  private DaggerSalePositionDiscountComponent() {
  }

  public static SalePositionDiscountComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SalePositionDiscountComponent.Factory {
    @Override
    public SalePositionDiscountComponent create(CoreAppComponent coreAppComponent,
        SalePositionDiscountModule salePositionDiscountModule) {
      // Fails with an exception at creation time rather than later, when a dependency is first
      // taken from a null argument.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(salePositionDiscountModule);
      return new SalePositionDiscountComponentImpl(salePositionDiscountModule, coreAppComponent);
    }
  }

  private static final class SalePositionDiscountComponentImpl implements SalePositionDiscountComponent {
    private final  CoreAppComponent coreAppComponent;

    private final  SalePositionDiscountComponentImpl salePositionDiscountComponentImpl = this;

    private final  SalePositionDiscountModule salePositionDiscountModule;

    private SalePositionDiscountComponentImpl(SalePositionDiscountModule salePositionDiscountModule,
        CoreAppComponent coreAppComponentParam) {
      this.salePositionDiscountModule = salePositionDiscountModule;
      this.coreAppComponent = coreAppComponentParam;
    }

    private SalePositionDiscountViewModelFactory salePositionDiscountViewModelFactory() {
      // The arguments must follow the constructor's parameter order. Each interactor taken from
      // the core component passes checkNotNullFromComponent, which throws if the component returns
      // null. The remove and change interactors are created anew on every call.
      return new SalePositionDiscountViewModelFactory(SalePositionDiscountModule_ProvideSaleGuidFactory.provideSaleGuid(salePositionDiscountModule), SalePositionDiscountModule_ProvideDealPositionGuidFactory.provideDealPositionGuid(salePositionDiscountModule), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()), new RemoveDealPositionDiscountInteractor(), new ChangeDealPositionDiscountInteractor(), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(SalePositionDiscountFragment salePositionDiscountFragment) {
      injectSalePositionDiscountFragment(salePositionDiscountFragment);
    }

    private SalePositionDiscountFragment injectSalePositionDiscountFragment(
        SalePositionDiscountFragment instance) {
      // Goes through the injector's static method, so the field is set directly without a
      // Provider.
      SalePositionDiscountFragment_MembersInjector.injectViewModelFactory(instance, salePositionDiscountViewModelFactory());
      return instance;
    }
  }
}
