/*
 * Supplies DisableSynchronizationInteractor with a SynchronizationScheduler. Only the provider is
 * stored at construction. Each get() resolves the scheduler and builds a new interactor around it.
 */
package ru.melnenia.core.interactors.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.services.synchronization.SynchronizationScheduler;

public final class DisableSynchronizationInteractor_Factory implements Factory<DisableSynchronizationInteractor> {
  private final Provider<SynchronizationScheduler> _synchronizationSchedulerProvider;

  public DisableSynchronizationInteractor_Factory(Provider<SynchronizationScheduler> _synchronizationSchedulerProvider) {
    this._synchronizationSchedulerProvider = _synchronizationSchedulerProvider;
  }

  @Override
  public DisableSynchronizationInteractor get() {
    // Nothing is cached, so each call queries the scheduler provider again.
    return newInstance(_synchronizationSchedulerProvider.get());
  }

  public static DisableSynchronizationInteractor_Factory create(Provider<SynchronizationScheduler> _synchronizationSchedulerProvider) {
    return new DisableSynchronizationInteractor_Factory(_synchronizationSchedulerProvider);
  }

  /**
   * Public path that takes an already resolved scheduler and skips the provider.
   */
  public static DisableSynchronizationInteractor newInstance(SynchronizationScheduler _synchronizationScheduler) {
    return new DisableSynchronizationInteractor(_synchronizationScheduler);
  }
}
