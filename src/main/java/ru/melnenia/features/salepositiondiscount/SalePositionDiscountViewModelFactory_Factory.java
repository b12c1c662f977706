/*
 * Builds SalePositionDiscountViewModelFactory instances for Dagger from eight providers: two
 * String identifiers (a sale GUID and a deal-position GUID) and six interactors. The interactors
 * read and update the sale, remove and change a position discount, get the current outlet and log
 * events. create wraps the providers once. Each later get() pulls a value from every provider and
 * hands them, in constructor order, to newInstance, which calls the target constructor directly.
 * The factory keeps no state beyond the provider references, so scoping and reuse of the built
 * objects are decided by the providers passed in.
 */
package ru.melnenia.features.salepositiondiscount;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.discounts.ChangeDealPositionDiscountInteractor;
import ru.melnenia.core.interactors.discounts.RemoveDealPositionDiscountInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class SalePositionDiscountViewModelFactory_Factory implements Factory<SalePositionDiscountViewModelFactory> {
  /**
   * Both GUID providers share the type Provider<String>, so the compiler cannot catch them being
   * swapped; the sale GUID provider must stay first in every parameter list, ahead of the
   * deal-position GUID provider.
   */
  private final Provider<String> _saleGuidProvider;

  private final Provider<String> _dealPositionGuidProvider;

  private final Provider<UpdateSaleInteractor> _updateSaleInteractorProvider;

  private final Provider<ReadSaleInteractor> _readSaleInteractorProvider;

  private final Provider<RemoveDealPositionDiscountInteractor> _removeDealPositionDiscountInteractorProvider;

  private final Provider<ChangeDealPositionDiscountInteractor> _changeDealPositionDiscountInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  /**
   * Only stores the providers without calling them; no value is resolved until get() runs.
   */
  public SalePositionDiscountViewModelFactory_Factory(
      Provider<String> _saleGuidProvider, Provider<String> _dealPositionGuidProvider,
      Provider<UpdateSaleInteractor> _updateSaleInteractorProvider,
      Provider<ReadSaleInteractor> _readSaleInteractorProvider,
      Provider<RemoveDealPositionDiscountInteractor> _removeDealPositionDiscountInteractorProvider,
      Provider<ChangeDealPositionDiscountInteractor> _changeDealPositionDiscountInteractorProvider,
      Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._saleGuidProvider = _saleGuidProvider;
    this._dealPositionGuidProvider = _dealPositionGuidProvider;
    this._updateSaleInteractorProvider = _updateSaleInteractorProvider;
    this._readSaleInteractorProvider = _readSaleInteractorProvider;
    this._removeDealPositionDiscountInteractorProvider = _removeDealPositionDiscountInteractorProvider;
    this._changeDealPositionDiscountInteractorProvider = _changeDealPositionDiscountInteractorProvider;
    this._getCurrentOutletInteractorProvider = _getCurrentOutletInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public SalePositionDiscountViewModelFactory get() {
    // Each call resolves all eight providers again and builds a new factory object. Whether the
    // interactors or GUIDs are shared between calls depends only on how each provider is bound.
    return newInstance(_saleGuidProvider.get(), _dealPositionGuidProvider.get(), _updateSaleInteractorProvider.get(), _readSaleInteractorProvider.get(), _removeDealPositionDiscountInteractorProvider.get(), _changeDealPositionDiscountInteractorProvider.get(), _getCurrentOutletInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  /**
   * Static entry point for wiring this factory into a component; it does nothing beyond calling
   * the constructor with the same providers.
   */
  public static SalePositionDiscountViewModelFactory_Factory create(
      Provider<String> _saleGuidProvider, Provider<String> _dealPositionGuidProvider,
      Provider<UpdateSaleInteractor> _updateSaleInteractorProvider,
      Provider<ReadSaleInteractor> _readSaleInteractorProvider,
      Provider<RemoveDealPositionDiscountInteractor> _removeDealPositionDiscountInteractorProvider,
      Provider<ChangeDealPositionDiscountInteractor> _changeDealPositionDiscountInteractorProvider,
      Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new SalePositionDiscountViewModelFactory_Factory(_saleGuidProvider, _dealPositionGuidProvider, _updateSaleInteractorProvider, _readSaleInteractorProvider, _removeDealPositionDiscountInteractorProvider, _changeDealPositionDiscountInteractorProvider, _getCurrentOutletInteractorProvider, _logEventInteractorProvider);
  }

  /**
   * Takes already-resolved values, so callers holding instances rather than providers can skip the
   * provider layer. The argument order must match the SalePositionDiscountViewModelFactory
   * constructor exactly, and the two String arguments are again easy to swap unnoticed.
   */
  public static SalePositionDiscountViewModelFactory newInstance(String _saleGuid,
      String _dealPositionGuid, UpdateSaleInteractor _updateSaleInteractor,
      ReadSaleInteractor _readSaleInteractor,
      RemoveDealPositionDiscountInteractor _removeDealPositionDiscountInteractor,
      ChangeDealPositionDiscountInteractor _changeDealPositionDiscountInteractor,
      GetCurrentOutletInteractor _getCurrentOutletInteractor, LogEventInteractor _logEventInteractor) {
    return new SalePositionDiscountViewModelFactory(_saleGuid, _dealPositionGuid, _updateSaleInteractor, _readSaleInteractor, _removeDealPositionDiscountInteractor, _changeDealPositionDiscountInteractor, _getCurrentOutletInteractor, _logEventInteractor);
  }
}
