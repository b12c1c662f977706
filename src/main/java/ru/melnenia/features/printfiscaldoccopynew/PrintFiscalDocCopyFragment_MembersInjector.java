/*
 * Sets PrintFiscalDocCopyFragment.viewModelFactory: injectMembers takes a factory from the
 * provider and passes it to the static injectViewModelFactory, which writes the field directly.
 */
package ru.melnenia.features.printfiscaldoccopynew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintFiscalDocCopyFragment_MembersInjector implements MembersInjector<PrintFiscalDocCopyFragment> {
  private final Provider<PrintFiscalDocCopyViewModelFactory> viewModelFactoryProvider;

  public PrintFiscalDocCopyFragment_MembersInjector(
      Provider<PrintFiscalDocCopyViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrintFiscalDocCopyFragment> create(
      Provider<PrintFiscalDocCopyViewModelFactory> viewModelFactoryProvider) {
    return new PrintFiscalDocCopyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrintFiscalDocCopyFragment instance) {
    // The provider is asked on every call, so whether fragments share one factory depends on how
    // that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PrintFiscalDocCopyFragment instance,
      PrintFiscalDocCopyViewModelFactory viewModelFactory) {
    // Direct assignment needs the field to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
