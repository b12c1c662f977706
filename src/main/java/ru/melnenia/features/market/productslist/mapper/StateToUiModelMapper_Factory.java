/*
 * Assembles StateToUiModelMapper objects for Dagger from two collaborators, the product mapper and
 * the error mapper, each read from its own Provider. get resolves both and passes them to
 * newInstance, the one place the constructor is called. Factories made through create and callers
 * that already hold both mappers therefore build the mapper the same way.
 */
package ru.melnenia.features.market.productslist.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateToUiModelMapper_Factory implements Factory<StateToUiModelMapper> {
  private final Provider<ProductMarketToProductMapper> productMarketToProductMapperProvider;

  private final Provider<StateErrorToErrorMapper> stateErrorToErrorMapperProvider;

  public StateToUiModelMapper_Factory(
      Provider<ProductMarketToProductMapper> productMarketToProductMapperProvider,
      Provider<StateErrorToErrorMapper> stateErrorToErrorMapperProvider) {
    this.productMarketToProductMapperProvider = productMarketToProductMapperProvider;
    this.stateErrorToErrorMapperProvider = stateErrorToErrorMapperProvider;
  }

  @Override
  public StateToUiModelMapper get() {
    // Argument order follows the constructor: the product mapper first, the error mapper second;
    // since their types differ, a swap fails to compile rather than mixing them up.
    return newInstance(productMarketToProductMapperProvider.get(), stateErrorToErrorMapperProvider.get());
  }

  public static StateToUiModelMapper_Factory create(
      Provider<ProductMarketToProductMapper> productMarketToProductMapperProvider,
      Provider<StateErrorToErrorMapper> stateErrorToErrorMapperProvider) {
    return new StateToUiModelMapper_Factory(productMarketToProductMapperProvider, stateErrorToErrorMapperProvider);
  }

  public static StateToUiModelMapper newInstance(
      ProductMarketToProductMapper productMarketToProductMapper,
      StateErrorToErrorMapper stateErrorToErrorMapper) {
    return new StateToUiModelMapper(productMarketToProductMapper, stateErrorToErrorMapper);
  }
}
