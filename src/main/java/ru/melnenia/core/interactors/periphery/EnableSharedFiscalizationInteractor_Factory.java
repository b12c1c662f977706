/*
 * Dagger factory for EnableSharedFiscalizationInteractor, built the same way as the disable
 * counterpart around a single PeripheryManager provider. get() looks the manager up anew each time
 * and returns a newly constructed interactor through newInstance.
 */
package ru.melnenia.core.interactors.periphery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.services.periphery.PeripheryManager;

public final class EnableSharedFiscalizationInteractor_Factory implements Factory<EnableSharedFiscalizationInteractor> {
  private final Provider<PeripheryManager> _peripheryManagerProvider;

  public EnableSharedFiscalizationInteractor_Factory(
      Provider<PeripheryManager> _peripheryManagerProvider) {
    this._peripheryManagerProvider = _peripheryManagerProvider;
  }

  @Override
  public EnableSharedFiscalizationInteractor get() {
    return newInstance(_peripheryManagerProvider.get());
  }

  public static EnableSharedFiscalizationInteractor_Factory create(
      Provider<PeripheryManager> _peripheryManagerProvider) {
    // Same effect as the public constructor: the provider is stored without being called, so
    // nothing is resolved yet.
    return new EnableSharedFiscalizationInteractor_Factory(_peripheryManagerProvider);
  }

  public static EnableSharedFiscalizationInteractor newInstance(
      PeripheryManager _peripheryManager) {
    return new EnableSharedFiscalizationInteractor(_peripheryManager);
  }
}
