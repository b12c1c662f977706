/*
 * Produces ProductDetailsTelemetryEventFactory objects from a product id and a
 * GetCurrentEmployeeInteractor. The id arrives through a Long provider and is unboxed into the
 * constructor's long parameter by newInstance.
 */
package ru.melnenia.features.market.productdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;

public final class ProductDetailsTelemetryEventFactory_Factory implements Factory<ProductDetailsTelemetryEventFactory> {
  /**
   * A provider must carry an object, so the id is boxed; a provider returning null would throw
   * NullPointerException when get unboxes it for newInstance.
   */
  private final Provider<Long> productIdProvider;

  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  public ProductDetailsTelemetryEventFactory_Factory(Provider<Long> productIdProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider) {
    this.productIdProvider = productIdProvider;
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
  }

  @Override
  public ProductDetailsTelemetryEventFactory get() {
    // Both providers are queried on each call; when the id provider wraps one fixed value, every
    // telemetry factory built here carries that same id.
    return newInstance(productIdProvider.get(), getCurrentEmployeeInteractorProvider.get());
  }

  public static ProductDetailsTelemetryEventFactory_Factory create(
      Provider<Long> productIdProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider) {
    return new ProductDetailsTelemetryEventFactory_Factory(productIdProvider, getCurrentEmployeeInteractorProvider);
  }

  public static ProductDetailsTelemetryEventFactory newInstance(long productId,
      GetCurrentEmployeeInteractor getCurrentEmployeeInteractor) {
    return new ProductDetailsTelemetryEventFactory(productId, getCurrentEmployeeInteractor);
  }
}
