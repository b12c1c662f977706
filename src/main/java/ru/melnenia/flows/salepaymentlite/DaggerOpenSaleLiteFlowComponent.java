/*
 * Creates OpenSaleLiteFlowComponent instances: factory() returns a Factory whose create rejects a
 * null CoreAppComponent with NullPointerException and then builds a component. The component
 * stores no reference to the core component, and its inject returns without setting anything on
 * the fragment.
 */
package ru.melnenia.flows.salepaymentlite;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@SuppressWarnings("unchecked")
public final class DaggerOpenSaleLiteFlowComponent {
  private DaggerOpenSaleLiteFlowComponent() {}

  public static OpenSaleLiteFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OpenSaleLiteFlowComponent.Factory {
    @Override
    public OpenSaleLiteFlowComponent create(CoreAppComponent coreAppComponent) {
      Preconditions.checkNotNull(coreAppComponent);
      return new OpenSaleLiteFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class OpenSaleLiteFlowComponentImpl implements OpenSaleLiteFlowComponent {
    private final OpenSaleLiteFlowComponentImpl openSaleLiteFlowComponentImpl = this;

    private OpenSaleLiteFlowComponentImpl(CoreAppComponent coreAppComponent) {

    }

    @Override
    public void inject(OpenSaleLiteFlowFragment openSaleLiteFlowFragment) {
    }
  }
}
