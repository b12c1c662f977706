/*
 * Supplies SynchronizeExternalWSApiCommand instances to Dagger. On each get it asks its
 * SynchronizationSession provider for a session and passes it through newInstance to the command
 * constructor.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.services.synchronization.SynchronizationSession;

public final class SynchronizeExternalWSApiCommand_Factory implements Factory<SynchronizeExternalWSApiCommand> {
  private final Provider<SynchronizationSession> synchronizationSessionProvider;

  public SynchronizeExternalWSApiCommand_Factory(
      Provider<SynchronizationSession> synchronizationSessionProvider) {
    this.synchronizationSessionProvider = synchronizationSessionProvider;
  }

  @Override
  public SynchronizeExternalWSApiCommand get() {
    // Every call constructs a new command. Whether the session it receives is shared between
    // commands depends on the provider's binding, not on this factory.
    return newInstance(synchronizationSessionProvider.get());
  }

  public static SynchronizeExternalWSApiCommand_Factory create(
      Provider<SynchronizationSession> synchronizationSessionProvider) {
    return new SynchronizeExternalWSApiCommand_Factory(synchronizationSessionProvider);
  }

  public static SynchronizeExternalWSApiCommand newInstance(
      SynchronizationSession synchronizationSession) {
    return new SynchronizeExternalWSApiCommand(synchronizationSession);
  }
}
