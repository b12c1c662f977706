/*
 * Sets SupportFragment's viewModelFactory field in one of two ways: from a stored provider through
 * injectMembers, or directly through the static injectViewModelFactory, which the support
 * component calls with a freshly built factory. The field is written by direct assignment, so it
 * cannot be private.
 */
package ru.melnenia.features.support;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<SupportViewModelFactory> viewModelFactoryProvider;

  public SupportFragment_MembersInjector(
      Provider<SupportViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<SupportViewModelFactory> viewModelFactoryProvider) {
    return new SupportFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SupportFragment instance,
      SupportViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
