/*
 * Builds the dependency graph for the integer-quantity sale position screen. factory() returns a
 * Factory whose create checks the CoreAppComponent and wraps it in a component. inject then gives
 * the fragment a view model factory built from the core component's fill-deal-position-fields
 * interactor. Nothing is cached, so each inject call creates a new view model factory.
 */
package ru.melnenia.features.salepositionintegerquantity;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerSalePositionIntegerQuantityComponent {
  private DaggerSalePositionIntegerQuantityComponent() {
  }

  public static SalePositionIntegerQuantityComponent.Factory factory() {
    return new Factory();
  }

  private static final class SalePositionIntegerQuantityComponentImpl implements SalePositionIntegerQuantityComponent {
    private final CoreAppComponent coreAppComponent;

    private final SalePositionIntegerQuantityComponentImpl salePositionIntegerQuantityComponentImpl = this;

    private SalePositionIntegerQuantityComponentImpl(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = coreAppComponent;
    }

    @Override
    public void inject(SalePositionIntegerQuantityFragment salePositionFractionalQuantityFragment) {
      injectSalePositionIntegerQuantityFragment(salePositionFractionalQuantityFragment);
    }

    private SalePositionIntegerQuantityViewModelFactory salePositionIntegerQuantityViewModelFactory(
        ) {
      // Throws if the core component returns null for the interactor, instead of passing null into
      // the view model factory.
      return new SalePositionIntegerQuantityViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.fillDealPositionFieldsInteractor()));
    }

    private SalePositionIntegerQuantityFragment injectSalePositionIntegerQuantityFragment(
        SalePositionIntegerQuantityFragment instance) {
      // Calls the static injector directly with a freshly built view model factory instead of
      // going through a Provider.
      SalePositionIntegerQuantityFragment_MembersInjector.injectViewModelFactory(instance, salePositionIntegerQuantityViewModelFactory());
      return instance;
    }
  }

  private static final class Factory implements SalePositionIntegerQuantityComponent.Factory {
    @Override
    public SalePositionIntegerQuantityComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here at creation, not later at the first inject.
      Preconditions.checkNotNull(coreAppComponent);
      return new SalePositionIntegerQuantityComponentImpl(coreAppComponent);
    }
  }
}
