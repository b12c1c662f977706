/*
 * Sets the viewModelFactory field of a FiscalShiftCheckingFragmentNew for Dagger. injectMembers
 * takes a factory from the stored Provider on every call. The static injectViewModelFactory
 * assigns a factory it is given, and DaggerFiscalShiftCheckingComponent calls it directly.
 */
package ru.melnenia.features.fiscalshiftchecking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiscalShiftCheckingFragmentNew_MembersInjector implements MembersInjector<FiscalShiftCheckingFragmentNew> {
  private final Provider<FiscalShiftCheckingViewModelFactory> viewModelFactoryProvider;

  public FiscalShiftCheckingFragmentNew_MembersInjector(
      Provider<FiscalShiftCheckingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FiscalShiftCheckingFragmentNew> create(
      Provider<FiscalShiftCheckingViewModelFactory> viewModelFactoryProvider) {
    return new FiscalShiftCheckingFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FiscalShiftCheckingFragmentNew instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FiscalShiftCheckingFragmentNew instance,
      FiscalShiftCheckingViewModelFactory viewModelFactory) {
    // This is a direct field write from another class, so the fragment's field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
