/*
 * Supplies CancelSynchronizationAndAwaitForCancellationInteractor with a SynchronizationScheduler.
 * That is the dependency type shared by the disable, enable and plain synchronization factories.
 * The constructor and create only store the provider. Each get() resolves the scheduler and
 * returns a new interactor.
 */
package ru.melnenia.core.interactors.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.services.synchronization.SynchronizationScheduler;

public final class CancelSynchronizationAndAwaitForCancellationInteractor_Factory implements Factory<CancelSynchronizationAndAwaitForCancellationInteractor> {
  private final Provider<SynchronizationScheduler> _synchronizationSchedulerProvider;

  public CancelSynchronizationAndAwaitForCancellationInteractor_Factory(Provider<SynchronizationScheduler> _synchronizationSchedulerProvider) {
    this._synchronizationSchedulerProvider = _synchronizationSchedulerProvider;
  }

  @Override
  public CancelSynchronizationAndAwaitForCancellationInteractor get() {
    // The scheduler is re-resolved per call. Whether several interactors see one scheduler
    // instance depends on its binding.
    return newInstance(_synchronizationSchedulerProvider.get());
  }

  public static CancelSynchronizationAndAwaitForCancellationInteractor_Factory create(Provider<SynchronizationScheduler> _synchronizationSchedulerProvider) {
    return new CancelSynchronizationAndAwaitForCancellationInteractor_Factory(_synchronizationSchedulerProvider);
  }

  /**
   * Builds the interactor straight from a scheduler already in hand.
   */
  public static CancelSynchronizationAndAwaitForCancellationInteractor newInstance(SynchronizationScheduler _synchronizationScheduler) {
    return new CancelSynchronizationAndAwaitForCancellationInteractor(_synchronizationScheduler);
  }
}
