/*
 * Dagger factory whose get() and static newInstance() each build a new HandlerActivateSuccess,
 * which needs no dependencies.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerActivateSuccess_Factory implements Factory<HandlerActivateSuccess> {
  @Override
  public HandlerActivateSuccess get() {
    return newInstance();
  }

  public static HandlerActivateSuccess_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerActivateSuccess newInstance() {
    return new HandlerActivateSuccess();
  }

  /**
   * Initialized once, on the first create() call, so every create() returns this one shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final HandlerActivateSuccess_Factory INSTANCE = new HandlerActivateSuccess_Factory();
  }
}
