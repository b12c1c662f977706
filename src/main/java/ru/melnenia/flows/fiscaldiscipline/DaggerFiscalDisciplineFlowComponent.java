/*
 * Builds the component for the fiscal discipline flow: factory returns a Factory whose create
 * checks the core component and wraps it in the private implementation that receives the flow
 * fragment through inject.
 */
package ru.melnenia.flows.fiscaldiscipline;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerFiscalDisciplineFlowComponent {
  private DaggerFiscalDisciplineFlowComponent() {
  }

  public static FiscalDisciplineFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FiscalDisciplineFlowComponent.Factory {
    @Override
    public FiscalDisciplineFlowComponent create(CoreAppComponent coreAppComponent) {
      // Rejects a null core component with a NullPointerException before anything is built.
      Preconditions.checkNotNull(coreAppComponent);
      return new FiscalDisciplineFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class FiscalDisciplineFlowComponentImpl implements FiscalDisciplineFlowComponent {
    private final FiscalDisciplineFlowComponentImpl fiscalDisciplineFlowComponentImpl = this;

    private FiscalDisciplineFlowComponentImpl(CoreAppComponent coreAppComponent) {


    }

    @Override
    public void inject(FiscalDisciplineFlowFragment fiscalizationFlowFragment) {
    }
  }
}
