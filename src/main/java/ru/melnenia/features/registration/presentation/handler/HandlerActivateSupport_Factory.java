/*
 * Dagger factory whose get() and static newInstance() each build a new HandlerActivateSupport,
 * which needs no dependencies.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerActivateSupport_Factory implements Factory<HandlerActivateSupport> {
  @Override
  public HandlerActivateSupport get() {
    return newInstance();
  }

  public static HandlerActivateSupport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerActivateSupport newInstance() {
    return new HandlerActivateSupport();
  }

  /**
   * Initialized once, on the first create() call, so every create() returns this one shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final HandlerActivateSupport_Factory INSTANCE = new HandlerActivateSupport_Factory();
  }
}
