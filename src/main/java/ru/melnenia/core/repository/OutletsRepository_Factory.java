/*
 * Builds OutletsRepository from an AppDatabase and an IExtensionsDescriptorsDiffCalculator.
 * create() keeps one provider for each. get() resolves them, database first, and passes them to
 * newInstance. newInstance calls the constructor with the same positional order.
 */
package ru.melnenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator;

public final class OutletsRepository_Factory implements Factory<OutletsRepository> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider;

  public OutletsRepository_Factory(Provider<AppDatabase> databaseProvider, Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider) {
    this.databaseProvider = databaseProvider;
    this.extensionsDescriptorsDiffCalculatorProvider = extensionsDescriptorsDiffCalculatorProvider;
  }

  @Override
  public OutletsRepository get() {
    // Both providers are consulted on each call, so every call produces a distinct repository.
    // Sharing of collaborators rests on the provider bindings.
    return newInstance(databaseProvider.get(), extensionsDescriptorsDiffCalculatorProvider.get());
  }

  public static OutletsRepository_Factory create(Provider<AppDatabase> databaseProvider, Provider<IExtensionsDescriptorsDiffCalculator> extensionsDescriptorsDiffCalculatorProvider) {
    return new OutletsRepository_Factory(databaseProvider, extensionsDescriptorsDiffCalculatorProvider);
  }

  /**
   * Lets callers that already hold both collaborators build the repository without providers.
   */
  public static OutletsRepository newInstance(AppDatabase database, IExtensionsDescriptorsDiffCalculator extensionsDescriptorsDiffCalculator) {
    return new OutletsRepository(database, extensionsDescriptorsDiffCalculator);
  }
}
