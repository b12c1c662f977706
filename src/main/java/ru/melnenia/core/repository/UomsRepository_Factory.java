/*
 * Yields UomsRepository objects whose only dependency is the database, resolved from the stored
 * provider on each get() and passed to the constructor through newInstance.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;

public final class UomsRepository_Factory implements Factory<UomsRepository> {
  private final Provider<AppDatabase> _databaseProvider;

  public UomsRepository_Factory(Provider<AppDatabase> _databaseProvider) {
    this._databaseProvider = _databaseProvider;
  }

  @Override
  public UomsRepository get() {
    // If the provider throws, no repository is built and the exception leaves get().
    return newInstance(_databaseProvider.get());
  }

  public static UomsRepository_Factory create(Provider<AppDatabase> _databaseProvider) {
    return new UomsRepository_Factory(_databaseProvider);
  }

  public static UomsRepository newInstance(AppDatabase _database) {
    return new UomsRepository(_database);
  }
}
