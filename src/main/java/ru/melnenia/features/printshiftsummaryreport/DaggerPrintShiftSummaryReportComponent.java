/*
 * Builds the injection component for the summary report fragment on top of CoreAppComponent.
 * factory() returns a Factory whose create rejects a null core component and wraps it. inject
 * assigns the fragment's viewModelFactory with a new PrintShiftSummaryReportViewModelFactory. That
 * factory is built from three interactors pulled from the core component on each call. Nothing is
 * cached, so every inject creates a fresh view model factory.
 */
package ru.melnenia.features.printshiftsummaryreport;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerPrintShiftSummaryReportComponent {
  private DaggerPrintShiftSummaryReportComponent() {
  }

  public static PrintShiftSummaryReportComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PrintShiftSummaryReportComponent.Factory {
    @Override
    public PrintShiftSummaryReportComponent create(CoreAppComponent c) {
      // Throws NullPointerException on a null core component, so a created component always holds
      // a non-null one.
      Preconditions.checkNotNull(c);
      return new PrintShiftSummaryReportComponentImpl(c);
    }
  }

  private static final class PrintShiftSummaryReportComponentImpl implements PrintShiftSummaryReportComponent {
    private final PrintShiftSummaryReportComponentImpl printShiftSummaryReportComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private PrintShiftSummaryReportComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;

    }

    private PrintShiftSummaryReportViewModelFactory printShiftSummaryReportViewModelFactory() {
      // Each provision is checked for null, so a core component returning null fails here. The
      // argument order must match the constructor: payment terminal, log event, receipt printer.
      return new PrintShiftSummaryReportViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultReceiptPrinterInteractor()));
    }

    @Override
    public void inject(PrintShiftSummaryReportFragment fragment) {
      injectPrintShiftSummaryReportFragment(fragment);
    }

    private PrintShiftSummaryReportFragment injectPrintShiftSummaryReportFragment(PrintShiftSummaryReportFragment instance) {
      // Uses the static injector method with a ready instance instead of going through a
      // MembersInjector and provider.
      PrintShiftSummaryReportFragment_MembersInjector.injectViewModelFactory(instance, printShiftSummaryReportViewModelFactory());
      return instance;
    }
  }
}
