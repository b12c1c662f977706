/*
 * Assembles the fiscalization flow component: factory yields a Factory whose create null-checks
 * the core component and keeps it in the implementation. inject builds a fresh
 * FiscalizationFeatureResultHandler from three interactors taken from the core component and
 * writes it into the fragment through the members injector's static setter.
 */
package ru.melnenia.flows.fiscalization;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerFiscalizationFlowComponent {
  private DaggerFiscalizationFlowComponent() {
  }

  public static FiscalizationFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FiscalizationFlowComponent.Factory {
    @Override
    public FiscalizationFlowComponent create(CoreAppComponent coreAppComponent) {
      // Fails with a NullPointerException on a null core component.
      Preconditions.checkNotNull(coreAppComponent);
      return new FiscalizationFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class FiscalizationFlowComponentImpl implements FiscalizationFlowComponent {
    private final CoreAppComponent coreAppComponent;

    private final FiscalizationFlowComponentImpl fiscalizationFlowComponentImpl = this;

    private FiscalizationFlowComponentImpl(CoreAppComponent coreAppComponent) {

      this.coreAppComponent = coreAppComponent;
    }

    @Override
    public void inject(FiscalizationFlowFragment fiscalizationFlowFragment) {
      injectFiscalizationFlowFragment(fiscalizationFlowFragment);
    }

    private FiscalizationFeatureResultHandler fiscalizationFeatureResultHandler() {
      // Creates a new handler on each call; checkNotNullFromComponent throws a
      // NullPointerException if the core component returns null for any of the three interactors.
      return new FiscalizationFeatureResultHandler(Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()));
    }

    @CanIgnoreReturnValue
    private FiscalizationFlowFragment injectFiscalizationFlowFragment(
        FiscalizationFlowFragment instance) {
      // Assigns the field directly, so the fragment's handler is replaced each time inject runs.
      FiscalizationFlowFragment_MembersInjector.injectFiscalizationFeatureResultHandler(instance, fiscalizationFeatureResultHandler());
      return instance;
    }
  }
}
