/*
 * Creates TransactionsRepository objects: the constructor captures a database provider and a
 * diff-calculator provider, get() resolves both at request time and passes them to newInstance,
 * which invokes the repository constructor.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator;

/**
 * Holds no repository itself, so each get() yields a distinct instance rather than a cached one.
 */
public final class TransactionsRepository_Factory implements Factory<TransactionsRepository> {
  private final Provider<AppDatabase> _databaseProvider;

  private final Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider;

  public TransactionsRepository_Factory(Provider<AppDatabase> _databaseProvider,
      Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider) {
    this._databaseProvider = _databaseProvider;
    this.extensionsDescriptorsDiffCalculatorProvider = extensionsDescriptorsDiffCalculatorProvider;
  }

  @Override
  public TransactionsRepository get() {
    return newInstance(_databaseProvider.get(), extensionsDescriptorsDiffCalculatorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the database provider first, as the
   * constructor does.
   */
  public static TransactionsRepository_Factory create(Provider<AppDatabase> _databaseProvider,
      Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider) {
    return new TransactionsRepository_Factory(_databaseProvider, extensionsDescriptorsDiffCalculatorProvider);
  }

  public static TransactionsRepository newInstance(AppDatabase _database,
      IExtensionsDescriptorsDiffCalculator extensionsDescriptorsDiffCalculator) {
    return new TransactionsRepository(_database, extensionsDescriptorsDiffCalculator);
  }
}
