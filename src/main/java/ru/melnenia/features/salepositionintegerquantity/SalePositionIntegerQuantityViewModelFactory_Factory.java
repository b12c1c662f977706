/*
 * Supplies SalePositionIntegerQuantityViewModelFactory instances. get asks the interactor provider
 * and then builds a new factory each time. newInstance builds a factory from an interactor that is
 * already available, without using a provider.
 */
package ru.melnenia.features.salepositionintegerquantity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor;

public final class SalePositionIntegerQuantityViewModelFactory_Factory implements Factory<SalePositionIntegerQuantityViewModelFactory> {
  private final Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider;

  public SalePositionIntegerQuantityViewModelFactory_Factory(
      Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider) {
    this._fillDealPositionFieldsInteractorProvider = _fillDealPositionFieldsInteractorProvider;
  }

  @Override
  public SalePositionIntegerQuantityViewModelFactory get() {
    // The interactor is fetched again on every get, so whether it is shared depends on the
    // provider's scoping.
    return newInstance(_fillDealPositionFieldsInteractorProvider.get());
  }

  public static SalePositionIntegerQuantityViewModelFactory_Factory create(
      Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider) {
    return new SalePositionIntegerQuantityViewModelFactory_Factory(_fillDealPositionFieldsInteractorProvider);
  }

  /**
   * This is the same construction as get, used when the interactor is already at hand.
   */
  public static SalePositionIntegerQuantityViewModelFactory newInstance(
      FillDealPositionFieldsInteractor _fillDealPositionFieldsInteractor) {
    return new SalePositionIntegerQuantityViewModelFactory(_fillDealPositionFieldsInteractor);
  }
}
