/*
 * Builds the dependency graph that injects PrintFiscalDocCopyFragment. factory() returns a Factory
 * whose create null-checks the core app component and the feature module and wraps both in a
 * component instance. inject then builds a PrintFiscalDocCopyViewModelFactory and stores it in the
 * fragment through the members injector. Nothing is cached, so each injection reads the sale and
 * session GUIDs from the module again and takes seven interactors from the core component.
 */
package ru.melnenia.features.printfiscaldoccopynew.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalDocCopyFragment;
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalDocCopyFragment_MembersInjector;
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalDocCopyViewModelFactory;

public final class DaggerPrintFiscalDocCopyComponent {
  /**
   * The constructor is private, so factory() is the only way to obtain a component.
   */
  private DaggerPrintFiscalDocCopyComponent() {
  }

  public static PrintFiscalDocCopyComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PrintFiscalDocCopyComponent.Factory {
    @Override
    public PrintFiscalDocCopyComponent create(CoreAppComponent coreAppComponent,
        PrintFiscalDocCopyModule printFiscalDocCopyModule) {
      // A null argument throws NullPointerException here, before any component or fragment is
      // touched.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(printFiscalDocCopyModule);
      return new PrintFiscalDocCopyComponentImpl(printFiscalDocCopyModule, coreAppComponent);
    }
  }

  private static final class PrintFiscalDocCopyComponentImpl implements PrintFiscalDocCopyComponent {
    private final PrintFiscalDocCopyComponentImpl printFiscalDocCopyComponentImpl = this;

    private final PrintFiscalDocCopyModule printFiscalDocCopyModule;

    private final CoreAppComponent coreAppComponent;

    private PrintFiscalDocCopyComponentImpl(PrintFiscalDocCopyModule printFiscalDocCopyModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.printFiscalDocCopyModule = printFiscalDocCopyModuleParam;
      this.coreAppComponent = coreAppComponentParam;
    }

    private PrintFiscalDocCopyViewModelFactory printFiscalDocCopyViewModelFactory() {
      // Nine arguments are passed, in the order the factory's constructor expects them. The two
      // GUIDs are null-checked inside the module provider helpers. Each core getter is wrapped so
      // that a null result throws NullPointerException instead of reaching the view-model factory.
      return new PrintFiscalDocCopyViewModelFactory(PrintFiscalDocCopyModule_ProvideSaleGuidFactory.provideSaleGuid(printFiscalDocCopyModule), PrintFiscalDocCopyModule_ProvideSessionGuidFactory.provideSessionGuid(printFiscalDocCopyModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultReceiptPrinterInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getFiscalDocumentInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(PrintFiscalDocCopyFragment fragment) {
      injectPrintFiscalDocCopyFragment(fragment);
    }

    @CanIgnoreReturnValue
    private PrintFiscalDocCopyFragment injectPrintFiscalDocCopyFragment(
        PrintFiscalDocCopyFragment instance) {
      // A new view-model factory is built on every inject call, so injecting two fragments gives
      // them separate instances.
      PrintFiscalDocCopyFragment_MembersInjector.injectViewModelFactory(instance, printFiscalDocCopyViewModelFactory());
      return instance;
    }
  }
}
