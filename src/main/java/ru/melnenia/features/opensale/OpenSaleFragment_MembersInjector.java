/*
 * Sets the viewModelFactory field of an OpenSaleFragment. The value comes either from a stored
 * provider through injectMembers or from a caller through the static injectViewModelFactory.
 */
package ru.melnenia.features.opensale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenSaleFragment_MembersInjector implements MembersInjector<OpenSaleFragment> {
  private final Provider<OpenSaleViewModelFactory> viewModelFactoryProvider;

  public OpenSaleFragment_MembersInjector(
      Provider<OpenSaleViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OpenSaleFragment> create(
      Provider<OpenSaleViewModelFactory> viewModelFactoryProvider) {
    return new OpenSaleFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OpenSaleFragment instance) {
    // The provider is read on every injection, so each fragment gets whatever that provider
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OpenSaleFragment instance,
      OpenSaleViewModelFactory viewModelFactory) {
    // The field is written directly, so it must be visible from this package, and it must not be
    // final.
    instance.viewModelFactory = viewModelFactory;
  }
}
