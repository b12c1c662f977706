/*
 * Dagger factory whose get() and static newInstance() each build a new HandlerDismissSkipDialog,
 * which needs no dependencies.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerDismissSkipDialog_Factory implements Factory<HandlerDismissSkipDialog> {
  @Override
  public HandlerDismissSkipDialog get() {
    return newInstance();
  }

  public static HandlerDismissSkipDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerDismissSkipDialog newInstance() {
    return new HandlerDismissSkipDialog();
  }

  /**
   * Initialized once, on the first create() call, so every create() returns this one shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final HandlerDismissSkipDialog_Factory INSTANCE = new HandlerDismissSkipDialog_Factory();
  }
}
