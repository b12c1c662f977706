/*
 * Builds the graph that injects PrintShiftFullReportFragment using only the core app component.
 * create rejects a null core component. Each inject call then builds a new
 * PrintShiftFullReportViewModelFactory from three interactors taken from the core component and
 * writes it into the fragment's viewModelFactory field through the members injector.
 */
package ru.melnenia.features.printshiftfullreport;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerPrintShiftFullReportComponent {
  private DaggerPrintShiftFullReportComponent() {
  }

  public static PrintShiftFullReportComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PrintShiftFullReportComponent.Factory {
    @Override
    public PrintShiftFullReportComponent create(CoreAppComponent coreAppComponent) {
      // Fails fast with NullPointerException, so the component never holds a null core.
      Preconditions.checkNotNull(coreAppComponent);
      return new PrintShiftFullReportComponentImpl(coreAppComponent);
    }
  }

  private static final class PrintShiftFullReportComponentImpl implements PrintShiftFullReportComponent {
    private final PrintShiftFullReportComponentImpl printShiftFullReportComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private PrintShiftFullReportComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    private PrintShiftFullReportViewModelFactory printShiftFullReportViewModelFactory() {
      // The arguments follow the constructor order of payment terminal, log event and receipt
      // printer. A null from any core getter throws NullPointerException here.
      return new PrintShiftFullReportViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultReceiptPrinterInteractor()));
    }

    @Override
    public void inject(PrintShiftFullReportFragment fragment) {
      injectPrintShiftFullReportFragment(fragment);
    }

    @CanIgnoreReturnValue
    private PrintShiftFullReportFragment injectPrintShiftFullReportFragment(
        PrintShiftFullReportFragment instance) {
      // A new factory is built on each injection, and nothing is kept in the component.
      PrintShiftFullReportFragment_MembersInjector.injectViewModelFactory(instance, printShiftFullReportViewModelFactory());
      return instance;
    }
  }
}
