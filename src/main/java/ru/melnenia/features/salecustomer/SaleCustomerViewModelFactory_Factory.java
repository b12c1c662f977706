/*
 * Builds a SaleCustomerViewModelFactory from five providers: the sale guid string and the
 * read-sale, update-sale, current-role and log-event interactors. get asks each provider once, in
 * constructor-argument order, and passes the results to newInstance. No instance is kept, so every
 * get returns a new factory. create and newInstance are static shortcuts that build this factory
 * and the target directly.
 */
package ru.melnenia.features.salecustomer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class SaleCustomerViewModelFactory_Factory implements Factory<SaleCustomerViewModelFactory> {
  /**
   * The provider fields are set once in the constructor and read only in get.
   */
  private final Provider<String> _guidProvider;

  private final Provider<ReadSaleInteractor> _readSaleInteractorProvider;

  private final Provider<UpdateSaleInteractor> _updateSaleInteractorProvider;

  private final Provider<GetCurrentRoleInteractor> _getCurrentRoleInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public SaleCustomerViewModelFactory_Factory(Provider<String> _guidProvider,
      Provider<ReadSaleInteractor> _readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> _updateSaleInteractorProvider,
      Provider<GetCurrentRoleInteractor> _getCurrentRoleInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._guidProvider = _guidProvider;
    this._readSaleInteractorProvider = _readSaleInteractorProvider;
    this._updateSaleInteractorProvider = _updateSaleInteractorProvider;
    this._getCurrentRoleInteractorProvider = _getCurrentRoleInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public SaleCustomerViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are called in this order, which
    // matters if any of them has side effects.
    return newInstance(_guidProvider.get(), _readSaleInteractorProvider.get(), _updateSaleInteractorProvider.get(), _getCurrentRoleInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  public static SaleCustomerViewModelFactory_Factory create(Provider<String> _guidProvider,
      Provider<ReadSaleInteractor> _readSaleInteractorProvider,
      Provider<UpdateSaleInteractor> _updateSaleInteractorProvider,
      Provider<GetCurrentRoleInteractor> _getCurrentRoleInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new SaleCustomerViewModelFactory_Factory(_guidProvider, _readSaleInteractorProvider, _updateSaleInteractorProvider, _getCurrentRoleInteractorProvider, _logEventInteractorProvider);
  }

  public static SaleCustomerViewModelFactory newInstance(String _guid,
      ReadSaleInteractor _readSaleInteractor, UpdateSaleInteractor _updateSaleInteractor,
      GetCurrentRoleInteractor _getCurrentRoleInteractor, LogEventInteractor _logEventInteractor) {
    // No null checks are made here; whatever the caller passes goes straight to the constructor.
    return new SaleCustomerViewModelFactory(_guid, _readSaleInteractor, _updateSaleInteractor, _getCurrentRoleInteractor, _logEventInteractor);
  }
}
