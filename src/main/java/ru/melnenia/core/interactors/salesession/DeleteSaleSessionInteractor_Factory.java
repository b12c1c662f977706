/*
 * Builds DeleteSaleSessionInteractor objects, each wired to a SaleSessionsRepository taken from
 * the stored provider. create() and the constructor only keep the provider; nothing is resolved
 * until get() is called.
 */
package ru.melnenia.core.interactors.salesession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.SaleSessionsRepository;

public final class DeleteSaleSessionInteractor_Factory implements Factory<DeleteSaleSessionInteractor> {
  private final Provider<SaleSessionsRepository> saleSessionsRepositoryProvider;

  public DeleteSaleSessionInteractor_Factory(
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider) {
    this.saleSessionsRepositoryProvider = saleSessionsRepositoryProvider;
  }

  @Override
  public DeleteSaleSessionInteractor get() {
    // Resolves the repository now and builds a fresh interactor, so calling get() twice yields two
    // distinct interactors.
    return newInstance(saleSessionsRepositoryProvider.get());
  }

  public static DeleteSaleSessionInteractor_Factory create(
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider) {
    return new DeleteSaleSessionInteractor_Factory(saleSessionsRepositoryProvider);
  }

  /**
   * Builds the interactor directly from a repository the caller already holds.
   */
  public static DeleteSaleSessionInteractor newInstance(
      SaleSessionsRepository saleSessionsRepository) {
    return new DeleteSaleSessionInteractor(saleSessionsRepository);
  }
}
