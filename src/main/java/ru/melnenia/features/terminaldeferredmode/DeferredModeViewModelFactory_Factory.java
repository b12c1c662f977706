/*
 * Provides DeferredModeViewModelFactory to Dagger from a GetDefaultPaymentTerminalInteractor
 * provider. get() reads the interactor from that provider on each call and constructs a new
 * DeferredModeViewModelFactory through newInstance. create only wraps the provider in this class,
 * and newInstance builds directly from an interactor that the caller already holds.
 */
package ru.melnenia.features.terminaldeferredmode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeferredModeViewModelFactory_Factory implements Factory<DeferredModeViewModelFactory> {
  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  public DeferredModeViewModelFactory_Factory(
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
  }

  @Override
  public DeferredModeViewModelFactory get() {
    // Every get() constructs a new factory. The interactor it receives is whatever the provider
    // returns on that call.
    return newInstance(getDefaultPaymentTerminalInteractorProvider.get());
  }

  public static DeferredModeViewModelFactory_Factory create(
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    return new DeferredModeViewModelFactory_Factory(getDefaultPaymentTerminalInteractorProvider);
  }

  public static DeferredModeViewModelFactory newInstance(
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor) {
    // Passes the interactor straight to the constructor, with no null check here.
    return new DeferredModeViewModelFactory(getDefaultPaymentTerminalInteractor);
  }
}
