/*
 * Builds the dependency graph for the fiscal shift closing feature from a core application
 * component and a feature module. factory() returns a Factory whose create rejects null arguments
 * and wraps them in the component implementation. Each time a FiscalShiftClosingFragment is
 * injected, a fresh FiscalShiftClosingViewModelFactory is built. It gets two flags from the module
 * and five interactors from the core component, and is then written into the fragment's
 * viewModelFactory field.
 */
package ru.melnenia.features.fiscalshiftclosing;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFiscalShiftClosingComponent {
  // The constructor is private, so the class is used only through the static factory().
  private DaggerFiscalShiftClosingComponent() {
  }

  public static FiscalShiftClosingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FiscalShiftClosingComponent.Factory {
    @Override
    public FiscalShiftClosingComponent create(CoreAppComponent coreAppComponent,
        FiscalShiftClosingModule fiscalShiftClosingModule) {
      // Checking here raises a NullPointerException when the graph is created, not later at the
      // first injection.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(fiscalShiftClosingModule);
      return new FiscalShiftClosingComponentImpl(fiscalShiftClosingModule, coreAppComponent);
    }
  }

  private static final class FiscalShiftClosingComponentImpl implements FiscalShiftClosingComponent {
    private final FiscalShiftClosingModule fiscalShiftClosingModule;

    private final CoreAppComponent coreAppComponent;

    private final FiscalShiftClosingComponentImpl fiscalShiftClosingComponentImpl = this;

    private FiscalShiftClosingComponentImpl(FiscalShiftClosingModule fiscalShiftClosingModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.fiscalShiftClosingModule = fiscalShiftClosingModuleParam;
      this.coreAppComponent = coreAppComponentParam;
    }

    private FiscalShiftClosingViewModelFactory fiscalShiftClosingViewModelFactory() {
      // checkNotNullFromComponent throws if the core component returns null for any interactor.
      // The module flags are read again on every call, so nothing is cached between injections.
      return new FiscalShiftClosingViewModelFactory(fiscalShiftClosingModule.provideAutoStartModeOn(), fiscalShiftClosingModule.provideAutoFinishModeOn(), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.saveFiscalDocumentInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(FiscalShiftClosingFragment fiscalShiftClosingFragment) {
      injectFiscalShiftClosingFragment(fiscalShiftClosingFragment);
    }

    @CanIgnoreReturnValue
    private FiscalShiftClosingFragment injectFiscalShiftClosingFragment(
        FiscalShiftClosingFragment instance) {
      // Goes through the members injector's static setter, so the field assignment lives in one
      // place.
      FiscalShiftClosingFragment_MembersInjector.injectViewModelFactory(instance, fiscalShiftClosingViewModelFactory());
      return instance;
    }
  }
}
