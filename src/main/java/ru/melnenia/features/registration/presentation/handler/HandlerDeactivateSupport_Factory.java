/*
 * Dagger factory whose get() and static newInstance() each build a new HandlerDeactivateSupport,
 * which needs no dependencies.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerDeactivateSupport_Factory implements Factory<HandlerDeactivateSupport> {
  @Override
  public HandlerDeactivateSupport get() {
    return newInstance();
  }

  public static HandlerDeactivateSupport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerDeactivateSupport newInstance() {
    return new HandlerDeactivateSupport();
  }

  /**
   * Initialized once, on the first create() call, so every create() returns this one shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final HandlerDeactivateSupport_Factory INSTANCE = new HandlerDeactivateSupport_Factory();
  }
}
