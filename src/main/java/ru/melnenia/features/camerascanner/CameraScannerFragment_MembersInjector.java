/*
 * Sets the viewModelFactory field of a CameraScannerFragment, taking the value from a Provider
 * each time a fragment is injected.
 */
package ru.melnenia.features.camerascanner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraScannerFragment_MembersInjector implements MembersInjector<CameraScannerFragment> {
  private final Provider<CameraScannerViewModelFactory> viewModelFactoryProvider;

  public CameraScannerFragment_MembersInjector(
      Provider<CameraScannerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CameraScannerFragment> create(
      Provider<CameraScannerViewModelFactory> viewModelFactoryProvider) {
    return new CameraScannerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CameraScannerFragment instance) {
    // The provider is called on every injection, so each fragment receives whatever instance the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CameraScannerFragment instance,
      CameraScannerViewModelFactory viewModelFactory) {
    // Writes the field directly rather than through a setter, so the value is in place as soon as
    // this returns.
    instance.viewModelFactory = viewModelFactory;
  }
}
