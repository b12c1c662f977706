/*
 * Sets the session field on an existing SynchronizationService. injectMembers takes a
 * SynchronizationSession from the provider and passes it to injectSession, which assigns the field
 * directly.
 */
package ru.melnenia.core.services.synchronization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchronizationService_MembersInjector implements MembersInjector<SynchronizationService> {
  private final Provider<SynchronizationSession> sessionProvider;

  public SynchronizationService_MembersInjector(Provider<SynchronizationSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SynchronizationService> create(Provider<SynchronizationSession> sessionProvider) {
    return new SynchronizationService_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(SynchronizationService instance) {
    // The provider is queried on every call, and the new session replaces any value already
    // stored.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(SynchronizationService instance, SynchronizationSession session) {
    instance.session = session;
  }
}
