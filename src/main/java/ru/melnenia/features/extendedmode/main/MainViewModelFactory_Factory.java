/*
 * Creates MainViewModelFactory instances from a provider of the mode-setting interactor. create
 * and the constructor only keep the provider. get() reads the provider on each call and passes the
 * result to newInstance.
 */
package ru.melnenia.features.extendedmode.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor;

public final class MainViewModelFactory_Factory implements Factory<MainViewModelFactory> {
  private final Provider<SetLifeposRetailModeForCurrentOutletInteractor> _setLifeposRetailModeForCurrentOutletInteractorProvider;

  public MainViewModelFactory_Factory(
      Provider<SetLifeposRetailModeForCurrentOutletInteractor> _setLifeposRetailModeForCurrentOutletInteractorProvider) {
    this._setLifeposRetailModeForCurrentOutletInteractorProvider = _setLifeposRetailModeForCurrentOutletInteractorProvider;
  }

  @Override
  public MainViewModelFactory get() {
    // Each call produces a new MainViewModelFactory, so callers that want one shared instance must
    // keep it themselves.
    return newInstance(_setLifeposRetailModeForCurrentOutletInteractorProvider.get());
  }

  public static MainViewModelFactory_Factory create(
      Provider<SetLifeposRetailModeForCurrentOutletInteractor> _setLifeposRetailModeForCurrentOutletInteractorProvider) {
    return new MainViewModelFactory_Factory(_setLifeposRetailModeForCurrentOutletInteractorProvider);
  }

  /**
   * Builds the factory directly from an interactor already in hand, bypassing any provider.
   */
  public static MainViewModelFactory newInstance(
      SetLifeposRetailModeForCurrentOutletInteractor _setLifeposRetailModeForCurrentOutletInteractor) {
    return new MainViewModelFactory(_setLifeposRetailModeForCurrentOutletInteractor);
  }
}
