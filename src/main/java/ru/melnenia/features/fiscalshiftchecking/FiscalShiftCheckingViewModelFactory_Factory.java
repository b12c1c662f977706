/*
 * Supplies FiscalShiftCheckingViewModelFactory instances to Dagger from two providers, one for the
 * default fiscal registrar interactor and one for the log-event interactor. get() resolves both
 * providers at call time and passes the results to newInstance, so each get() returns a new
 * factory. Whether the interactors are shared between calls depends on the providers' own scoping.
 * create only stores the providers, and newInstance accepts ready interactors without going
 * through any provider.
 */
package ru.melnenia.features.fiscalshiftchecking;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class FiscalShiftCheckingViewModelFactory_Factory implements Factory<FiscalShiftCheckingViewModelFactory> {
  private final Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public FiscalShiftCheckingViewModelFactory_Factory(
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._getDefaultFiscalRegistrarInteractorProvider = _getDefaultFiscalRegistrarInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public FiscalShiftCheckingViewModelFactory get() {
    // Java evaluates arguments left to right, so the registrar provider is queried before the
    // log-event provider.
    return newInstance(_getDefaultFiscalRegistrarInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  public static FiscalShiftCheckingViewModelFactory_Factory create(
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new FiscalShiftCheckingViewModelFactory_Factory(_getDefaultFiscalRegistrarInteractorProvider, _logEventInteractorProvider);
  }

  public static FiscalShiftCheckingViewModelFactory newInstance(
      GetDefaultFiscalRegistrarInteractor _getDefaultFiscalRegistrarInteractor,
      LogEventInteractor _logEventInteractor) {
    return new FiscalShiftCheckingViewModelFactory(_getDefaultFiscalRegistrarInteractor, _logEventInteractor);
  }
}
