/*
 * Creates KeyCheckValuesViewModelFactory instances from a provider of
 * GetDefaultPaymentTerminalInteractor. get asks the provider and passes the interactor to the
 * static newInstance, which calls the constructor. create builds this factory around a given
 * provider.
 */
package ru.melnenia.features.keycheckvaluesfeature;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;

public final class KeyCheckValuesViewModelFactory_Factory implements Factory<KeyCheckValuesViewModelFactory> {
  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  public KeyCheckValuesViewModelFactory_Factory(
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
  }

  @Override
  public KeyCheckValuesViewModelFactory get() {
    // Each call fetches the interactor again and builds a new view model factory, with no caching.
    return newInstance(getDefaultPaymentTerminalInteractorProvider.get());
  }

  public static KeyCheckValuesViewModelFactory_Factory create(
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider) {
    return new KeyCheckValuesViewModelFactory_Factory(getDefaultPaymentTerminalInteractorProvider);
  }

  public static KeyCheckValuesViewModelFactory newInstance(
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor) {
    // The interactor is passed to the constructor unchecked, so null handling rests with
    // KeyCheckValuesViewModelFactory.
    return new KeyCheckValuesViewModelFactory(getDefaultPaymentTerminalInteractor);
  }
}
