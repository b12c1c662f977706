/*
 * Builds ProductDetailsViewModelFactory objects on demand for Dagger. The constructor keeps five
 * providers. get() resolves only the product id and forwards the other four providers unresolved
 * to newInstance, which calls the constructor. The static create and newInstance let a component
 * wire this factory, or build a view-model factory without going through providers.
 */
package ru.melnenia.features.market.productdetails.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.periphery.RequestMarketProductInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.features.market.productdetails.ProductDetailsTelemetryEventFactory;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketByIdInteractor;

public final class ProductDetailsViewModelFactory_Factory implements Factory<ProductDetailsViewModelFactory> {
  /**
   * Read once per get() call. It is the only dependency resolved here, because the target
   * constructor takes a primitive long.
   */
  private final Provider<Long> productIdProvider;

  private final Provider<GetProductMarketByIdInteractor> getProductMarketByIdInteractorProvider;

  private final Provider<RequestMarketProductInteractor> requestMarketProductInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<ProductDetailsTelemetryEventFactory> telemetryEventFactoryProvider;

  public ProductDetailsViewModelFactory_Factory(Provider<Long> productIdProvider,
      Provider<GetProductMarketByIdInteractor> getProductMarketByIdInteractorProvider,
      Provider<RequestMarketProductInteractor> requestMarketProductInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<ProductDetailsTelemetryEventFactory> telemetryEventFactoryProvider) {
    this.productIdProvider = productIdProvider;
    this.getProductMarketByIdInteractorProvider = getProductMarketByIdInteractorProvider;
    this.requestMarketProductInteractorProvider = requestMarketProductInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.telemetryEventFactoryProvider = telemetryEventFactoryProvider;
  }

  @Override
  public ProductDetailsViewModelFactory get() {
    // longValue() unboxes the id, so a provider that yields null throws NullPointerException here
    // before anything is built. The interactor and telemetry providers are passed as Provider
    // objects, leaving ProductDetailsViewModelFactory to decide when to query them. Nothing is
    // cached, so each call yields a new factory.
    return newInstance(productIdProvider.get().longValue(), getProductMarketByIdInteractorProvider, requestMarketProductInteractorProvider, logEventInteractorProvider, telemetryEventFactoryProvider);
  }

  public static ProductDetailsViewModelFactory_Factory create(
      Provider<Long> productIdProvider,
      Provider<GetProductMarketByIdInteractor> getProductMarketByIdInteractorProvider,
      Provider<RequestMarketProductInteractor> requestMarketProductInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<ProductDetailsTelemetryEventFactory> telemetryEventFactoryProvider) {
    return new ProductDetailsViewModelFactory_Factory(productIdProvider, getProductMarketByIdInteractorProvider, requestMarketProductInteractorProvider, logEventInteractorProvider, telemetryEventFactoryProvider);
  }

  /**
   * Takes the id already unboxed: newInstance(42L, ...) passes 42 straight to the constructor,
   * together with the four providers unchanged.
   */
  public static ProductDetailsViewModelFactory newInstance(long productId,
      Provider<GetProductMarketByIdInteractor> getProductMarketByIdInteractorProvider,
      Provider<RequestMarketProductInteractor> requestMarketProductInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<ProductDetailsTelemetryEventFactory> telemetryEventFactoryProvider) {
    return new ProductDetailsViewModelFactory(productId, getProductMarketByIdInteractorProvider, requestMarketProductInteractorProvider, logEventInteractorProvider, telemetryEventFactoryProvider);
  }
}
