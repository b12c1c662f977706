/*
 * Builds SaleSessionsRepository from an AppDatabase and an IExtensionsDescriptorsDiffCalculator.
 * create() stores both providers. get() resolves the database and then the calculator, and
 * newInstance hands them positionally to the repository constructor.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator;

public final class SaleSessionsRepository_Factory implements Factory<SaleSessionsRepository> {
  private final Provider<AppDatabase> _databaseProvider;

  private final Provider<IExtensionsDescriptorsDiffCalculator> _extensionsDescriptorsDiffCalculatorProvider;

  public SaleSessionsRepository_Factory(Provider<AppDatabase> _databaseProvider, Provider<IExtensionsDescriptorsDiffCalculator> _extensionsDescriptorsDiffCalculatorProvider) {
    this._databaseProvider = _databaseProvider;
    this._extensionsDescriptorsDiffCalculatorProvider = _extensionsDescriptorsDiffCalculatorProvider;
  }

  @Override
  public SaleSessionsRepository get() {
    // Each call constructs a separate repository from freshly resolved collaborators. The factory
    // holds no state besides the two providers.
    return newInstance(_databaseProvider.get(), _extensionsDescriptorsDiffCalculatorProvider.get());
  }

  public static SaleSessionsRepository_Factory create(Provider<AppDatabase> _databaseProvider, Provider<IExtensionsDescriptorsDiffCalculator> _extensionsDescriptorsDiffCalculatorProvider) {
    return new SaleSessionsRepository_Factory(_databaseProvider, _extensionsDescriptorsDiffCalculatorProvider);
  }

  /**
   * Direct construction path for callers that already have both values.
   */
  public static SaleSessionsRepository newInstance(AppDatabase _database, IExtensionsDescriptorsDiffCalculator _extensionsDescriptorsDiffCalculator) {
    return new SaleSessionsRepository(_database, _extensionsDescriptorsDiffCalculator);
  }
}
