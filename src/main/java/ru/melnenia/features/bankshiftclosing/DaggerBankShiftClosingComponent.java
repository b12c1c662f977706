/*
 * Builds the bank shift closing component from a CoreAppComponent and a BankShiftClosingModule and
 * uses them to inject BankShiftClosingFragment. factory() returns a Factory whose create rejects
 * null inputs and then builds BankShiftClosingComponentImpl. inject builds a new
 * BankShiftClosingViewModelFactory from the module's two flags and three interactors from the core
 * component. It then writes that factory into the fragment through the members injector.
 */
package ru.melnenia.features.bankshiftclosing;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerBankShiftClosingComponent {
  private DaggerBankShiftClosingComponent() {
  }

  public static BankShiftClosingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BankShiftClosingComponent.Factory {
    @Override
    public BankShiftClosingComponent create(CoreAppComponent coreAppComponent,
        BankShiftClosingModule bankShiftClosingModule) {
      // A null argument throws NullPointerException here, at creation, instead of later during
      // injection.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(bankShiftClosingModule);
      return new BankShiftClosingComponentImpl(bankShiftClosingModule, coreAppComponent);
    }
  }

  private static final class BankShiftClosingComponentImpl implements BankShiftClosingComponent {
    private final CoreAppComponent coreAppComponent;

    private final BankShiftClosingModule bankShiftClosingModule;

    private final BankShiftClosingComponentImpl bankShiftClosingComponentImpl = this;

    private BankShiftClosingComponentImpl(
        BankShiftClosingModule bankShiftClosingModuleParam,
        CoreAppComponent coreAppComponentParam) {

      this.coreAppComponent = coreAppComponentParam;
      this.bankShiftClosingModule = bankShiftClosingModuleParam;
    }

    private BankShiftClosingViewModelFactory bankShiftClosingViewModelFactory() {
      // Nothing is cached: each inject call builds a new factory and queries the module and core
      // component again. checkNotNullFromComponent throws if the core component returns null for
      // an interactor.
      return new BankShiftClosingViewModelFactory(bankShiftClosingModule.provideAutoStart(), bankShiftClosingModule.provideAutoFinish(), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultReceiptPrinterInteractor()));
    }

    @Override
    public void inject(BankShiftClosingFragment fragment) {
      injectBankShiftClosingFragment(fragment);
    }

    private BankShiftClosingFragment injectBankShiftClosingFragment(
        BankShiftClosingFragment instance) {
      BankShiftClosingFragment_MembersInjector.injectViewModelFactory(instance, bankShiftClosingViewModelFactory());
      return instance;
    }
  }
}
