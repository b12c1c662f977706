/*
 * Supplies SalePositionPricePerUnitViewModelFactory instances to Dagger from a Provider of
 * FillDealPositionFieldsInteractor.
 */
package ru.melnenia.features.salepositionpriceperunit;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor;

public final class SalePositionPricePerUnitViewModelFactory_Factory implements Factory<SalePositionPricePerUnitViewModelFactory> {
  private final Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider;

  public SalePositionPricePerUnitViewModelFactory_Factory(
      Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider) {
    this._fillDealPositionFieldsInteractorProvider = _fillDealPositionFieldsInteractorProvider;
  }

  @Override
  public SalePositionPricePerUnitViewModelFactory get() {
    // Each call fetches the interactor from the provider again and returns a new factory, so
    // nothing is shared between calls unless the provider itself returns the same interactor.
    return newInstance(_fillDealPositionFieldsInteractorProvider.get());
  }

  public static SalePositionPricePerUnitViewModelFactory_Factory create(
      Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider) {
    return new SalePositionPricePerUnitViewModelFactory_Factory(_fillDealPositionFieldsInteractorProvider);
  }

  /**
   * Builds an instance from an interactor already in hand, with no provider involved.
   */
  public static SalePositionPricePerUnitViewModelFactory newInstance(
      FillDealPositionFieldsInteractor _fillDealPositionFieldsInteractor) {
    return new SalePositionPricePerUnitViewModelFactory(_fillDealPositionFieldsInteractor);
  }
}
