/*
 * Supplies KeyDeletingViewModelFactory instances for dependency injection. It holds a Provider of
 * the default payment terminal interactor, and on each get() it asks that provider for a value and
 * builds a new factory around it. create() wraps an existing provider, while newInstance() builds
 * a factory straight from an interactor already at hand.
 */
package ru.melnenia.features.terminalkeysdeletingfeature;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;

public final class KeyDeletingViewModelFactory_Factory implements Factory<KeyDeletingViewModelFactory> {
  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  public KeyDeletingViewModelFactory_Factory(
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
  }

  @Override
  public KeyDeletingViewModelFactory get() {
    // Nothing is cached: two calls give two separate factories, each built around whatever the
    // provider returned at that moment.
    return newInstance(getDefaultPaymentTerminalInteractorProvider.get());
  }

  public static KeyDeletingViewModelFactory_Factory create(
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    return new KeyDeletingViewModelFactory_Factory(getDefaultPaymentTerminalInteractorProvider);
  }

  public static KeyDeletingViewModelFactory newInstance(
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor) {
    return new KeyDeletingViewModelFactory(getDefaultPaymentTerminalInteractor);
  }
}
