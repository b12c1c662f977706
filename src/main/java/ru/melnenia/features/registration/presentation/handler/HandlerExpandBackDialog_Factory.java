/*
 * Dagger factory whose get() and static newInstance() each build a new HandlerExpandBackDialog,
 * which needs no dependencies.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerExpandBackDialog_Factory implements Factory<HandlerExpandBackDialog> {
  @Override
  public HandlerExpandBackDialog get() {
    return newInstance();
  }

  public static HandlerExpandBackDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerExpandBackDialog newInstance() {
    return new HandlerExpandBackDialog();
  }

  /**
   * Initialized once, on the first create() call, so every create() returns this one shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final HandlerExpandBackDialog_Factory INSTANCE = new HandlerExpandBackDialog_Factory();
  }
}
