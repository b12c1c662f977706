/*
 * Builds ProductMarketToProductMapper objects for Dagger. Each get call takes the
 * PricesProductMarketToPriceMapper from a Provider and passes it to the constructor. The static
 * create method wraps a provider in a factory, while newInstance builds a mapper straight from a
 * mapper that is already resolved.
 */
package ru.melnenia.features.market.productslist.mapper;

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
    // The provider is asked again on every call, so each call builds a new mapper around whatever
    // price mapper the provider returns.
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
