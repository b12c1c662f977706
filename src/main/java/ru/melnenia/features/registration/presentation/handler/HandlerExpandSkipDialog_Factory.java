/*
 * Dagger factory whose get() and static newInstance() each build a new HandlerExpandSkipDialog,
 * which needs no dependencies.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerExpandSkipDialog_Factory implements Factory<HandlerExpandSkipDialog> {
  @Override
  public HandlerExpandSkipDialog get() {
    return newInstance();
  }

  public static HandlerExpandSkipDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerExpandSkipDialog newInstance() {
    return new HandlerExpandSkipDialog();
  }

  /**
   * Initialized once, on the first create() call, so every create() returns this one shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final HandlerExpandSkipDialog_Factory INSTANCE = new HandlerExpandSkipDialog_Factory();
  }
}
