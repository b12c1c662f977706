/*
 * Sets the viewModelFactory field of a FiscalShiftXReportFragment, either from a Provider through
 * injectMembers or directly through the static setter. The field is written as a plain assignment,
 * so it must be visible to this package.
 */
package ru.melnenia.features.fiscalshiftxreport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiscalShiftXReportFragment_MembersInjector implements MembersInjector<FiscalShiftXReportFragment> {
  private final Provider<FiscalShiftXReportViewModelFactory> viewModelFactoryProvider;

  public FiscalShiftXReportFragment_MembersInjector(
      Provider<FiscalShiftXReportViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FiscalShiftXReportFragment> create(
      Provider<FiscalShiftXReportViewModelFactory> viewModelFactoryProvider) {
    return new FiscalShiftXReportFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FiscalShiftXReportFragment instance) {
    // Fetches a factory from the provider on each call, so any scoping is up to the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FiscalShiftXReportFragment instance,
      FiscalShiftXReportViewModelFactory viewModelFactory) {
    // Overwrites any value already in the field, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
