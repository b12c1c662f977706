/*
 * Builds FiscalDocumentsRepository from an AppDatabase and an
 * IExtensionsDescriptorsDiffCalculator. create() captures both providers. get() resolves them,
 * database first, and passes the results to newInstance. newInstance forwards them positionally,
 * so its parameter order must stay aligned with the repository constructor.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator;

public final class FiscalDocumentsRepository_Factory implements Factory<FiscalDocumentsRepository> {
  private final Provider<AppDatabase> _databaseProvider;

  private final Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider;

  public FiscalDocumentsRepository_Factory(Provider<AppDatabase> _databaseProvider, Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider) {
    this._databaseProvider = _databaseProvider;
    this.extensionsDescriptorsDiffCalculatorProvider = extensionsDescriptorsDiffCalculatorProvider;
  }

  @Override
  public FiscalDocumentsRepository get() {
    // Both providers are resolved anew on each call, so each call yields a separate repository.
    // The factory itself holds no instance.
    return newInstance(_databaseProvider.get(), extensionsDescriptorsDiffCalculatorProvider.get());
  }

  public static FiscalDocumentsRepository_Factory create(Provider<AppDatabase> _databaseProvider, Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider) {
    return new FiscalDocumentsRepository_Factory(_databaseProvider, extensionsDescriptorsDiffCalculatorProvider);
  }

  /**
   * Usable directly when both collaborators are already at hand, bypassing the providers.
   */
  public static FiscalDocumentsRepository newInstance(AppDatabase _database, IExtensionsDescriptorsDiffCalculator extensionsDescriptorsDiffCalculator) {
    return new FiscalDocumentsRepository(_database, extensionsDescriptorsDiffCalculator);
  }
}
