/*
 * Supplies HandlerOffer objects that need no dependencies. Every caller of create() shares one
 * factory instance, while get() constructs a new handler per call.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

public final class HandlerOffer_Factory implements Factory<HandlerOffer> {
  @Override
  public HandlerOffer get() {
    return newInstance();
  }

  public static HandlerOffer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerOffer newInstance() {
    return new HandlerOffer();
  }

  private static final class InstanceHolder {
    private static final HandlerOffer_Factory INSTANCE = new HandlerOffer_Factory();
  }
}
