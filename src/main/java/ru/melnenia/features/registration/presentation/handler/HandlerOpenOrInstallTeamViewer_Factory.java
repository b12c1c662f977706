/*
 * Dagger factory whose get() and static newInstance() each build a new handler of the type it
 * provides, with no dependencies.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerOpenOrInstallTeamViewer_Factory implements Factory<HandlerOpenOrInstallTeamViewer> {
  @Override
  public HandlerOpenOrInstallTeamViewer get() {
    return newInstance();
  }

  public static HandlerOpenOrInstallTeamViewer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerOpenOrInstallTeamViewer newInstance() {
    return new HandlerOpenOrInstallTeamViewer();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every create() returns
   * this same factory.
   */
  private static final class InstanceHolder {
    private static final HandlerOpenOrInstallTeamViewer_Factory INSTANCE = new HandlerOpenOrInstallTeamViewer_Factory();
  }
}
