/*
 * Creates a new HandlerDisplayInstallTeamViewerError on each get or newInstance call. The handler
 * takes no arguments.
 */
package ru.melnenia.features.onboarding.presentation.handler;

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
   * This class is loaded only when create first reads INSTANCE. Class initialization runs once, so
   * all callers share one factory.
   */
  private static final class InstanceHolder {
    private static final HandlerDisplayInstallTeamViewerError_Factory INSTANCE = new HandlerDisplayInstallTeamViewerError_Factory();
  }
}
