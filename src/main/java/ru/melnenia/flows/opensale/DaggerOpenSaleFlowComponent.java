/*
 * Builds the open-sale flow's Dagger component: factory() returns a Factory whose create checks
 * the core component for null and wraps it in an implementation that keeps nothing and injects
 * nothing into the fragment.
 */
package ru.melnenia.flows.opensale;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerOpenSaleFlowComponent {
  private DaggerOpenSaleFlowComponent() {
  }

  public static OpenSaleFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OpenSaleFlowComponent.Factory {
    @Override
    public OpenSaleFlowComponent create(CoreAppComponent coreAppComponent) {
      // A null core component throws NullPointerException here, before any component instance
      // exists.
      Preconditions.checkNotNull(coreAppComponent);
      return new OpenSaleFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class OpenSaleFlowComponentImpl implements OpenSaleFlowComponent {
    private final OpenSaleFlowComponentImpl openSaleFlowComponentImpl = this;

    private OpenSaleFlowComponentImpl(CoreAppComponent coreAppComponent) {

    }

    @Override
    public void inject(OpenSaleFlowFragment openSaleFlowFragment) {
    }
  }
}
