/*
 * Creates HandlerOpenOrInstallTeamViewer objects, which need no arguments. create hands back one
 * shared factory from the nested holder, and get or newInstance return a new handler each time.
 */
package ru.melnenia.features.onboarding.presentation.handler;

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

  private static final class InstanceHolder {
    private static final HandlerOpenOrInstallTeamViewer_Factory INSTANCE = new HandlerOpenOrInstallTeamViewer_Factory();
  }
}
