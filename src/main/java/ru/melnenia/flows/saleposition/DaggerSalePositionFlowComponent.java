/*
 * Builds the injector for the sale position flow on top of a CoreAppComponent. factory() hands out
 * a Factory whose create rejects a null core component and wraps it in
 * SalePositionFlowComponentImpl. inject then asks the core component for five interactors and
 * writes each into the fragment through the static setters of
 * SalePositionFlowFragment_MembersInjector. Nothing is cached here, so every inject call asks the
 * core component again.
 */
package ru.melnenia.flows.saleposition;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class DaggerSalePositionFlowComponent {
  /**
   * The constructor is private, so the class is reached only through factory().
   */
  private DaggerSalePositionFlowComponent() {
  }

  public static SalePositionFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SalePositionFlowComponent.Factory {
    @Override
    public SalePositionFlowComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here with a NullPointerException, rather than later inside
      // inject.
      Preconditions.checkNotNull(coreAppComponent);
      return new SalePositionFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class SalePositionFlowComponentImpl implements SalePositionFlowComponent {
    private final SalePositionFlowComponentImpl salePositionFlowComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private SalePositionFlowComponentImpl(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = coreAppComponent;
    }

    @Override
    public void inject(SalePositionFlowFragment salePositionFlowFragment) {
      injectSalePositionFlowFragment(salePositionFlowFragment);
    }

    private SalePositionFlowFragment injectSalePositionFlowFragment(
        SalePositionFlowFragment instance) {
      // Each value is checked with checkNotNullFromComponent, so a core method returning null
      // throws before assignment. The five are set in this order, and a throw leaves the earlier
      // fields already set.
      SalePositionFlowFragment_MembersInjector.injectGetCurrentRoleInteractor(instance, Preconditions.<GetCurrentRoleInteractor>checkNotNullFromComponent(coreAppComponent.getCurrentRoleInteractor()));
      SalePositionFlowFragment_MembersInjector.injectReadSaleInteractor(instance, Preconditions.<ReadSaleInteractor>checkNotNullFromComponent(coreAppComponent.readSaleInteractor()));
      SalePositionFlowFragment_MembersInjector.injectLogEventInteractor(instance, Preconditions.<LogEventInteractor>checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
      SalePositionFlowFragment_MembersInjector.injectUpdateSaleInteractor(instance, Preconditions.<UpdateSaleInteractor>checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()));
      SalePositionFlowFragment_MembersInjector.injectAddOrUpdatePositionInSaleInteractor(instance, Preconditions.<AddOrUpdatePositionInSaleInteractor>checkNotNullFromComponent(coreAppComponent.addOrUpdatePositionInSaleInteractor()));
      return instance;
    }
  }
}
