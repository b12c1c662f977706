/*
 * Dagger factory for DisableSharedFiscalizationInteractor, whose only dependency is a
 * PeripheryManager. get() resolves the manager from its provider on every call and passes it
 * through newInstance to the constructor, so each call yields a new interactor.
 */
package ru.melnenia.core.interactors.periphery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.services.periphery.PeripheryManager;

public final class DisableSharedFiscalizationInteractor_Factory implements Factory<DisableSharedFiscalizationInteractor> {
  private final Provider<PeripheryManager> _peripheryManagerProvider;

  public DisableSharedFiscalizationInteractor_Factory(
      Provider<PeripheryManager> _peripheryManagerProvider) {
    this._peripheryManagerProvider = _peripheryManagerProvider;
  }

  @Override
  public DisableSharedFiscalizationInteractor get() {
    return newInstance(_peripheryManagerProvider.get());
  }

  public static DisableSharedFiscalizationInteractor_Factory create(
      Provider<PeripheryManager> _peripheryManagerProvider) {
    return new DisableSharedFiscalizationInteractor_Factory(_peripheryManagerProvider);
  }

  public static DisableSharedFiscalizationInteractor newInstance(
      PeripheryManager _peripheryManager) {
    // Callers that already hold a PeripheryManager can use this and skip the provider; the
    // argument is passed on unchecked.
    return new DisableSharedFiscalizationInteractor(_peripheryManager);
  }
}
