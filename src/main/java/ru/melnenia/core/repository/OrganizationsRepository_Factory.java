/*
 * Produces OrganizationsRepository objects, each constructed with the AppDatabase obtained from
 * the stored provider.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;

public final class OrganizationsRepository_Factory implements Factory<OrganizationsRepository> {
  private final Provider<AppDatabase> databaseProvider;

  public OrganizationsRepository_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrganizationsRepository get() {
    // The database is resolved on each call and a new repository is created each time. This
    // factory keeps no instance.
    return newInstance(databaseProvider.get());
  }

  public static OrganizationsRepository_Factory create(Provider<AppDatabase> databaseProvider) {
    return new OrganizationsRepository_Factory(databaseProvider);
  }

  public static OrganizationsRepository newInstance(AppDatabase database) {
    return new OrganizationsRepository(database);
  }
}
