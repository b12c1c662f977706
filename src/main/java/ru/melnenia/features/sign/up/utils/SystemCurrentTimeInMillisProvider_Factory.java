/*
 * Supplies SystemCurrentTimeInMillisProvider objects to Dagger. create always returns one shared
 * factory, and every get call builds a new provider through newInstance, because the provider's
 * constructor takes no arguments.
 */
package ru.melnenia.features.sign.up.utils;

import dagger.internal.Factory;

public final class SystemCurrentTimeInMillisProvider_Factory implements Factory<SystemCurrentTimeInMillisProvider> {
  @Override
  public SystemCurrentTimeInMillisProvider get() {
    return newInstance();
  }

  public static SystemCurrentTimeInMillisProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemCurrentTimeInMillisProvider newInstance() {
    return new SystemCurrentTimeInMillisProvider();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create call, so the shared factory is built lazily
     * and only once.
     */
    private static final SystemCurrentTimeInMillisProvider_Factory INSTANCE = new SystemCurrentTimeInMillisProvider_Factory();
  }
}
