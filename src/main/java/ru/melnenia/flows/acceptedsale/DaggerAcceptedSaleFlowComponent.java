/*
 * Builds AcceptedSaleFlowComponent through a factory that requires a non-null CoreAppComponent.
 * The resulting component keeps nothing from that argument, and its inject method leaves the
 * fragment untouched.
 */
package ru.melnenia.flows.acceptedsale;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerAcceptedSaleFlowComponent {
  private DaggerAcceptedSaleFlowComponent() {
  }

  public static AcceptedSaleFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AcceptedSaleFlowComponent.Factory {
    @Override
    public AcceptedSaleFlowComponent create(CoreAppComponent appComponent) {
      // A null app component throws a NullPointerException before any component is created.
      Preconditions.checkNotNull(appComponent);
      return new AcceptedSaleFlowComponentImpl(appComponent);
    }
  }

  private static final class AcceptedSaleFlowComponentImpl implements AcceptedSaleFlowComponent {
    private final AcceptedSaleFlowComponentImpl acceptedSaleFlowComponentImpl = this;

    private AcceptedSaleFlowComponentImpl(CoreAppComponent appComponent) {
    }

    @Override
    public void inject(AcceptedSaleFlowFragment saleFlowFragment) {
    }
  }
}
