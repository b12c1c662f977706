/*
 * Creates HandlerHideInstallTeamViewerError objects with no arguments, a new one for each get or
 * newInstance call.
 */
package ru.melnenia.features.onboarding.presentation.handler;

import dagger.internal.Factory;

public final class HandlerHideInstallTeamViewerError_Factory implements Factory<HandlerHideInstallTeamViewerError> {
  @Override
  public HandlerHideInstallTeamViewerError get() {
    return newInstance();
  }

  /**
   * Returns the single factory object from the nested holder instead of allocating one, since the
   * factory holds no state.
   */
  public static HandlerHideInstallTeamViewerError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerHideInstallTeamViewerError newInstance() {
    return new HandlerHideInstallTeamViewerError();
  }

  private static final class InstanceHolder {
    private static final HandlerHideInstallTeamViewerError_Factory INSTANCE = new HandlerHideInstallTeamViewerError_Factory();
  }
}
