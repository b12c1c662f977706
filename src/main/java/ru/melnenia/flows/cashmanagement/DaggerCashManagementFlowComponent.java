/*
 * Builds the cash-management flow component: factory() returns a Factory whose create refuses a
 * null CoreAppComponent and then constructs the implementation. The implementation stores nothing
 * from the core component, and inject sets nothing on the fragment.
 */
package ru.melnenia.flows.cashmanagement;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerCashManagementFlowComponent {
  private DaggerCashManagementFlowComponent() {
  }

  public static CashManagementFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CashManagementFlowComponent.Factory {
    @Override
    public CashManagementFlowComponent create(CoreAppComponent coreAppComponent) {
      // A null argument raises NullPointerException here, so no component is built.
      Preconditions.checkNotNull(coreAppComponent);
      return new CashManagementFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class CashManagementFlowComponentImpl implements CashManagementFlowComponent {
    private final CashManagementFlowComponentImpl cashManagementFlowComponentImpl = this;

    private CashManagementFlowComponentImpl(CoreAppComponent coreAppComponent) {


    }

    @Override
    public void inject(CashManagementFlowFragment cashManagementFlowFragment) {
    }
  }
}
