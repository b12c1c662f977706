/*
 * Dagger factory for MarketStorageInMemory, which takes no dependencies, so one stateless factory
 * is shared through InstanceHolder. get() still builds a new storage on every call.
 */
package ru.melnenia.libraries.api.operations.data;

import dagger.internal.Factory;

public final class MarketStorageInMemory_Factory implements Factory<MarketStorageInMemory> {
  @Override
  public MarketStorageInMemory get() {
    return newInstance();
  }

  public static MarketStorageInMemory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketStorageInMemory newInstance() {
    return new MarketStorageInMemory();
  }

  // Lazily created shared factory instance
  private static final class InstanceHolder {
    private static final MarketStorageInMemory_Factory INSTANCE = new MarketStorageInMemory_Factory();
  }
}
