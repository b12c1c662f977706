/*
 * Builds UpdateSaleInteractor objects from a sales repository and a goods repository. create()
 * stores the two providers. get() resolves them each time and forwards them, sales first, to
 * newInstance(), which calls the constructor directly.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.GoodsRepository;
import ru.melnenia.core.repository.SalesRepository;

public final class UpdateSaleInteractor_Factory implements Factory<UpdateSaleInteractor> {
  private final Provider<SalesRepository> salesRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  public UpdateSaleInteractor_Factory(Provider<SalesRepository> salesRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
  }

  @Override
  public UpdateSaleInteractor get() {
    // Argument order must match the constructor: sales repository, then goods repository. Swapping
    // them would not compile, since the types differ.
    return newInstance(salesRepositoryProvider.get(), goodsRepositoryProvider.get());
  }

  public static UpdateSaleInteractor_Factory create(
      Provider<SalesRepository> salesRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new UpdateSaleInteractor_Factory(salesRepositoryProvider, goodsRepositoryProvider);
  }

  /**
   * Static entry point for building the interactor from repositories already in hand, with no
   * providers involved.
   */
  public static UpdateSaleInteractor newInstance(SalesRepository salesRepository,
      GoodsRepository goodsRepository) {
    return new UpdateSaleInteractor(salesRepository, goodsRepository);
  }
}
