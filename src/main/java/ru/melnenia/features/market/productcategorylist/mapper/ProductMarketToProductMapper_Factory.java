/*
 * Builds a ProductMarketToProductMapper by taking one PricesProductMarketToPriceMapper from its
 * provider and passing it to the constructor. create wraps the provider once when the graph is
 * wired. After that, get yields a new mapper on each call, and newInstance serves callers that
 * already hold the price mapper.
 */
package ru.melnenia.features.market.productcategorylist.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.market.common.mapper.PricesProductMarketToPriceMapper;

public final class ProductMarketToProductMapper_Factory implements Factory<ProductMarketToProductMapper> {
  private final Provider<PricesProductMarketToPriceMapper> pricesProductMarketToPriceMapperProvider;

  public ProductMarketToProductMapper_Factory(
      Provider<PricesProductMarketToPriceMapper> pricesProductMarketToPriceMapperProvider) {
    this.pricesProductMarketToPriceMapperProvider = pricesProductMarketToPriceMapperProvider;
  }

  @Override
  public ProductMarketToProductMapper get() {
    // The provider is asked on every get, so whether the price mapper is shared across mappers
    // depends on how that provider is bound.
    return newInstance(pricesProductMarketToPriceMapperProvider.get());
  }

  public static ProductMarketToProductMapper_Factory create(
      Provider<PricesProductMarketToPriceMapper> pricesProductMarketToPriceMapperProvider) {
    return new ProductMarketToProductMapper_Factory(pricesProductMarketToPriceMapperProvider);
  }

  public static ProductMarketToProductMapper newInstance(
      PricesProductMarketToPriceMapper pricesProductMarketToPriceMapper) {
    return new ProductMarketToProductMapper(pricesProductMarketToPriceMapper);
  }
}
