/*
 * Builds the injection setup for PrintSlipCopiesCopyFragment from a CoreAppComponent and a
 * PrintSlipCopiesModule. factory().create null-checks both and wraps them in
 * PrintSlipCopiesComponentImpl. inject then constructs a PrintSlipCopiesViewModelFactory, with the
 * two guid strings taken from the module and six interactors taken from the core component. It
 * writes that factory into the fragment through the members injector's static method. Nothing is
 * cached, so every inject call rebuilds the factory and re-reads all eight values.
 */
package ru.melnenia.feature.printslipcopiesnew.di;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.feature.printslipcopiesnew.PrintSlipCopiesCopyFragment;
import ru.melnenia.feature.printslipcopiesnew.PrintSlipCopiesCopyFragment_MembersInjector;
import ru.melnenia.feature.printslipcopiesnew.PrintSlipCopiesViewModelFactory;

public final class DaggerPrintSlipCopiesComponent {
  /**
   * No instances; entry is only through the static factory().
   */
  private DaggerPrintSlipCopiesComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; the component is only created when create is
   * called on it.
   */
  public static PrintSlipCopiesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PrintSlipCopiesComponent.Factory {
    @Override
    public PrintSlipCopiesComponent create(CoreAppComponent coreAppComponent,
        PrintSlipCopiesModule printSlipCopiesModule) {
      // Fails at component creation rather than later inside inject, so a missing core component
      // or module surfaces where it was passed in.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(printSlipCopiesModule);
      // Arguments go in module-then-core order, the reverse of create's parameters; the private
      // constructor expects exactly this order.
      return new PrintSlipCopiesComponentImpl(printSlipCopiesModule, coreAppComponent);
    }
  }

  private static final class PrintSlipCopiesComponentImpl implements PrintSlipCopiesComponent {
    private final PrintSlipCopiesComponentImpl printSlipCopiesComponentImpl = this;

    private final PrintSlipCopiesModule printSlipCopiesModule;

    private final CoreAppComponent coreAppComponent;

    private PrintSlipCopiesComponentImpl(PrintSlipCopiesModule printSlipCopiesModule,
        CoreAppComponent coreAppComponent) {
      this.printSlipCopiesModule = printSlipCopiesModule;
      this.coreAppComponent = coreAppComponent;


    }

    /**
     * Calls the constructor directly, skipping PrintSlipCopiesViewModelFactory_Factory. The two
     * guids go through the module factories' static methods, which throw if the module returns
     * null. Each core interactor is wrapped in checkNotNullFromComponent, which throws if the core
     * component returns null.
     */
    private PrintSlipCopiesViewModelFactory printSlipCopiesViewModelFactory() {
      return new PrintSlipCopiesViewModelFactory(PrintSlipCopiesModule_ProvideSaleGuidFactory.provideSaleGuid(printSlipCopiesModule), PrintSlipCopiesModule_ProvideSessionGuidFactory.provideSessionGuid(printSlipCopiesModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultReceiptPrinterInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getBankTransactionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(PrintSlipCopiesCopyFragment fragment) {
      // Has no return value; the private helper returns the fragment only for its own use.
      injectPrintSlipCopiesCopyFragment(fragment);
    }

    private PrintSlipCopiesCopyFragment injectPrintSlipCopiesCopyFragment(
        PrintSlipCopiesCopyFragment instance) {
      // The fragment's previous viewModelFactory value, if any, is overwritten.
      PrintSlipCopiesCopyFragment_MembersInjector.injectViewModelFactory(instance, printSlipCopiesViewModelFactory());
      return instance;
    }
  }
}
