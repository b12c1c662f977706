/*
 * Supplies TerminalsRepository instances through Dagger's Factory interface: it keeps a database
 * provider and a diff-calculator provider, resolves both only when get() runs, then passes them to
 * the constructor via newInstance.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator;

public final class TerminalsRepository_Factory implements Factory<TerminalsRepository> {
  private final Provider<AppDatabase> _databaseProvider;

  private final Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider;

  /**
   * Providers are stored as given and not checked here, so a null one surfaces only as a
   * NullPointerException on the first get().
   */
  public TerminalsRepository_Factory(Provider<AppDatabase> _databaseProvider,
      Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider) {
    this._databaseProvider = _databaseProvider;
    this.extensionsDescriptorsDiffCalculatorProvider = extensionsDescriptorsDiffCalculatorProvider;
  }

  @Override
  public TerminalsRepository get() {
    // Every call builds a fresh repository, while whether the dependencies are shared depends on
    // how their own bindings are scoped.
    return newInstance(_databaseProvider.get(), extensionsDescriptorsDiffCalculatorProvider.get());
  }

  public static TerminalsRepository_Factory create(Provider<AppDatabase> _databaseProvider,
      Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider) {
    return new TerminalsRepository_Factory(_databaseProvider, extensionsDescriptorsDiffCalculatorProvider);
  }

  public static TerminalsRepository newInstance(AppDatabase _database,
      IExtensionsDescriptorsDiffCalculator extensionsDescriptorsDiffCalculator) {
    return new TerminalsRepository(_database, extensionsDescriptorsDiffCalculator);
  }
}
