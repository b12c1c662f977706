/*
 * Builds GetSaleSessionInteractor objects, whose dependencies are a SaleSessionsRepository plus a
 * ReadSaleInteractor, so a repository and another interactor are mixed. create() stores both
 * providers. get() resolves them and passes them to newInstance(), which calls the constructor.
 */
package ru.melnenia.core.interactors.salesession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.repository.SaleSessionsRepository;

public final class GetSaleSessionInteractor_Factory implements Factory<GetSaleSessionInteractor> {
  private final Provider<SaleSessionsRepository> saleSessionsRepositoryProvider;

  /**
   * Supplies the ReadSaleInteractor dependency from the graph, in the same way the repository is
   * supplied.
   */
  private final Provider<ReadSaleInteractor> readSaleInteractorProvider;

  public GetSaleSessionInteractor_Factory(
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider) {
    this.saleSessionsRepositoryProvider = saleSessionsRepositoryProvider;
    this.readSaleInteractorProvider = readSaleInteractorProvider;
  }

  @Override
  public GetSaleSessionInteractor get() {
    // Resolves the repository before the read-sale interactor, in constructor parameter order, and
    // returns a new object each time.
    return newInstance(saleSessionsRepositoryProvider.get(), readSaleInteractorProvider.get());
  }

  public static GetSaleSessionInteractor_Factory create(
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider,
      Provider<ReadSaleInteractor> readSaleInteractorProvider) {
    return new GetSaleSessionInteractor_Factory(saleSessionsRepositoryProvider, readSaleInteractorProvider);
  }

  /**
   * Builds the interactor by hand from dependencies that already exist.
   */
  public static GetSaleSessionInteractor newInstance(
      SaleSessionsRepository saleSessionsRepository, ReadSaleInteractor readSaleInteractor) {
    return new GetSaleSessionInteractor(saleSessionsRepository, readSaleInteractor);
  }
}
