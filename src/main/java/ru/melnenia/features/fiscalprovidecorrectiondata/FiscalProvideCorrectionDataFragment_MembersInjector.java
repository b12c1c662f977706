/*
 * Sets the fragment's viewModelFactory field, either from a held provider in injectMembers or,
 * through the static injectViewModelFactory the component calls, from a value that is already
 * built.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiscalProvideCorrectionDataFragment_MembersInjector implements MembersInjector<FiscalProvideCorrectionDataFragment> {
  private final Provider<FiscalProvideCorrectionDataViewModelFactory> viewModelFactoryProvider;

  public FiscalProvideCorrectionDataFragment_MembersInjector(
      Provider<FiscalProvideCorrectionDataViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FiscalProvideCorrectionDataFragment> create(
      Provider<FiscalProvideCorrectionDataViewModelFactory> viewModelFactoryProvider) {
    return new FiscalProvideCorrectionDataFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FiscalProvideCorrectionDataFragment instance) {
    // Calls the provider once per injected instance, so whether fragments share a factory depends
    // on what that provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FiscalProvideCorrectionDataFragment instance,
      FiscalProvideCorrectionDataViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must stay non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
