/*
 * Supplies dependency-free HandlerHelp objects. The factory itself is a lazily built singleton,
 * yet each get() returns a new handler.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

public final class HandlerHelp_Factory implements Factory<HandlerHelp> {
  @Override
  public HandlerHelp get() {
    return newInstance();
  }

  public static HandlerHelp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerHelp newInstance() {
    return new HandlerHelp();
  }

  private static final class InstanceHolder {
    private static final HandlerHelp_Factory INSTANCE = new HandlerHelp_Factory();
  }
}
