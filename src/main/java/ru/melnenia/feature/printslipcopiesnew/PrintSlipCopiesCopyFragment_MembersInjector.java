/*
 * Sets the fragment's viewModelFactory field in one of two ways. injectMembers pulls a value from
 * the stored provider on every call. The static injectViewModelFactory is called directly by
 * DaggerPrintSlipCopiesComponent with a factory it has just built.
 */
package ru.melnenia.feature.printslipcopiesnew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintSlipCopiesCopyFragment_MembersInjector implements MembersInjector<PrintSlipCopiesCopyFragment> {
  private final Provider<PrintSlipCopiesViewModelFactory> viewModelFactoryProvider;

  public PrintSlipCopiesCopyFragment_MembersInjector(
      Provider<PrintSlipCopiesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrintSlipCopiesCopyFragment> create(
      Provider<PrintSlipCopiesViewModelFactory> viewModelFactoryProvider) {
    return new PrintSlipCopiesCopyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrintSlipCopiesCopyFragment instance) {
    // The provider is asked once per injectMembers call, so whether two injected fragments share
    // one factory depends on what the provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PrintSlipCopiesCopyFragment instance,
      PrintSlipCopiesViewModelFactory viewModelFactory) {
    // Plain field write with no null check, so the field must not be private and must be reachable
    // from this package, or this line stops compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
