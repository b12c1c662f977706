/*
 * Produces LegalEntitiesRepository objects, each wrapping the AppDatabase resolved from the stored
 * provider.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;

public final class LegalEntitiesRepository_Factory implements Factory<LegalEntitiesRepository> {
  private final Provider<AppDatabase> _databaseProvider;

  public LegalEntitiesRepository_Factory(Provider<AppDatabase> _databaseProvider) {
    this._databaseProvider = _databaseProvider;
  }

  @Override
  public LegalEntitiesRepository get() {
    // Each call gives a new repository. Whether they share a database is decided by the provider,
    // not here.
    return newInstance(_databaseProvider.get());
  }

  public static LegalEntitiesRepository_Factory create(Provider<AppDatabase> _databaseProvider) {
    return new LegalEntitiesRepository_Factory(_databaseProvider);
  }

  public static LegalEntitiesRepository newInstance(AppDatabase _database) {
    return new LegalEntitiesRepository(_database);
  }
}
