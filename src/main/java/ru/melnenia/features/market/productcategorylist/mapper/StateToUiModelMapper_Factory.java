/*
 * Supplies StateToUiModelMapper instances: get takes a ProductMarketToProductMapper from the
 * stored provider and hands it to newInstance, which calls the constructor. create only wraps the
 * provider.
 */
package ru.melnenia.features.market.productcategorylist.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateToUiModelMapper_Factory implements Factory<StateToUiModelMapper> {
  private final Provider<ProductMarketToProductMapper> productMarketToProductMapperProvider;

  public StateToUiModelMapper_Factory(
      Provider<ProductMarketToProductMapper> productMarketToProductMapperProvider) {
    this.productMarketToProductMapperProvider = productMarketToProductMapperProvider;
  }

  @Override
  public StateToUiModelMapper get() {
    // Each call builds a new StateToUiModelMapper, because nothing is cached in this factory.
    return newInstance(productMarketToProductMapperProvider.get());
  }

  public static StateToUiModelMapper_Factory create(
      Provider<ProductMarketToProductMapper> productMarketToProductMapperProvider) {
    return new StateToUiModelMapper_Factory(productMarketToProductMapperProvider);
  }

  public static StateToUiModelMapper newInstance(
      ProductMarketToProductMapper productMarketToProductMapper) {
    return new StateToUiModelMapper(productMarketToProductMapper);
  }
}
