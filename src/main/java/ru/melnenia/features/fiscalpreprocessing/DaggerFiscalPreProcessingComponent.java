/*
 * Builds the dependency graph that hands a FiscalPreProcessingFragment its view model factory. A
 * caller obtains a Factory, passes it a CoreAppComponent and a FiscalPreProcessingModule, and
 * calls inject on the resulting component. Each injection builds a new
 * FiscalPreProcessingViewModelFactory from three values read from the module and seven interactors
 * read from the core component.
 */
package ru.melnenia.features.fiscalpreprocessing;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerFiscalPreProcessingComponent {
  /**
   * The constructor is private, so the class only serves its static factory method.
   */
  private DaggerFiscalPreProcessingComponent() {
  }

  public static FiscalPreProcessingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FiscalPreProcessingComponent.Factory {
    @Override
    public FiscalPreProcessingComponent create(CoreAppComponent coreAppComponent,
        FiscalPreProcessingModule fiscalPreProcessingModule) {
      // Both arguments are checked up front, so a null fails here with a NullPointerException
      // rather than later, during inject.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(fiscalPreProcessingModule);
      return new FiscalPreProcessingComponentImpl(coreAppComponent, fiscalPreProcessingModule);
    }
  }

  private static final class FiscalPreProcessingComponentImpl implements FiscalPreProcessingComponent {
    private final FiscalPreProcessingModule fiscalPreProcessingModule;

    private final CoreAppComponent coreAppComponent;

    private final FiscalPreProcessingComponentImpl fiscalPreProcessingComponentImpl;

    private FiscalPreProcessingComponentImpl(CoreAppComponent coreAppComponent,
        FiscalPreProcessingModule fiscalPreProcessingModuleParam) {
      this.fiscalPreProcessingComponentImpl = this;
      this.fiscalPreProcessingModule = fiscalPreProcessingModuleParam;
      this.coreAppComponent = coreAppComponent;
    }

    /**
     * Nothing is cached: each call reads the three module values and all seven interactors again
     * and returns a new factory. Each interactor taken from the core component is null-checked, so
     * a missing value there fails with a NullPointerException before the constructor runs.
     */
    private FiscalPreProcessingViewModelFactory fiscalPreProcessingViewModelFactory() {
      return new FiscalPreProcessingViewModelFactory(provideSessionGuid(), provideSaleGuid(), provideAsCorrection(), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getMarkIsValidByPositionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.deleteCheckedMarkPositionInteractor()));
    }

    private String provideSessionGuid() {
      return FiscalPreProcessingModule_ProvideSessionGuidFactory.provideSessionGuid(fiscalPreProcessingModule);
    }

    private String provideSaleGuid() {
      return FiscalPreProcessingModule_ProvideSaleGuidFactory.provideSaleGuid(fiscalPreProcessingModule);
    }

    /**
     * Unlike the two guid providers, this path has no null check, so a null Boolean reaches the
     * view model factory unchanged.
     */
    private Boolean provideAsCorrection() {
      return FiscalPreProcessingModule_ProvideAsCorrectionFactory.provideAsCorrection(fiscalPreProcessingModule);
    }

    @Override
    public void inject(FiscalPreProcessingFragment fiscalPreProcessingFragment) {
      injectFiscalPreProcessingFragment(fiscalPreProcessingFragment);
    }

    /**
     * Sets the fragment's viewModelFactory field directly and returns the same fragment; inject
     * does not use the returned value.
     */
    private FiscalPreProcessingFragment injectFiscalPreProcessingFragment(
        FiscalPreProcessingFragment instance) {
      FiscalPreProcessingFragment_MembersInjector.injectViewModelFactory(instance, fiscalPreProcessingViewModelFactory());
      return instance;
    }
  }
}
