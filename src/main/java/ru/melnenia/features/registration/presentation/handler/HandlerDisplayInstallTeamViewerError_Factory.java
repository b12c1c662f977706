/*
 * Dagger factory whose get() and static newInstance() each build a new instance of its handler
 * through that handler's no-argument constructor, with nothing injected.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerDisplayInstallTeamViewerError_Factory implements Factory<HandlerDisplayInstallTeamViewerError> {
  @Override
  public HandlerDisplayInstallTeamViewerError get() {
    return newInstance();
  }

  public static HandlerDisplayInstallTeamViewerError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerDisplayInstallTeamViewerError newInstance() {
    return new HandlerDisplayInstallTeamViewerError();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every create() returns
   * this single factory.
   */
  private static final class InstanceHolder {
    private static final HandlerDisplayInstallTeamViewerError_Factory INSTANCE = new HandlerDisplayInstallTeamViewerError_Factory();
  }
}
