/*
 * Sets the viewModelFactory field of a PrintShiftFullReportFragment. The injector instance pulls
 * the value from a Provider, while the static injectViewModelFactory is called by the component
 * with a value it has already built.
 */
package ru.melnenia.features.printshiftfullreport;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PrintShiftFullReportFragment_MembersInjector implements MembersInjector<PrintShiftFullReportFragment> {
  private final Provider<PrintShiftFullReportViewModelFactory> viewModelFactoryProvider;

  public PrintShiftFullReportFragment_MembersInjector(
      Provider<PrintShiftFullReportViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrintShiftFullReportFragment> create(
      Provider<PrintShiftFullReportViewModelFactory> viewModelFactoryProvider) {
    return new PrintShiftFullReportFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrintShiftFullReportFragment instance) {
    // The provider is queried once per call, and its own scoping decides whether fragments share a
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melnenia.features.printshiftfullreport.PrintShiftFullReportFragment.viewModelFactory")
  public static void injectViewModelFactory(PrintShiftFullReportFragment instance,
      PrintShiftFullReportViewModelFactory viewModelFactory) {
    // Writes the field directly, so the fragment's viewModelFactory must stay visible to this
    // package and must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
