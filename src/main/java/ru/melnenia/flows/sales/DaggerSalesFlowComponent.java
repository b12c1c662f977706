/*
 * Builds the sales flow's Dagger component from a CoreAppComponent and uses it to fill two
 * interactor fields on a SalesFlowFragment.
 */
package ru.melnenia.flows.sales;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerSalesFlowComponent {
  private DaggerSalesFlowComponent() {
  }

  /**
   * Each call returns a new stateless Factory, and create must be given a non-null
   * CoreAppComponent.
   */
  public static SalesFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SalesFlowComponent.Factory {
    @Override
    public SalesFlowComponent create(CoreAppComponent coreAppComponent) {
      Preconditions.checkNotNull(coreAppComponent);
      return new SalesFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class SalesFlowComponentImpl implements SalesFlowComponent {
    private final SalesFlowComponentImpl salesFlowComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private SalesFlowComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    @Override
    public void inject(SalesFlowFragment fragment) {
      injectSalesFlowFragment(fragment);
    }

    private SalesFlowFragment injectSalesFlowFragment(SalesFlowFragment instance) {
      // Each interactor is read from the core component at injection time and handed to the static
      // setters. If either getter returns null, checkNotNullFromComponent throws instead of
      // storing null.
      SalesFlowFragment_MembersInjector.injectGetPreferredSaleScreenToOpenInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getPreferredSaleScreenToOpenInteractor()));
      SalesFlowFragment_MembersInjector.injectGetCurrentOutletInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()));
      return instance;
    }
  }
}
