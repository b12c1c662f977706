/*
 * Supplies HandlerDisplayInstallTeamViewerError objects, which need no dependencies; get() simply
 * calls the no-argument constructor.
 */
package ru.melnenia.features.sign.up.presentation.handler;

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
   * Holder class idiom: the single factory is built when create() first touches this class, and
   * JVM class initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final HandlerDisplayInstallTeamViewerError_Factory INSTANCE = new HandlerDisplayInstallTeamViewerError_Factory();
  }
}
