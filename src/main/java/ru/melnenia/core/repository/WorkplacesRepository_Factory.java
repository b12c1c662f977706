/*
 * Produces WorkplacesRepository objects from a single database provider: get() resolves it on each
 * call and newInstance invokes the constructor, so every get() returns a new repository.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;

public final class WorkplacesRepository_Factory implements Factory<WorkplacesRepository> {
  private final Provider<AppDatabase> databaseProvider;

  public WorkplacesRepository_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WorkplacesRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static WorkplacesRepository_Factory create(Provider<AppDatabase> databaseProvider) {
    return new WorkplacesRepository_Factory(databaseProvider);
  }

  /**
   * Usable without Dagger when a database is already at hand, since it performs no provider
   * lookup.
   */
  public static WorkplacesRepository newInstance(AppDatabase database) {
    return new WorkplacesRepository(database);
  }
}
