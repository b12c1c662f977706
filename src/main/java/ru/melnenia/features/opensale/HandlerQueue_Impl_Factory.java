/*
 * Supplies HandlerQueue.Impl objects. create always returns one shared factory, which
 * InstanceHolder builds on first use. get and newInstance each construct a new Impl on every call.
 */
package ru.melnenia.features.opensale;

import dagger.internal.Factory;

public final class HandlerQueue_Impl_Factory implements Factory<HandlerQueue.Impl> {
  @Override
  public HandlerQueue.Impl get() {
    return newInstance();
  }

  public static HandlerQueue_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerQueue.Impl newInstance() {
    return new HandlerQueue.Impl();
  }

  private static final class InstanceHolder {
    private static final HandlerQueue_Impl_Factory INSTANCE = new HandlerQueue_Impl_Factory();
  }
}
