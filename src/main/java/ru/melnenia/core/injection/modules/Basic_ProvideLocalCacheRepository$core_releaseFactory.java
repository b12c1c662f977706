/*
 * Builds the IDownloadCacheRepository over the app database: get resolves an AppDatabase from
 * databaseProvider and passes it to the Basic module's provideLocalCacheRepository$core_release.
 * The database must be obtainable whenever the repository is requested, since it is fetched at
 * that moment rather than at construction.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;

public final class Basic_ProvideLocalCacheRepository$core_releaseFactory implements Factory<IDownloadCacheRepository> {
  private final Basic module;

  private final Provider<AppDatabase> databaseProvider;

  public Basic_ProvideLocalCacheRepository$core_releaseFactory(Basic module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IDownloadCacheRepository get() {
    // The database is obtained on each call; if databaseProvider throws, the error surfaces here
    // and no repository is produced.
    return provideLocalCacheRepository$core_release(module, databaseProvider.get());
  }

  public static Basic_ProvideLocalCacheRepository$core_releaseFactory create(Basic module, Provider<AppDatabase> databaseProvider) {
    return new Basic_ProvideLocalCacheRepository$core_releaseFactory(module, databaseProvider);
  }

  /**
   * Static so the module method can be invoked with an existing AppDatabase; a null repository
   * from the module raises NullPointerException.
   */
  public static IDownloadCacheRepository provideLocalCacheRepository$core_release(Basic instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalCacheRepository$core_release(database));
  }
}
