/*
 * Builds ListSaleSessionsInteractor objects, each given a sale sessions repository and a sales
 * repository. The constructor and create() only hold the two providers. get() resolves them and
 * passes them on to newInstance(), which calls the interactor's constructor.
 */
package ru.melnenia.core.interactors.salesession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.SaleSessionsRepository;
import ru.melnenia.core.repository.SalesRepository;

public final class ListSaleSessionsInteractor_Factory implements Factory<ListSaleSessionsInteractor> {
  private final Provider<SaleSessionsRepository> saleSessionsRepositoryProvider;

  private final Provider<SalesRepository> salesRepositoryProvider;

  public ListSaleSessionsInteractor_Factory(
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider,
      Provider<SalesRepository> salesRepositoryProvider) {
    this.saleSessionsRepositoryProvider = saleSessionsRepositoryProvider;
    this.salesRepositoryProvider = salesRepositoryProvider;
  }

  @Override
  public ListSaleSessionsInteractor get() {
    // Order matters here: the sessions repository comes first and the sales repository second.
    // This is the reverse of the pair in SaveSaleWithSessionsInteractor_Factory.
    return newInstance(saleSessionsRepositoryProvider.get(), salesRepositoryProvider.get());
  }

  public static ListSaleSessionsInteractor_Factory create(
      Provider<SaleSessionsRepository> saleSessionsRepositoryProvider,
      Provider<SalesRepository> salesRepositoryProvider) {
    return new ListSaleSessionsInteractor_Factory(saleSessionsRepositoryProvider, salesRepositoryProvider);
  }

  /**
   * Wires the interactor directly when both repositories are already available, bypassing the
   * providers.
   */
  public static ListSaleSessionsInteractor newInstance(
      SaleSessionsRepository saleSessionsRepository, SalesRepository salesRepository) {
    return new ListSaleSessionsInteractor(saleSessionsRepository, salesRepository);
  }
}
