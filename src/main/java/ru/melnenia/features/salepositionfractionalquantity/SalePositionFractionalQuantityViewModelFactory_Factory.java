/*
 * Builds SalePositionFractionalQuantityViewModelFactory instances from two providers, one for the
 * FillDealPositionFieldsInteractor and one for the QuantityFormatter. create stores the providers,
 * and each get resolves both and passes them to newInstance, which calls the constructor.
 */
package ru.melnenia.features.salepositionfractionalquantity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor;
import ru.melnenia.core.tools.QuantityFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePositionFractionalQuantityViewModelFactory_Factory implements Factory<SalePositionFractionalQuantityViewModelFactory> {
  private final Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider;

  private final Provider<QuantityFormatter> _quantityFormatterProvider;

  public SalePositionFractionalQuantityViewModelFactory_Factory(
      Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider,
      Provider<QuantityFormatter> _quantityFormatterProvider) {
    this._fillDealPositionFieldsInteractorProvider = _fillDealPositionFieldsInteractorProvider;
    this._quantityFormatterProvider = _quantityFormatterProvider;
  }

  @Override
  public SalePositionFractionalQuantityViewModelFactory get() {
    // Nothing is cached: every call asks both providers again and returns a new factory, so
    // whether the dependencies are shared depends on the providers given to create.
    return newInstance(_fillDealPositionFieldsInteractorProvider.get(), _quantityFormatterProvider.get());
  }

  public static SalePositionFractionalQuantityViewModelFactory_Factory create(
      Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider,
      Provider<QuantityFormatter> _quantityFormatterProvider) {
    return new SalePositionFractionalQuantityViewModelFactory_Factory(_fillDealPositionFieldsInteractorProvider, _quantityFormatterProvider);
  }

  // Can be used without providers when the caller already holds both dependencies.
  public static SalePositionFractionalQuantityViewModelFactory newInstance(
      FillDealPositionFieldsInteractor _fillDealPositionFieldsInteractor,
      QuantityFormatter _quantityFormatter) {
    return new SalePositionFractionalQuantityViewModelFactory(_fillDealPositionFieldsInteractor, _quantityFormatter);
  }
}
