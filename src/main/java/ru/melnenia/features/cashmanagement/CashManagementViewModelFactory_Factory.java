/*
 * Builds CashManagementViewModelFactory from two providers: get() pulls a
 * GetDefaultFiscalRegistrarInteractor and a LogEventInteractor and passes them to newInstance,
 * which calls the constructor. The static create wraps the providers, and newInstance can be
 * called directly when both dependencies are already at hand.
 */
package ru.melnenia.features.cashmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashManagementViewModelFactory_Factory implements Factory<CashManagementViewModelFactory> {
  private final Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public CashManagementViewModelFactory_Factory(
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._getDefaultFiscalRegistrarInteractorProvider = _getDefaultFiscalRegistrarInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public CashManagementViewModelFactory get() {
    // Each get() asks both providers again and builds a new factory object, so nothing is cached
    // here.
    return newInstance(_getDefaultFiscalRegistrarInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  public static CashManagementViewModelFactory_Factory create(
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new CashManagementViewModelFactory_Factory(_getDefaultFiscalRegistrarInteractorProvider, _logEventInteractorProvider);
  }

  public static CashManagementViewModelFactory newInstance(
      GetDefaultFiscalRegistrarInteractor _getDefaultFiscalRegistrarInteractor,
      LogEventInteractor _logEventInteractor) {
    // The argument order must match the constructor's parameters: the fiscal-registrar interactor
    // first, the LogEventInteractor second.
    return new CashManagementViewModelFactory(_getDefaultFiscalRegistrarInteractor, _logEventInteractor);
  }
}
