/*
 * Builds SalesRepository objects for Dagger: get() pulls a database and a diff calculator from the
 * two stored providers and hands both to newInstance, which calls the repository constructor.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator;

public final class SalesRepository_Factory implements Factory<SalesRepository> {
  private final Provider<AppDatabase> _databaseProvider;

  private final Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider;

  public SalesRepository_Factory(Provider<AppDatabase> _databaseProvider,
      Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider) {
    this._databaseProvider = _databaseProvider;
    this.extensionsDescriptorsDiffCalculatorProvider = extensionsDescriptorsDiffCalculatorProvider;
  }

  @Override
  public SalesRepository get() {
    // Java evaluates arguments left to right, so the database provider is asked first, and each
    // call yields a new repository.
    return newInstance(_databaseProvider.get(), extensionsDescriptorsDiffCalculatorProvider.get());
  }

  public static SalesRepository_Factory create(Provider<AppDatabase> _databaseProvider,
      Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider) {
    return new SalesRepository_Factory(_databaseProvider, extensionsDescriptorsDiffCalculatorProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no provider lookup.
   */
  public static SalesRepository newInstance(AppDatabase _database,
      IExtensionsDescriptorsDiffCalculator extensionsDescriptorsDiffCalculator) {
    return new SalesRepository(_database, extensionsDescriptorsDiffCalculator);
  }
}
