/*
 * Writes a FiscalPreProcessingViewModelFactory into a fragment's viewModelFactory field.
 * injectMembers pulls a fresh value from the provider on each call. The static
 * injectViewModelFactory lets the component set a factory it has already built.
 */
package ru.melnenia.features.fiscalpreprocessing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiscalPreProcessingFragment_MembersInjector implements MembersInjector<FiscalPreProcessingFragment> {
  private final Provider<FiscalPreProcessingViewModelFactory> viewModelFactoryProvider;

  public FiscalPreProcessingFragment_MembersInjector(
      Provider<FiscalPreProcessingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FiscalPreProcessingFragment> create(
      Provider<FiscalPreProcessingViewModelFactory> viewModelFactoryProvider) {
    return new FiscalPreProcessingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FiscalPreProcessingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FiscalPreProcessingFragment instance,
      FiscalPreProcessingViewModelFactory viewModelFactory) {
    // This is a plain field write with no null check. The field must be accessible from this
    // package, so it cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
