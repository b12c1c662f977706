/*
 * Sets the viewModelFactory field of a FiscalShiftOpeningFragment. injectMembers draws a factory
 * from the provider each time it runs. The static injectViewModelFactory assigns a given factory
 * directly, which is the route DaggerFiscalShiftOpeningComponent takes.
 */
package ru.melnenia.features.fiscalshiftopening;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiscalShiftOpeningFragment_MembersInjector implements MembersInjector<FiscalShiftOpeningFragment> {
  private final Provider<FiscalShiftOpeningViewModelFactory> viewModelFactoryProvider;

  public FiscalShiftOpeningFragment_MembersInjector(
      Provider<FiscalShiftOpeningViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FiscalShiftOpeningFragment> create(
      Provider<FiscalShiftOpeningViewModelFactory> viewModelFactoryProvider) {
    return new FiscalShiftOpeningFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FiscalShiftOpeningFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FiscalShiftOpeningFragment instance,
      FiscalShiftOpeningViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must not be private, and each call overwrites the
    // previous factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
