/*
 * Creates SaleDiscountViewModelFactory instances from seven Providers: the sale guid and six
 * interactors. create only wraps the Providers. Each get() asks every Provider for a value and
 * passes the results to newInstance, which calls the constructor directly. The static newInstance
 * can also be used on its own with ready-made values.
 */
package ru.melnenia.features.salediscount;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.discounts.ChangeSaleDiscountInteractor;
import ru.melnenia.core.interactors.discounts.RemoveSaleDiscountInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class SaleDiscountViewModelFactory_Factory implements Factory<SaleDiscountViewModelFactory> {
  /**
   * Each Provider is asked again on every get(), so whether a value is shared or new depends on
   * the Provider, not on this class.
   */
  private final Provider<String> _saleGuidProvider;

  private final Provider<UpdateSaleInteractor> _updateSaleInteractorProvider;

  private final Provider<ReadSaleInteractor> _readSaleInteractorProvider;

  private final Provider<RemoveSaleDiscountInteractor> _removeSaleDiscountInteractorProvider;

  private final Provider<ChangeSaleDiscountInteractor> _changeSaleDiscountInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public SaleDiscountViewModelFactory_Factory(Provider<String> _saleGuidProvider,
      Provider<UpdateSaleInteractor> _updateSaleInteractorProvider,
      Provider<ReadSaleInteractor> _readSaleInteractorProvider,
      Provider<RemoveSaleDiscountInteractor> _removeSaleDiscountInteractorProvider,
      Provider<ChangeSaleDiscountInteractor> _changeSaleDiscountInteractorProvider,
      Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._saleGuidProvider = _saleGuidProvider;
    this._updateSaleInteractorProvider = _updateSaleInteractorProvider;
    this._readSaleInteractorProvider = _readSaleInteractorProvider;
    this._removeSaleDiscountInteractorProvider = _removeSaleDiscountInteractorProvider;
    this._changeSaleDiscountInteractorProvider = _changeSaleDiscountInteractorProvider;
    this._getCurrentOutletInteractorProvider = _getCurrentOutletInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public SaleDiscountViewModelFactory get() {
    // The Providers are called in constructor-parameter order. If one throws, its exception
    // propagates and no factory is built. For example, two get() calls on Providers that return
    // new objects give two factories with separate interactors.
    return newInstance(_saleGuidProvider.get(), _updateSaleInteractorProvider.get(), _readSaleInteractorProvider.get(), _removeSaleDiscountInteractorProvider.get(), _changeSaleDiscountInteractorProvider.get(), _getCurrentOutletInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  public static SaleDiscountViewModelFactory_Factory create(
      Provider<String> _saleGuidProvider,
      Provider<UpdateSaleInteractor> _updateSaleInteractorProvider,
      Provider<ReadSaleInteractor> _readSaleInteractorProvider,
      Provider<RemoveSaleDiscountInteractor> _removeSaleDiscountInteractorProvider,
      Provider<ChangeSaleDiscountInteractor> _changeSaleDiscountInteractorProvider,
      Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    // No Provider is called here, so creating the factory has no side effects until get() runs.
    return new SaleDiscountViewModelFactory_Factory(_saleGuidProvider, _updateSaleInteractorProvider, _readSaleInteractorProvider, _removeSaleDiscountInteractorProvider, _changeSaleDiscountInteractorProvider, _getCurrentOutletInteractorProvider, _logEventInteractorProvider);
  }

  public static SaleDiscountViewModelFactory newInstance(String _saleGuid,
      UpdateSaleInteractor _updateSaleInteractor, ReadSaleInteractor _readSaleInteractor,
      RemoveSaleDiscountInteractor _removeSaleDiscountInteractor,
      ChangeSaleDiscountInteractor _changeSaleDiscountInteractor,
      GetCurrentOutletInteractor _getCurrentOutletInteractor, LogEventInteractor _logEventInteractor) {
    // Unlike the component's path, nothing here checks the arguments for null, so a null value
    // reaches the constructor unchanged.
    return new SaleDiscountViewModelFactory(_saleGuid, _updateSaleInteractor, _readSaleInteractor, _removeSaleDiscountInteractor, _changeSaleDiscountInteractor, _getCurrentOutletInteractor, _logEventInteractor);
  }
}
