/*
 * Dagger factory whose get() and static newInstance() each build a new instance of its handler
 * with the no-argument constructor, injecting nothing.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerHideInstallTeamViewerError_Factory implements Factory<HandlerHideInstallTeamViewerError> {
  @Override
  public HandlerHideInstallTeamViewerError get() {
    return newInstance();
  }

  public static HandlerHideInstallTeamViewerError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerHideInstallTeamViewerError newInstance() {
    return new HandlerHideInstallTeamViewerError();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every create() returns
   * this single factory.
   */
  private static final class InstanceHolder {
    private static final HandlerHideInstallTeamViewerError_Factory INSTANCE = new HandlerHideInstallTeamViewerError_Factory();
  }
}
