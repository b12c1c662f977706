/*
 * Dagger factory whose get() and newInstance() each return a new HandlerSwitchINNList built
 * without arguments.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerSwitchINNList_Factory implements Factory<HandlerSwitchINNList> {
  @Override
  public HandlerSwitchINNList get() {
    return newInstance();
  }

  public static HandlerSwitchINNList_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerSwitchINNList newInstance() {
    return new HandlerSwitchINNList();
  }

  /**
   * Loaded on the first create() call only, so every caller receives this one factory.
   */
  private static final class InstanceHolder {
    private static final HandlerSwitchINNList_Factory INSTANCE = new HandlerSwitchINNList_Factory();
  }
}
