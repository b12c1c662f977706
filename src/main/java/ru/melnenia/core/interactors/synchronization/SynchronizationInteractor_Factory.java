/*
 * Supplies SynchronizationInteractor with a SynchronizationScheduler. The constructor and create
 * only store the provider. Each get() resolves the scheduler and builds a new interactor from it.
 */
package ru.melnenia.core.interactors.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.services.synchronization.SynchronizationScheduler;

public final class SynchronizationInteractor_Factory implements Factory<SynchronizationInteractor> {
  private final Provider<SynchronizationScheduler> _synchronizationSchedulerProvider;

  public SynchronizationInteractor_Factory(Provider<SynchronizationScheduler> _synchronizationSchedulerProvider) {
    this._synchronizationSchedulerProvider = _synchronizationSchedulerProvider;
  }

  @Override
  public SynchronizationInteractor get() {
    // The scheduler provider is queried per call, and no interactor is reused.
    return newInstance(_synchronizationSchedulerProvider.get());
  }

  public static SynchronizationInteractor_Factory create(Provider<SynchronizationScheduler> _synchronizationSchedulerProvider) {
    return new SynchronizationInteractor_Factory(_synchronizationSchedulerProvider);
  }

  /**
   * Public path for building the interactor from a scheduler already resolved.
   */
  public static SynchronizationInteractor newInstance(SynchronizationScheduler _synchronizationScheduler) {
    return new SynchronizationInteractor(_synchronizationScheduler);
  }
}
