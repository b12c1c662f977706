/*
 * Fills the viewModelFactory field of FiscalShiftCheckingFragment. injectMembers fetches a
 * FiscalShiftCheckingViewModelFactory from the Provider each time and passes it to the static
 * injectViewModelFactory. DaggerFiscalShiftCheckingComponent also calls that method directly, with
 * a newly built factory.
 */
package ru.melnenia.features.fiscalshiftchecking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiscalShiftCheckingFragment_MembersInjector implements MembersInjector<FiscalShiftCheckingFragment> {
  private final Provider<FiscalShiftCheckingViewModelFactory> viewModelFactoryProvider;

  public FiscalShiftCheckingFragment_MembersInjector(
      Provider<FiscalShiftCheckingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FiscalShiftCheckingFragment> create(
      Provider<FiscalShiftCheckingViewModelFactory> viewModelFactoryProvider) {
    return new FiscalShiftCheckingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FiscalShiftCheckingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FiscalShiftCheckingFragment instance,
      FiscalShiftCheckingViewModelFactory viewModelFactory) {
    // Any factory already in the field is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
