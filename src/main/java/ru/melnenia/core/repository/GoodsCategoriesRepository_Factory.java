/*
 * Produces GoodsCategoriesRepository objects, each built around the AppDatabase taken from the
 * stored provider.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;

public final class GoodsCategoriesRepository_Factory implements Factory<GoodsCategoriesRepository> {
  private final Provider<AppDatabase> _databaseProvider;

  public GoodsCategoriesRepository_Factory(Provider<AppDatabase> _databaseProvider) {
    this._databaseProvider = _databaseProvider;
  }

  @Override
  public GoodsCategoriesRepository get() {
    // A new repository per call. The database is fetched each time, so reuse of one database
    // depends on the provider binding.
    return newInstance(_databaseProvider.get());
  }

  public static GoodsCategoriesRepository_Factory create(Provider<AppDatabase> _databaseProvider) {
    return new GoodsCategoriesRepository_Factory(_databaseProvider);
  }

  public static GoodsCategoriesRepository newInstance(AppDatabase _database) {
    return new GoodsCategoriesRepository(_database);
  }
}
