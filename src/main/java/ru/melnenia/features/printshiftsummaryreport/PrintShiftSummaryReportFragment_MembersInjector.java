/*
 * Assigns the fragment's viewModelFactory field. injectMembers asks the provider for a value on
 * each call. The static injectViewModelFactory lets a caller, such as the component, pass an
 * already built factory with no provider.
 */
package ru.melnenia.features.printshiftsummaryreport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintShiftSummaryReportFragment_MembersInjector implements MembersInjector<PrintShiftSummaryReportFragment> {
  private final Provider<PrintShiftSummaryReportViewModelFactory> viewModelFactoryProvider;

  public PrintShiftSummaryReportFragment_MembersInjector(
      Provider<PrintShiftSummaryReportViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrintShiftSummaryReportFragment> create(
      Provider<PrintShiftSummaryReportViewModelFactory> viewModelFactoryProvider) {
    return new PrintShiftSummaryReportFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrintShiftSummaryReportFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PrintShiftSummaryReportFragment instance,
      PrintShiftSummaryReportViewModelFactory viewModelFactory) {
    // A plain field write, so the field must be accessible from this package, meaning not private.
    instance.viewModelFactory = viewModelFactory;
  }
}
