/*
 * Sets the viewModelFactory field of a FiscalizationFragment in one of two ways. injectMembers
 * pulls a new value from the stored provider on each call. The static injectViewModelFactory is
 * what the component calls, passing a factory it has already built.
 */
package ru.melnenia.features.fiscalization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiscalizationFragment_MembersInjector implements MembersInjector<FiscalizationFragment> {
  private final Provider<FiscalizationViewModelFactory> viewModelFactoryProvider;

  public FiscalizationFragment_MembersInjector(
      Provider<FiscalizationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FiscalizationFragment> create(
      Provider<FiscalizationViewModelFactory> viewModelFactoryProvider) {
    return new FiscalizationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FiscalizationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FiscalizationFragment instance,
      FiscalizationViewModelFactory viewModelFactory) {
    // A plain field write, so the field must be accessible from this package and must not be
    // final.
    instance.viewModelFactory = viewModelFactory;
  }
}
