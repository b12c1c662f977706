/*
 * Builds the fiscal-documents-validation Dagger component from a CoreAppComponent. The factory
 * rejects a null core component, and the component it returns keeps that core component. Each time
 * a FiscalDocsValidationFragment is injected, the component builds a new
 * FiscalDocsValidationViewModelFactory from eight interactors taken from the core component and
 * writes it into the fragment's field.
 */
package ru.melnenia.features.fiscaldocsvalidation;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@SuppressWarnings("unchecked")
public final class DaggerFiscalDocsValidationComponent {
  private DaggerFiscalDocsValidationComponent() {
  }

  public static FiscalDocsValidationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FiscalDocsValidationComponent.Factory {
    @Override
    public FiscalDocsValidationComponent create(CoreAppComponent coreAppComponent) {
      // A null argument throws a NullPointerException here, so the later calls made on
      // coreAppComponent never run against null.
      Preconditions.checkNotNull(coreAppComponent);
      return new FiscalDocsValidationComponentImpl(coreAppComponent);
    }
  }

  private static final class FiscalDocsValidationComponentImpl implements FiscalDocsValidationComponent {
    /**
     * Kept for the life of the component; every view-model factory it builds reads its interactors
     * from here.
     */
    private final CoreAppComponent coreAppComponent;

    private final FiscalDocsValidationComponentImpl fiscalDocsValidationComponentImpl = this;

    private FiscalDocsValidationComponentImpl(CoreAppComponent coreAppComponent) {

      this.coreAppComponent = coreAppComponent;
    }

    private FiscalDocsValidationViewModelFactory fiscalDocsValidationViewModelFactory() {
      // Every interactor is fetched again and checked. If the core component returns null for any
      // of them, checkNotNullFromComponent throws instead of passing null to the constructor.
      // Nothing is cached, so two injections get two separate factory objects.
      return new FiscalDocsValidationViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setLastValidatedFiscalDocumentInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getLastValidatedFiscalDocumentInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.saveFiscalDocumentInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getFiscalDocumentByNumberInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.createFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(FiscalDocsValidationFragment fiscalDocsValidationFragment) {
      injectFiscalDocsValidationFragment(fiscalDocsValidationFragment);
    }

    private FiscalDocsValidationFragment injectFiscalDocsValidationFragment(
        FiscalDocsValidationFragment instance) {
      FiscalDocsValidationFragment_MembersInjector.injectViewModelFactory(instance, fiscalDocsValidationViewModelFactory());
      return instance;
    }
  }
}
