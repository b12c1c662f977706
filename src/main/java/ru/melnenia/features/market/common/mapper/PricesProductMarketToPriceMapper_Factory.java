/*
 * Supplies PricesProductMarketToPriceMapper objects through Dagger's Factory interface. The
 * factory keeps a StringResolver provider and, on each get, asks that provider for a resolver and
 * passes it to a freshly constructed mapper.
 */
package ru.melnenia.features.market.common.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class PricesProductMarketToPriceMapper_Factory implements Factory<PricesProductMarketToPriceMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public PricesProductMarketToPriceMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * Nothing is cached here, so two get calls produce two distinct mappers and make two calls to
   * the resolver provider.
   */
  @Override
  public PricesProductMarketToPriceMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static PricesProductMarketToPriceMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new PricesProductMarketToPriceMapper_Factory(stringResolverProvider);
  }

  public static PricesProductMarketToPriceMapper newInstance(StringResolver stringResolver) {
    return new PricesProductMarketToPriceMapper(stringResolver);
  }
}
