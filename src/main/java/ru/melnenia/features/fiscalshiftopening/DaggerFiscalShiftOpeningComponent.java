/*
 * Builds the object graph that fills a FiscalShiftOpeningFragment's viewModelFactory. factory()
 * hands out a Factory whose create rejects null arguments and then keeps the CoreAppComponent and
 * FiscalShiftOpeningModule in a component instance. Each call to inject builds a new
 * FiscalShiftOpeningViewModelFactory and assigns it through the members injector. The factory gets
 * two mode flags from the module and five interactors from the core component. No result is
 * cached, so every injection asks the module and the core component again.
 */
package ru.melnenia.features.fiscalshiftopening;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerFiscalShiftOpeningComponent {
  private DaggerFiscalShiftOpeningComponent() {
  }

  public static FiscalShiftOpeningComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FiscalShiftOpeningComponent.Factory {
    @Override
    public FiscalShiftOpeningComponent create(CoreAppComponent coreAppComponent,
        FiscalShiftOpeningModule fiscalShiftOpeningModule) {
      // Both checks throw NullPointerException before anything is built, so a null argument fails
      // at creation rather than at the first injection.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(fiscalShiftOpeningModule);
      return new FiscalShiftOpeningComponentImpl(fiscalShiftOpeningModule, coreAppComponent);
    }
  }

  private static final class FiscalShiftOpeningComponentImpl implements FiscalShiftOpeningComponent {
    private final CoreAppComponent coreAppComponent;

    private final FiscalShiftOpeningComponentImpl fiscalShiftOpeningComponentImpl = this;

    private final FiscalShiftOpeningModule fiscalShiftOpeningModule;

    private FiscalShiftOpeningComponentImpl(FiscalShiftOpeningModule fiscalShiftOpeningModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.fiscalShiftOpeningModule = fiscalShiftOpeningModuleParam;
      this.coreAppComponent = coreAppComponentParam;

    }

    private FiscalShiftOpeningViewModelFactory fiscalShiftOpeningViewModelFactory() {
      // Arguments follow the constructor order: the auto-start flag, the auto-finish flag, then
      // the default-registrar, registrar-lookup, document-save, current-employee and event-log
      // interactors. Each interactor the core component returns is checked for null before use.
      return new FiscalShiftOpeningViewModelFactory(FiscalShiftOpeningModule_ProvideAutoStartModeOnFactory.provideAutoStartModeOn(fiscalShiftOpeningModule), FiscalShiftOpeningModule_ProvideAutoFinishModeOnFactory.provideAutoFinishModeOn(fiscalShiftOpeningModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.saveFiscalDocumentInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(FiscalShiftOpeningFragment fiscalShiftOpeningFragment) {
      injectFiscalShiftOpeningFragment(fiscalShiftOpeningFragment);
    }

    private FiscalShiftOpeningFragment injectFiscalShiftOpeningFragment(
        FiscalShiftOpeningFragment instance) {
      // Calls the static setter directly with a newly built factory instead of going through a
      // provider.
      FiscalShiftOpeningFragment_MembersInjector.injectViewModelFactory(instance, fiscalShiftOpeningViewModelFactory());
      return instance;
    }
  }
}
