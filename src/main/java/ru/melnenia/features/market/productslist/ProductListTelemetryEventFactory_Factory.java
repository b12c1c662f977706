/*
 * Supplies ProductListTelemetryEventFactory instances for Dagger. get() resolves the
 * current-employee interactor from its provider and passes it to newInstance, which constructs the
 * factory. Nothing is cached, so every get() resolves the interactor again and returns a new
 * object.
 */
package ru.melnenia.features.market.productslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;

public final class ProductListTelemetryEventFactory_Factory implements Factory<ProductListTelemetryEventFactory> {
  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  public ProductListTelemetryEventFactory_Factory(
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider) {
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
  }

  @Override
  public ProductListTelemetryEventFactory get() {
    return newInstance(getCurrentEmployeeInteractorProvider.get());
  }

  public static ProductListTelemetryEventFactory_Factory create(
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider) {
    return new ProductListTelemetryEventFactory_Factory(getCurrentEmployeeInteractorProvider);
  }

  /**
   * Static path for callers that already hold the interactor, bypassing the provider entirely.
   */
  public static ProductListTelemetryEventFactory newInstance(
      GetCurrentEmployeeInteractor getCurrentEmployeeInteractor) {
    return new ProductListTelemetryEventFactory(getCurrentEmployeeInteractor);
  }
}
