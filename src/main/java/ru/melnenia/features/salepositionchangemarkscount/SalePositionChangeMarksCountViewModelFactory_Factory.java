/*
 * Builds SalePositionChangeMarksCountViewModelFactory on demand from a provider of
 * FillDealPositionFieldsInteractor. get() asks the provider for an interactor and passes it to
 * newInstance, which calls the constructor. The static create and newInstance methods allow
 * callers to build either the provider wrapper or a plain factory without going through an
 * instance.
 */
package ru.melnenia.features.salepositionchangemarkscount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePositionChangeMarksCountViewModelFactory_Factory implements Factory<SalePositionChangeMarksCountViewModelFactory> {
  // The interactor is fetched lazily through this provider, one get() per built view model
  // factory.
  private final Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider;

  public SalePositionChangeMarksCountViewModelFactory_Factory(
      Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider) {
    this._fillDealPositionFieldsInteractorProvider = _fillDealPositionFieldsInteractorProvider;
  }

  @Override
  public SalePositionChangeMarksCountViewModelFactory get() {
    // Each call builds a new view model factory, and whether the interactor is shared depends on
    // the provider's scope.
    return newInstance(_fillDealPositionFieldsInteractorProvider.get());
  }

  public static SalePositionChangeMarksCountViewModelFactory_Factory create(
      Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider) {
    return new SalePositionChangeMarksCountViewModelFactory_Factory(_fillDealPositionFieldsInteractorProvider);
  }

  public static SalePositionChangeMarksCountViewModelFactory newInstance(
      FillDealPositionFieldsInteractor _fillDealPositionFieldsInteractor) {
    // Passes the interactor through without any check, so a null interactor reaches the
    // constructor unchanged.
    return new SalePositionChangeMarksCountViewModelFactory(_fillDealPositionFieldsInteractor);
  }
}
