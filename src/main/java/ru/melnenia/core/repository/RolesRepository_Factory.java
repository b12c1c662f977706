/*
 * Produces RolesRepository objects from the AppDatabase supplied by the stored provider.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;

public final class RolesRepository_Factory implements Factory<RolesRepository> {
  private final Provider<AppDatabase> _databaseProvider;

  public RolesRepository_Factory(Provider<AppDatabase> _databaseProvider) {
    this._databaseProvider = _databaseProvider;
  }

  @Override
  public RolesRepository get() {
    // A new repository on every call. The database is fetched each time and is shared only if the
    // provider returns one instance.
    return newInstance(_databaseProvider.get());
  }

  public static RolesRepository_Factory create(Provider<AppDatabase> _databaseProvider) {
    return new RolesRepository_Factory(_databaseProvider);
  }

  public static RolesRepository newInstance(AppDatabase _database) {
    return new RolesRepository(_database);
  }
}
