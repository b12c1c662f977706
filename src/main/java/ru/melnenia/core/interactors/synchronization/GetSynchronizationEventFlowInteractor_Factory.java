/*
 * Supplies GetSynchronizationEventFlowInteractor with a SynchronizationSession. Unlike the other
 * synchronization factories, it takes a session rather than a scheduler. Only the provider is
 * stored, and each get() resolves the session and returns a new interactor.
 */
package ru.melnenia.core.interactors.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.services.synchronization.SynchronizationSession;

public final class GetSynchronizationEventFlowInteractor_Factory implements Factory<GetSynchronizationEventFlowInteractor> {
  private final Provider<SynchronizationSession> _synchronizationSessionProvider;

  public GetSynchronizationEventFlowInteractor_Factory(Provider<SynchronizationSession> _synchronizationSessionProvider) {
    this._synchronizationSessionProvider = _synchronizationSessionProvider;
  }

  @Override
  public GetSynchronizationEventFlowInteractor get() {
    // The session is looked up anew on each call. Whether it is shared across calls depends on the
    // provider's binding.
    return newInstance(_synchronizationSessionProvider.get());
  }

  public static GetSynchronizationEventFlowInteractor_Factory create(Provider<SynchronizationSession> _synchronizationSessionProvider) {
    return new GetSynchronizationEventFlowInteractor_Factory(_synchronizationSessionProvider);
  }

  /**
   * Builds the interactor from a session already in hand.
   */
  public static GetSynchronizationEventFlowInteractor newInstance(SynchronizationSession _synchronizationSession) {
    return new GetSynchronizationEventFlowInteractor(_synchronizationSession);
  }
}
