/*
 * Produces GoodsRepository objects from an AppDatabase supplied by the stored provider.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;

public final class GoodsRepository_Factory implements Factory<GoodsRepository> {
  private final Provider<AppDatabase> _databaseProvider;

  public GoodsRepository_Factory(Provider<AppDatabase> _databaseProvider) {
    this._databaseProvider = _databaseProvider;
  }

  @Override
  public GoodsRepository get() {
    // Every call resolves the database again and constructs a separate repository. The factory
    // caches nothing.
    return newInstance(_databaseProvider.get());
  }

  public static GoodsRepository_Factory create(Provider<AppDatabase> _databaseProvider) {
    return new GoodsRepository_Factory(_databaseProvider);
  }

  public static GoodsRepository newInstance(AppDatabase _database) {
    return new GoodsRepository(_database);
  }
}
