/*
 * Dagger factory whose get() and static newInstance() each build a new HandlerDismissBackDialog,
 * which needs no dependencies.
 */
package ru.melnenia.features.registration.presentation.handler;

import dagger.internal.Factory;

public final class HandlerDismissBackDialog_Factory implements Factory<HandlerDismissBackDialog> {
  @Override
  public HandlerDismissBackDialog get() {
    return newInstance();
  }

  public static HandlerDismissBackDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerDismissBackDialog newInstance() {
    return new HandlerDismissBackDialog();
  }

  /**
   * Initialized once, on the first create() call, so every create() returns this one shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final HandlerDismissBackDialog_Factory INSTANCE = new HandlerDismissBackDialog_Factory();
  }
}
