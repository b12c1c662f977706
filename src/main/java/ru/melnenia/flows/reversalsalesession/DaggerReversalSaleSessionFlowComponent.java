/*
 * Builds the dependency-injection component for the reversal sale session flow on top of an
 * existing CoreAppComponent. A caller gets a Factory from factory(), passes it the core component,
 * and then calls inject on the result to fill the fragment. The fragment's outlet interactor is
 * asked from the core component each time inject runs; nothing is cached here.
 */
package ru.melnenia.flows.reversalsalesession;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerReversalSaleSessionFlowComponent {
  private DaggerReversalSaleSessionFlowComponent() {
  }

  /**
   * Each call returns a new stateless Factory; the private constructor above keeps this class from
   * being instantiated.
   */
  public static ReversalSaleSessionFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ReversalSaleSessionFlowComponent.Factory {
    @Override
    public ReversalSaleSessionFlowComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here with a NullPointerException instead of failing later,
      // during inject.
      Preconditions.checkNotNull(coreAppComponent);
      return new ReversalSaleSessionFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class ReversalSaleSessionFlowComponentImpl implements ReversalSaleSessionFlowComponent {
    private final ReversalSaleSessionFlowComponentImpl reversalSaleSessionFlowComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private ReversalSaleSessionFlowComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    @Override
    public void inject(ReversalSaleSessionFlowFragment reversalSaleSessionFlowFragment) {
      injectReversalSaleSessionFlowFragment(reversalSaleSessionFlowFragment);
    }

    private ReversalSaleSessionFlowFragment injectReversalSaleSessionFlowFragment(
        ReversalSaleSessionFlowFragment instance) {
      // checkNotNullFromComponent throws if the core component hands back null, so the fragment
      // never receives a null interactor.
      ReversalSaleSessionFlowFragment_MembersInjector.injectGetCurrentOutletInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()));
      return instance;
    }
  }
}
