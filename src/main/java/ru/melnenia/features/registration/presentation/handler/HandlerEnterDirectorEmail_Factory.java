/*
 * Dagger factory whose get() and static newInstance() each build a new HandlerEnterDirectorEmail,
 * which takes no constructor arguments.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerEnterDirectorEmail_Factory implements Factory<HandlerEnterDirectorEmail> {
  @Override
  public HandlerEnterDirectorEmail get() {
    return newInstance();
  }

  public static HandlerEnterDirectorEmail_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerEnterDirectorEmail newInstance() {
    return new HandlerEnterDirectorEmail();
  }

  /**
   * Initialized once, on the first create() call, so every create() returns this one shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final HandlerEnterDirectorEmail_Factory INSTANCE = new HandlerEnterDirectorEmail_Factory();
  }
}
