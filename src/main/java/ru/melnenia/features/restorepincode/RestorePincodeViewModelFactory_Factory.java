/*
 * Builds RestorePincodeViewModelFactory objects for Dagger from six interactor providers. The
 * constructor and create only store the providers, so nothing is resolved until get() runs. Each
 * get() call asks every provider for a value and hands the six results to newInstance, which calls
 * the RestorePincodeViewModelFactory constructor. Every call therefore yields a new factory object
 * holding whatever instances the providers return. newInstance can also be called directly with
 * ready interactors, which skips the providers.
 */
package ru.melnenia.features.restorepincode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.auth.CheckPhoneRegisteredInteractor;
import ru.melnenia.core.interactors.auth.ResetPincodeInteractor;
import ru.melnenia.core.interactors.auth.SentConfirmationCodeInteractor;
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor;
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class RestorePincodeViewModelFactory_Factory implements Factory<RestorePincodeViewModelFactory> {
  /**
   * Providers are stored instead of their values, so building each interactor waits until a get()
   * call and follows the scoping of the provider itself.
   */
  private final Provider<CheckPhoneRegisteredInteractor> _checkPhoneRegisteredInteractorProvider;

  private final Provider<SentConfirmationCodeInteractor> _sentConfirmationCodeInteractorProvider;

  private final Provider<CancelSynchronizationAndAwaitForCancellationInteractor> _cancelSynchronizationAndAwaitForCancellationInteractorProvider;

  private final Provider<EnableSynchronizationInteractor> _enableSynchronizationInteractorProvider;

  private final Provider<ResetPincodeInteractor> _resetPincodeInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider fails only later, with a
   * NullPointerException inside get().
   */
  public RestorePincodeViewModelFactory_Factory(
      Provider<CheckPhoneRegisteredInteractor> _checkPhoneRegisteredInteractorProvider,
      Provider<SentConfirmationCodeInteractor> _sentConfirmationCodeInteractorProvider,
      Provider<CancelSynchronizationAndAwaitForCancellationInteractor> _cancelSynchronizationAndAwaitForCancellationInteractorProvider,
      Provider<EnableSynchronizationInteractor> _enableSynchronizationInteractorProvider,
      Provider<ResetPincodeInteractor> _resetPincodeInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._checkPhoneRegisteredInteractorProvider = _checkPhoneRegisteredInteractorProvider;
    this._sentConfirmationCodeInteractorProvider = _sentConfirmationCodeInteractorProvider;
    this._cancelSynchronizationAndAwaitForCancellationInteractorProvider = _cancelSynchronizationAndAwaitForCancellationInteractorProvider;
    this._enableSynchronizationInteractorProvider = _enableSynchronizationInteractorProvider;
    this._resetPincodeInteractorProvider = _resetPincodeInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public RestorePincodeViewModelFactory get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. Each
    // parameter type is distinct, so a misordered argument list fails to compile instead of wiring
    // the wrong interactor. Nothing is cached: two get() calls build two factory objects.
    return newInstance(_checkPhoneRegisteredInteractorProvider.get(), _sentConfirmationCodeInteractorProvider.get(), _cancelSynchronizationAndAwaitForCancellationInteractorProvider.get(), _enableSynchronizationInteractorProvider.get(), _resetPincodeInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, for callers that hold providers.
   */
  public static RestorePincodeViewModelFactory_Factory create(
      Provider<CheckPhoneRegisteredInteractor> _checkPhoneRegisteredInteractorProvider,
      Provider<SentConfirmationCodeInteractor> _sentConfirmationCodeInteractorProvider,
      Provider<CancelSynchronizationAndAwaitForCancellationInteractor> _cancelSynchronizationAndAwaitForCancellationInteractorProvider,
      Provider<EnableSynchronizationInteractor> _enableSynchronizationInteractorProvider,
      Provider<ResetPincodeInteractor> _resetPincodeInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new RestorePincodeViewModelFactory_Factory(_checkPhoneRegisteredInteractorProvider, _sentConfirmationCodeInteractorProvider, _cancelSynchronizationAndAwaitForCancellationInteractorProvider, _enableSynchronizationInteractorProvider, _resetPincodeInteractorProvider, _logEventInteractorProvider);
  }

  /**
   * Used by get() and usable on its own when the six interactors already exist; it adds no logic
   * beyond the constructor call.
   */
  public static RestorePincodeViewModelFactory newInstance(
      CheckPhoneRegisteredInteractor checkPhoneRegisteredInteractor,
      SentConfirmationCodeInteractor sentConfirmationCodeInteractor,
      CancelSynchronizationAndAwaitForCancellationInteractor cancelSynchronizationAndAwaitForCancellationInteractor,
      EnableSynchronizationInteractor enableSynchronizationInteractor,
      ResetPincodeInteractor resetPincodeInteractor, LogEventInteractor logEventInteractor) {
    return new RestorePincodeViewModelFactory(checkPhoneRegisteredInteractor, sentConfirmationCodeInteractor, cancelSynchronizationAndAwaitForCancellationInteractor, enableSynchronizationInteractor, resetPincodeInteractor, logEventInteractor);
  }
}
