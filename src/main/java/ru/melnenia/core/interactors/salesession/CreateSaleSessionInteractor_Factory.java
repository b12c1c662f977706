/*
 * Builds CreateSaleSessionInteractor objects, each wired to a SaleSessionsRepository taken from
 * the stored provider. create() and the constructor only keep the provider; nothing is resolved
 * until get() is called.
 */
package ru.melnenia.core.interactors.salesession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.SaleSessionsRepository;

public final class CreateSaleSessionInteractor_Factory implements Factory<CreateSaleSessionInteractor> {
  private final Provider<SaleSessionsRepository> saleSessionsRepositoryProvider;

  public CreateSaleSessionInteractor_Factory(
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider) {
    this.saleSessionsRepositoryProvider = saleSessionsRepositoryProvider;
  }

  @Override
  public CreateSaleSessionInteractor get() {
    // Resolves the repository now and builds a fresh interactor, so calling get() twice yields two
    // distinct interactors.
    return newInstance(saleSessionsRepositoryProvider.get());
  }

  public static CreateSaleSessionInteractor_Factory create(
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider) {
    return new CreateSaleSessionInteractor_Factory(saleSessionsRepositoryProvider);
  }

  /**
   * Builds the interactor directly from a repository the caller already holds.
   */
  public static CreateSaleSessionInteractor newInstance(
      SaleSessionsRepository saleSessionsRepository) {
    return new CreateSaleSessionInteractor(saleSessionsRepository);
  }
}
