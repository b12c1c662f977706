/*
 * Builds IsDealPositionFromCatalogInteractor objects on top of a GoodsRepository, the only
 * dependency this factory stores.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.GoodsRepository;

public final class IsDealPositionFromCatalogInteractor_Factory implements Factory<IsDealPositionFromCatalogInteractor> {
  private final Provider<GoodsRepository> goodsRepositoryProvider;

  public IsDealPositionFromCatalogInteractor_Factory(
      Provider<GoodsRepository> goodsRepositoryProvider) {
    this.goodsRepositoryProvider = goodsRepositoryProvider;
  }

  @Override
  public IsDealPositionFromCatalogInteractor get() {
    // One repository lookup per call: the provider is asked for a GoodsRepository and the result
    // goes straight to newInstance, yielding a new interactor each time. An exception from the
    // provider propagates unchanged.
    return newInstance(goodsRepositoryProvider.get());
  }

  public static IsDealPositionFromCatalogInteractor_Factory create(
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new IsDealPositionFromCatalogInteractor_Factory(goodsRepositoryProvider);
  }

  public static IsDealPositionFromCatalogInteractor newInstance(GoodsRepository goodsRepository) {
    return new IsDealPositionFromCatalogInteractor(goodsRepository);
  }
}
