/*
 * Dagger factory whose get() and static newInstance() each build a new HandlerClearDirectorEmail,
 * which takes no constructor arguments.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerClearDirectorEmail_Factory implements Factory<HandlerClearDirectorEmail> {
  @Override
  public HandlerClearDirectorEmail get() {
    return newInstance();
  }

  public static HandlerClearDirectorEmail_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerClearDirectorEmail newInstance() {
    return new HandlerClearDirectorEmail();
  }

  /**
   * Initialized once, on the first create() call, so every create() returns this one shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final HandlerClearDirectorEmail_Factory INSTANCE = new HandlerClearDirectorEmail_Factory();
  }
}
