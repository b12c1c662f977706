/*
 * Creates the quick payments settlement flow's Dagger component. The static factory() hands out a
 * new Factory, and its create method checks the core component and then builds an implementation.
 * That implementation's constructor stores nothing, and its inject leaves the fragment unchanged.
 */
package ru.melnenia.flows.quickpaymentssettlement;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerQuickPaymentsSettlementFlowComponent {
  private DaggerQuickPaymentsSettlementFlowComponent() {
  }

  public static QuickPaymentsSettlementFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements QuickPaymentsSettlementFlowComponent.Factory {
    @Override
    public QuickPaymentsSettlementFlowComponent create(CoreAppComponent coreAppComponent) {
      // Passing null throws NullPointerException here, so no component is built without a core
      // component.
      Preconditions.checkNotNull(coreAppComponent);
      return new QuickPaymentsSettlementFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class QuickPaymentsSettlementFlowComponentImpl implements QuickPaymentsSettlementFlowComponent {
    private final QuickPaymentsSettlementFlowComponentImpl quickPaymentsSettlementFlowComponentImpl = this;

    private QuickPaymentsSettlementFlowComponentImpl(CoreAppComponent coreAppComponent) {

    }

    @Override
    public void inject(QuickPaymentsSettlementFlowFragment quickPaymentsSettlementFlowFragment) {
    }
  }
}
