/*
 * Dagger factory for GoodNamesAdapter, which takes no dependencies; create() returns one shared
 * factory held lazily in InstanceHolder, yet every get() still builds a new adapter.
 */
package ru.melnenia.features.marksvalidationnew.adapter;

import dagger.internal.Factory;

public final class GoodNamesAdapter_Factory implements Factory<GoodNamesAdapter> {
  @Override
  public GoodNamesAdapter get() {
    return newInstance();
  }

  public static GoodNamesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodNamesAdapter newInstance() {
    return new GoodNamesAdapter();
  }

  private static final class InstanceHolder {
    private static final GoodNamesAdapter_Factory INSTANCE = new GoodNamesAdapter_Factory();
  }
}
