/*
 * Builds the component for the refund position selection flow through a factory that takes the
 * core app component. The factory passes that argument to Preconditions.checkNotNull, which throws
 * NullPointerException on null. The built component keeps no reference to the argument, and its
 * inject method sets nothing on the fragment.
 */
package ru.melnenia.flows.selectpositionstorefund;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerSelectPositionsToRefundFlowComponent {
  /**
   * The constructor is private, so the class is reached only through factory().
   */
  private DaggerSelectPositionsToRefundFlowComponent() {
  }

  public static SelectPositionsToRefundFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SelectPositionsToRefundFlowComponent.Factory {
    @Override
    public SelectPositionsToRefundFlowComponent create(CoreAppComponent coreAppComponent) {
      Preconditions.checkNotNull(coreAppComponent);
      return new SelectPositionsToRefundFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class SelectPositionsToRefundFlowComponentImpl implements SelectPositionsToRefundFlowComponent {
    private final SelectPositionsToRefundFlowComponentImpl selectPositionsToRefundFlowComponentImpl = this;

    private SelectPositionsToRefundFlowComponentImpl(CoreAppComponent coreAppComponent) {

    }

    @Override
    public void inject(SelectPositionsToRefundFlowFragment selectPositionsToRefundFlowFragment) {
    }
  }
}
