/*
 * Supplies HandlerSignIn objects to Dagger through one stateless factory that is shared, because
 * the handler needs no constructor arguments.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

public final class HandlerSignIn_Factory implements Factory<HandlerSignIn> {
  @Override
  public HandlerSignIn get() {
    return newInstance();
  }

  public static HandlerSignIn_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerSignIn newInstance() {
    return new HandlerSignIn();
  }

  private static final class InstanceHolder {
    private static final HandlerSignIn_Factory INSTANCE = new HandlerSignIn_Factory();
  }
}
