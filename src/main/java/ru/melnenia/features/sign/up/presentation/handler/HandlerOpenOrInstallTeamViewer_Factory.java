/*
 * Supplies HandlerOpenOrInstallTeamViewer objects to Dagger through a stateless factory that is
 * shared, because the handler takes no arguments.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

public final class HandlerOpenOrInstallTeamViewer_Factory implements Factory<HandlerOpenOrInstallTeamViewer> {
  @Override
  public HandlerOpenOrInstallTeamViewer get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call; InstanceHolder creates it on first use.
   */
  public static HandlerOpenOrInstallTeamViewer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerOpenOrInstallTeamViewer newInstance() {
    return new HandlerOpenOrInstallTeamViewer();
  }

  private static final class InstanceHolder {
    private static final HandlerOpenOrInstallTeamViewer_Factory INSTANCE = new HandlerOpenOrInstallTeamViewer_Factory();
  }
}
