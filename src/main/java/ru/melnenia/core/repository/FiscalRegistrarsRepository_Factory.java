/*
 * Builds FiscalRegistrarsRepository from an AppDatabase and an
 * IExtensionsDescriptorsDiffCalculator. create() stores both providers. get() resolves the
 * database and then the calculator, and passes them to newInstance in the order the constructor
 * expects. newInstance does nothing beyond calling that constructor.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator;

public final class FiscalRegistrarsRepository_Factory implements Factory<FiscalRegistrarsRepository> {
  private final Provider<AppDatabase> _databaseProvider;

  private final Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider;

  public FiscalRegistrarsRepository_Factory(Provider<AppDatabase> _databaseProvider, Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider) {
    this._databaseProvider = _databaseProvider;
    this.extensionsDescriptorsDiffCalculatorProvider = extensionsDescriptorsDiffCalculatorProvider;
  }

  @Override
  public FiscalRegistrarsRepository get() {
    // Each call creates a new repository. Sharing of the database or the calculator follows from
    // how the providers are bound.
    return newInstance(_databaseProvider.get(), extensionsDescriptorsDiffCalculatorProvider.get());
  }

  public static FiscalRegistrarsRepository_Factory create(Provider<AppDatabase> _databaseProvider, Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider) {
    return new FiscalRegistrarsRepository_Factory(_databaseProvider, extensionsDescriptorsDiffCalculatorProvider);
  }

  /**
   * Callers holding both values can construct the repository here without any provider.
   */
  public static FiscalRegistrarsRepository newInstance(AppDatabase _database, IExtensionsDescriptorsDiffCalculator extensionsDescriptorsDiffCalculator) {
    return new FiscalRegistrarsRepository(_database, extensionsDescriptorsDiffCalculator);
  }
}
