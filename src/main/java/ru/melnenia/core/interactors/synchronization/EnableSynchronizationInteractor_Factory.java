/*
 * Supplies EnableSynchronizationInteractor with a SynchronizationScheduler. The factory holds only
 * the provider. Each get() resolves the scheduler and returns a new interactor.
 */
package ru.melnenia.core.interactors.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.services.synchronization.SynchronizationScheduler;

public final class EnableSynchronizationInteractor_Factory implements Factory<EnableSynchronizationInteractor> {
  private final Provider<SynchronizationScheduler> _synchronizationSchedulerProvider;

  public EnableSynchronizationInteractor_Factory(Provider<SynchronizationScheduler> _synchronizationSchedulerProvider) {
    this._synchronizationSchedulerProvider = _synchronizationSchedulerProvider;
  }

  @Override
  public EnableSynchronizationInteractor get() {
    // The provider is queried on every call, and no interactor is cached between calls.
    return newInstance(_synchronizationSchedulerProvider.get());
  }

  public static EnableSynchronizationInteractor_Factory create(Provider<SynchronizationScheduler> _synchronizationSchedulerProvider) {
    return new EnableSynchronizationInteractor_Factory(_synchronizationSchedulerProvider);
  }

  /**
   * Builds the interactor directly from a scheduler already resolved.
   */
  public static EnableSynchronizationInteractor newInstance(SynchronizationScheduler _synchronizationScheduler) {
    return new EnableSynchronizationInteractor(_synchronizationScheduler);
  }
}
