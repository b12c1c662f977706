/*
 * Builds the dependency graph for the X report screen from a CoreAppComponent supplied by the
 * caller. factory() returns a Factory whose create checks that component for null and wraps it in
 * FiscalShiftXReportComponentImpl. Injecting a FiscalShiftXReportFragment builds a fresh view
 * model factory from three interactors taken from the core component. That factory is then written
 * into the fragment's field.
 */
package ru.melnenia.features.fiscalshiftxreport;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerFiscalShiftXReportComponent {
  private DaggerFiscalShiftXReportComponent() {
  }

  /**
   * Each call returns a new Factory, which holds no state.
   */
  public static FiscalShiftXReportComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FiscalShiftXReportComponent.Factory {
    @Override
    public FiscalShiftXReportComponent create(CoreAppComponent coreAppComponent) {
      // Throws NullPointerException when no core component is given, before any instance is built.
      Preconditions.checkNotNull(coreAppComponent);
      return new FiscalShiftXReportComponentImpl(coreAppComponent);
    }
  }

  private static final class FiscalShiftXReportComponentImpl implements FiscalShiftXReportComponent {
    private final CoreAppComponent coreAppComponent;

    private final FiscalShiftXReportComponentImpl fiscalShiftXReportComponentImpl = this;

    private FiscalShiftXReportComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    /**
     * Called for each injection, so every fragment gets its own factory; a null interactor from
     * the core component fails here with NullPointerException.
     */
    private FiscalShiftXReportViewModelFactory fiscalShiftXReportViewModelFactory() {
      return new FiscalShiftXReportViewModelFactory(
          Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), 
          Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), 
          Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(FiscalShiftXReportFragment fiscalShiftXReportFragment) {
      injectFiscalShiftXReportFragment(fiscalShiftXReportFragment);
    }

    private FiscalShiftXReportFragment injectFiscalShiftXReportFragment(
        FiscalShiftXReportFragment instance) {
      // Reuses the members injector's static setter so field assignment lives in one place.
      FiscalShiftXReportFragment_MembersInjector.injectViewModelFactory(instance, fiscalShiftXReportViewModelFactory());
      return instance;
    }
  }
}
