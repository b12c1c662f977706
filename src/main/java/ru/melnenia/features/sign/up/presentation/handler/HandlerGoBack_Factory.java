/*
 * Supplies HandlerGoBack objects, which have no dependencies. create() always returns one shared
 * factory kept in InstanceHolder, while get() still constructs a new handler on every call.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

public final class HandlerGoBack_Factory implements Factory<HandlerGoBack> {
  @Override
  public HandlerGoBack get() {
    return newInstance();
  }

  public static HandlerGoBack_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerGoBack newInstance() {
    return new HandlerGoBack();
  }

  private static final class InstanceHolder {
    private static final HandlerGoBack_Factory INSTANCE = new HandlerGoBack_Factory();
  }
}
