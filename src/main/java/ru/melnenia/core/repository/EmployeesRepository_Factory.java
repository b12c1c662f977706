/*
 * Produces EmployeesRepository objects, each bound to the AppDatabase obtained from the stored
 * provider.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;

public final class EmployeesRepository_Factory implements Factory<EmployeesRepository> {
  private final Provider<AppDatabase> _databaseProvider;

  public EmployeesRepository_Factory(Provider<AppDatabase> _databaseProvider) {
    this._databaseProvider = _databaseProvider;
  }

  @Override
  public EmployeesRepository get() {
    // The database is requested on every call and passed straight to the constructor. Whether all
    // repositories use one database depends on the provider, not on this factory.
    return newInstance(_databaseProvider.get());
  }

  public static EmployeesRepository_Factory create(Provider<AppDatabase> _databaseProvider) {
    return new EmployeesRepository_Factory(_databaseProvider);
  }

  public static EmployeesRepository newInstance(AppDatabase _database) {
    return new EmployeesRepository(_database);
  }
}
