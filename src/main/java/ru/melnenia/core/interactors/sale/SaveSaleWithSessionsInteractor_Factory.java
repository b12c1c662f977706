/*
 * Builds SaveSaleWithSessionsInteractor objects from two repository providers, one for sales and
 * one for sale sessions. The constructor and create() only store the providers. get() resolves
 * both and hands them to newInstance(), which calls the interactor's constructor directly.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.SaleSessionsRepository;
import ru.melnenia.core.repository.SalesRepository;

public final class SaveSaleWithSessionsInteractor_Factory implements Factory<SaveSaleWithSessionsInteractor> {
  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<SaleSessionsRepository> saleSessionsRepositoryProvider;

  public SaveSaleWithSessionsInteractor_Factory(Provider<SalesRepository> salesRepositoryProvider,
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider) {
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.saleSessionsRepositoryProvider = saleSessionsRepositoryProvider;
  }

  @Override
  public SaveSaleWithSessionsInteractor get() {
    // Both providers are queried again on every call, sales first and then sessions, in
    // constructor parameter order. Each call returns a new interactor.
    return newInstance(salesRepositoryProvider.get(), saleSessionsRepositoryProvider.get());
  }

  public static SaveSaleWithSessionsInteractor_Factory create(
      Provider<SalesRepository> salesRepositoryProvider,
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider) {
    return new SaveSaleWithSessionsInteractor_Factory(salesRepositoryProvider, saleSessionsRepositoryProvider);
  }

  /**
   * Builds the interactor straight from repositories the caller already holds, with no providers
   * involved.
   */
  public static SaveSaleWithSessionsInteractor newInstance(SalesRepository salesRepository,
      SaleSessionsRepository saleSessionsRepository) {
    return new SaveSaleWithSessionsInteractor(salesRepository, saleSessionsRepository);
  }
}
