/*
 * Builds the injector for SalePositionEditFlowFragment from a CoreAppComponent: factory() returns
 * a Factory whose create null-checks the core component and wraps it. Each inject call asks the
 * core component for four interactors again and writes them into the fragment through the static
 * setters of SalePositionEditFlowFragment_MembersInjector.
 */
package ru.melnenia.flows.salemarkedpositionedit;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@SuppressWarnings("unchecked")
public final class DaggerSalePositionEditFlowComponent {
  private DaggerSalePositionEditFlowComponent() {}

  public static SalePositionEditFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SalePositionEditFlowComponent.Factory {
    @Override
    public SalePositionEditFlowComponent create(CoreAppComponent coreAppComponent) {
      // checkNotNull throws NullPointerException on null, so a missing core component fails here
      // instead of at the first inject.
      Preconditions.checkNotNull(coreAppComponent);
      return new SalePositionEditFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class SalePositionEditFlowComponentImpl implements SalePositionEditFlowComponent {
    private final CoreAppComponent coreAppComponent;

    private final SalePositionEditFlowComponentImpl salePositionEditFlowComponentImpl = this;

    private SalePositionEditFlowComponentImpl(CoreAppComponent coreAppComponent) {

      this.coreAppComponent = coreAppComponent;


    }

    @Override
    public void inject(SalePositionEditFlowFragment salePositionEditFlowFragment) {
      injectSalePositionEditFlowFragment(salePositionEditFlowFragment);
    }

    private SalePositionEditFlowFragment injectSalePositionEditFlowFragment(SalePositionEditFlowFragment instance) {
      // checkNotNullFromComponent throws if the core component returns null, so the fragment never
      // receives a null interactor along this path; the four setters run in this order, and a
      // throw stops those after it.
      SalePositionEditFlowFragment_MembersInjector.injectGetCurrentRoleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentRoleInteractor()));
      SalePositionEditFlowFragment_MembersInjector.injectReadSaleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()));
      SalePositionEditFlowFragment_MembersInjector.injectUpdateSaleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()));
      SalePositionEditFlowFragment_MembersInjector.injectAddOrUpdatePositionInSaleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.addOrUpdatePositionInSaleInteractor()));
      return instance;
    }
  }
}
