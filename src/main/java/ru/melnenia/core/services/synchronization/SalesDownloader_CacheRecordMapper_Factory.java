/*
 * Supplies SalesDownloader.CacheRecordMapper instances, which need no dependencies. A single
 * factory object is therefore shared through a holder class that is initialised on the first
 * create() call, while get() still builds a new mapper on every call.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

public final class SalesDownloader_CacheRecordMapper_Factory implements Factory<SalesDownloader.CacheRecordMapper> {
  @Override
  public SalesDownloader.CacheRecordMapper get() {
    return newInstance();
  }

  public static SalesDownloader_CacheRecordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesDownloader.CacheRecordMapper newInstance() {
    return new SalesDownloader.CacheRecordMapper();
  }

  private static final class InstanceHolder {
    private static final SalesDownloader_CacheRecordMapper_Factory INSTANCE = new SalesDownloader_CacheRecordMapper_Factory();
  }
}
