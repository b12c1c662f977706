/*
 * Builds the dependency graph for the correction-data fragment. factory returns a Factory whose
 * create null-checks the core component and the module, then builds an implementation that fills
 * the fragment's view-model factory on inject. Nothing is cached, so each inject call makes a new
 * view-model factory from fresh calls to the module and the core component.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerFiscalProvideCorrectionDataComponent {
  private DaggerFiscalProvideCorrectionDataComponent() {
  }

  public static FiscalProvideCorrectionDataComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FiscalProvideCorrectionDataComponent.Factory {
    @Override
    public FiscalProvideCorrectionDataComponent create(CoreAppComponent coreAppComponent,
        FiscalProvideCorrectionDataModule fiscalProvideCorrectionDataModule) {
      // Both checks run before construction, so a null argument fails here with
      // NullPointerException rather than later during injection.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(fiscalProvideCorrectionDataModule);
      // The implementation's constructor takes the module first and the core component second, the
      // reverse of create's parameter order.
      return new FiscalProvideCorrectionDataComponentImpl(fiscalProvideCorrectionDataModule, coreAppComponent);
    }
  }

  private static final class FiscalProvideCorrectionDataComponentImpl implements FiscalProvideCorrectionDataComponent {
    private final FiscalProvideCorrectionDataComponentImpl fiscalProvideCorrectionDataComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private final FiscalProvideCorrectionDataModule fiscalProvideCorrectionDataModule;

    private FiscalProvideCorrectionDataComponentImpl(
        FiscalProvideCorrectionDataModule fiscalProvideCorrectionDataModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
      this.fiscalProvideCorrectionDataModule = fiscalProvideCorrectionDataModuleParam;
    }

    @Override
    public void inject(FiscalProvideCorrectionDataFragment fragment) {
      injectFiscalProvideCorrectionDataFragment(fragment);
    }

    private FiscalProvideCorrectionDataFragment injectFiscalProvideCorrectionDataFragment(
        FiscalProvideCorrectionDataFragment instance) {
      FiscalProvideCorrectionDataFragment_MembersInjector.injectViewModelFactory(instance, fiscalProvideCorrectionDataViewModelFactory());
      return instance;
    }

    private FiscalProvideCorrectionDataViewModelFactory fiscalProvideCorrectionDataViewModelFactory(
        ) {
      // Arguments go in the order session guid, sale guid, get interactor, update interactor. Both
      // guids are String, so swapping them would still compile. A null from either core component
      // getter throws here.
      return new FiscalProvideCorrectionDataViewModelFactory(FiscalProvideCorrectionDataModule_ProvideSessionGuidFactory.provideSessionGuid(fiscalProvideCorrectionDataModule), FiscalProvideCorrectionDataModule_ProvideSaleGuidFactory.provideSaleGuid(fiscalProvideCorrectionDataModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()));
    }
  }
}
