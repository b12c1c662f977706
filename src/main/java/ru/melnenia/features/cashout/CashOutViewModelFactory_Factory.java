/*
 * Dagger factory that builds a CashOutViewModelFactory from two interactor providers. get() asks
 * each provider for a value at call time and hands both to newInstance, so every get() returns a
 * new CashOutViewModelFactory. create and newInstance are static, so a component can keep a
 * factory object or build instances directly. The fiscal registrar interactor is always the first
 * argument and the log event interactor the second.
 */
package ru.melnenia.features.cashout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class CashOutViewModelFactory_Factory implements Factory<CashOutViewModelFactory> {
  private final Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public CashOutViewModelFactory_Factory(
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this._getDefaultFiscalRegistrarInteractorProvider = getDefaultFiscalRegistrarInteractorProvider;
    this._logEventInteractorProvider = logEventInteractorProvider;
  }

  @Override
  public CashOutViewModelFactory get() {
    return newInstance(_getDefaultFiscalRegistrarInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  public static CashOutViewModelFactory_Factory create(
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    return new CashOutViewModelFactory_Factory(getDefaultFiscalRegistrarInteractorProvider, logEventInteractorProvider);
  }

  /**
   * Forwards to the constructor in the same argument order. DaggerCashOutComponent calls that
   * constructor itself instead of going through here.
   */
  public static CashOutViewModelFactory newInstance(
      GetDefaultFiscalRegistrarInteractor _getDefaultFiscalRegistrarInteractor,
      LogEventInteractor _logEventInteractor) {
    return new CashOutViewModelFactory(_getDefaultFiscalRegistrarInteractor, _logEventInteractor);
  }
}
