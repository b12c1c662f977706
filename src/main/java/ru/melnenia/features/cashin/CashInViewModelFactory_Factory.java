/*
 * Builds CashInViewModelFactory instances from two interactor providers. create and the
 * constructor only store the providers, so nothing is resolved until get runs. get pulls one value
 * from each provider, the fiscal registrar interactor first, and passes both to newInstance, which
 * calls the constructor.
 */
package ru.melnenia.features.cashin;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class CashInViewModelFactory_Factory implements Factory<CashInViewModelFactory> {
  private final Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public CashInViewModelFactory_Factory(
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._getDefaultFiscalRegistrarInteractorProvider = _getDefaultFiscalRegistrarInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public CashInViewModelFactory get() {
    // Each call asks both providers again; whether that yields new interactors depends on how
    // those providers are scoped.
    return newInstance(_getDefaultFiscalRegistrarInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  public static CashInViewModelFactory_Factory create(
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new CashInViewModelFactory_Factory(_getDefaultFiscalRegistrarInteractorProvider, _logEventInteractorProvider);
  }

  public static CashInViewModelFactory newInstance(
      GetDefaultFiscalRegistrarInteractor _getDefaultFiscalRegistrarInteractor,
      LogEventInteractor _logEventInteractor) {
    // Arguments go straight to the constructor without null checks here.
    return new CashInViewModelFactory(_getDefaultFiscalRegistrarInteractor, _logEventInteractor);
  }
}
