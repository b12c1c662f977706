/*
 * Produces WorkingKeysRefreshingViewModelFactory objects from two providers, one for the default
 * payment terminal interactor and one for the event logging interactor. get() asks both providers
 * and passes the results to newInstance, which calls the constructor. create only stores the
 * providers and builds nothing. DaggerWorkingKeysRefreshingComponent reaches the same constructor
 * directly, using services read from the core component.
 */
package ru.melnenia.features.workingkeysrefreshingfeature;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class WorkingKeysRefreshingViewModelFactory_Factory implements Factory<WorkingKeysRefreshingViewModelFactory> {
  private final Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public WorkingKeysRefreshingViewModelFactory_Factory(
      Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._getDefaultPaymentTerminalInteractorProvider = _getDefaultPaymentTerminalInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public WorkingKeysRefreshingViewModelFactory get() {
    // The terminal interactor is requested before the logging one, matching the constructor's
    // argument order, and each get() asks both providers again.
    return newInstance(_getDefaultPaymentTerminalInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  public static WorkingKeysRefreshingViewModelFactory_Factory create(
      Provider<GetDefaultPaymentTerminalInteractor> _getDefaultPaymentTerminalInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new WorkingKeysRefreshingViewModelFactory_Factory(_getDefaultPaymentTerminalInteractorProvider, _logEventInteractorProvider);
  }

  public static WorkingKeysRefreshingViewModelFactory newInstance(
      GetDefaultPaymentTerminalInteractor _getDefaultPaymentTerminalInteractor,
      LogEventInteractor _logEventInteractor) {
    // Hands the two interactors straight to the constructor without checking or caching them.
    return new WorkingKeysRefreshingViewModelFactory(_getDefaultPaymentTerminalInteractor, _logEventInteractor);
  }
}
