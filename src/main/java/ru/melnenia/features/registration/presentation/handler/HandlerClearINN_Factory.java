/*
 * Dagger factory whose get() and newInstance() each return a new HandlerClearINN built without
 * arguments.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerClearINN_Factory implements Factory<HandlerClearINN> {
  @Override
  public HandlerClearINN get() {
    return newInstance();
  }

  public static HandlerClearINN_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerClearINN newInstance() {
    return new HandlerClearINN();
  }

  /**
   * Loaded on the first create() call only, so all callers share one factory.
   */
  private static final class InstanceHolder {
    private static final HandlerClearINN_Factory INSTANCE = new HandlerClearINN_Factory();
  }
}
