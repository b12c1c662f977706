/*
 * Builds this feature's injection graph on top of CoreAppComponent. factory() gives a Factory
 * whose create checks the core component and wraps it in a component object. Calling
 * inject(fragment) on that object sets the fragment's viewModelFactory. Each inject call builds a
 * new SalePositionChangeMarksCountViewModelFactory from the core component's
 * fillDealPositionFieldsInteractor, with no caching between calls.
 */
package ru.melnenia.features.salepositionchangemarkscount;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerSalePositionChangeMarksCountComponent {
  private DaggerSalePositionChangeMarksCountComponent() {
  }

  public static SalePositionChangeMarksCountComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SalePositionChangeMarksCountComponent.Factory {
    @Override
    public SalePositionChangeMarksCountComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here with a NullPointerException, before any component object
      // exists.
      Preconditions.checkNotNull(coreAppComponent);
      return new SalePositionChangeMarksCountComponentImpl(coreAppComponent);
    }
  }

  private static final class SalePositionChangeMarksCountComponentImpl implements SalePositionChangeMarksCountComponent {
    private final CoreAppComponent coreAppComponent;

    private final SalePositionChangeMarksCountComponentImpl salePositionChangeMarksCountComponentImpl = this;

    private SalePositionChangeMarksCountComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;

    }

    @Override
    public void inject(SalePositionChangeMarksCountFragment salePositionChangeMarksCountFragment) {
      // The returned fragment instance is discarded, because injection only mutates the given
      // object.
      injectSalePositionChangeMarksCountFragment(salePositionChangeMarksCountFragment);
    }

    private SalePositionChangeMarksCountFragment injectSalePositionChangeMarksCountFragment(SalePositionChangeMarksCountFragment instance) {
      // The view model factory is built fresh at this point, so two injected fragments never share
      // one factory instance.
      SalePositionChangeMarksCountFragment_MembersInjector.injectViewModelFactory(instance, salePositionChangeMarksCountViewModelFactory());
      return instance;
    }

    private SalePositionChangeMarksCountViewModelFactory salePositionChangeMarksCountViewModelFactory(
        ) {
      // If the core component returns null for the interactor, this throws rather than passing
      // null into the view model factory.
      return new SalePositionChangeMarksCountViewModelFactory(Preconditions.checkNotNullFromComponent(
          coreAppComponent.fillDealPositionFieldsInteractor()));
    }
  }
}
