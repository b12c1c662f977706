/*
 * Builds RestorePincodeViewModelNew instances by implementing Dagger's Factory. It stores seven
 * providers, one per interactor the view model's constructor takes. get() pulls one value from
 * each provider and hands all seven to newInstance, which calls the constructor. The static create
 * builds the factory from providers, while newInstance serves a caller that already holds the
 * interactors. Arguments keep one order throughout: phone registration check, confirmation code,
 * pincode reset, synchronization cancel, synchronization enable, event logging, support info.
 */
package ru.melnenia.features.restorepincode.presentation.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.auth.CheckPhoneRegisteredInteractor;
import ru.melnenia.core.interactors.auth.ResetPincodeInteractor;
import ru.melnenia.core.interactors.auth.SentConfirmationCodeInteractor;
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor;
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;

public final class RestorePincodeViewModelNew_Factory implements Factory<RestorePincodeViewModelNew> {
  /**
   * Providers are kept instead of resolved interactors, so each get() may receive new interactor
   * instances unless a provider caches them.
   */
  private final Provider<CheckPhoneRegisteredInteractor> checkPhoneRegisteredInteractorProvider;

  private final Provider<SentConfirmationCodeInteractor> sentConfirmationCodeInteractorProvider;

  private final Provider<ResetPincodeInteractor> resetPincodeInteractorProvider;

  private final Provider<CancelSynchronizationAndAwaitForCancellationInteractor> cancelSynchronizationAndAwaitForCancellationInteractorProvider;

  private final Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider;

  public RestorePincodeViewModelNew_Factory(
      Provider<CheckPhoneRegisteredInteractor> checkPhoneRegisteredInteractorProvider,
      Provider<SentConfirmationCodeInteractor> sentConfirmationCodeInteractorProvider,
      Provider<ResetPincodeInteractor> resetPincodeInteractorProvider,
      Provider<CancelSynchronizationAndAwaitForCancellationInteractor> cancelSynchronizationAndAwaitForCancellationInteractorProvider,
      Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider) {
    // The constructor does not check for null, so a null provider only surfaces as a
    // NullPointerException when get() runs.
    this.checkPhoneRegisteredInteractorProvider = checkPhoneRegisteredInteractorProvider;
    this.sentConfirmationCodeInteractorProvider = sentConfirmationCodeInteractorProvider;
    this.resetPincodeInteractorProvider = resetPincodeInteractorProvider;
    this.cancelSynchronizationAndAwaitForCancellationInteractorProvider = cancelSynchronizationAndAwaitForCancellationInteractorProvider;
    this.enableSynchronizationInteractorProvider = enableSynchronizationInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.getSupportInfoInteractorProvider = getSupportInfoInteractorProvider;
  }

  @Override
  public RestorePincodeViewModelNew get() {
    // Calls each provider exactly once, in constructor order, and returns a new view model on
    // every call, since nothing is cached here.
    return newInstance(checkPhoneRegisteredInteractorProvider.get(), sentConfirmationCodeInteractorProvider.get(), resetPincodeInteractorProvider.get(), cancelSynchronizationAndAwaitForCancellationInteractorProvider.get(), enableSynchronizationInteractorProvider.get(), logEventInteractorProvider.get(), getSupportInfoInteractorProvider.get());
  }

  /**
   * Gives the same result as the constructor, as a static entry point for code that wires
   * factories from providers.
   */
  public static RestorePincodeViewModelNew_Factory create(
      Provider<CheckPhoneRegisteredInteractor> checkPhoneRegisteredInteractorProvider,
      Provider<SentConfirmationCodeInteractor> sentConfirmationCodeInteractorProvider,
      Provider<ResetPincodeInteractor> resetPincodeInteractorProvider,
      Provider<CancelSynchronizationAndAwaitForCancellationInteractor> cancelSynchronizationAndAwaitForCancellationInteractorProvider,
      Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<GetSupportInfoInteractor> getSupportInfoInteractorProvider) {
    return new RestorePincodeViewModelNew_Factory(checkPhoneRegisteredInteractorProvider, sentConfirmationCodeInteractorProvider, resetPincodeInteractorProvider, cancelSynchronizationAndAwaitForCancellationInteractorProvider, enableSynchronizationInteractorProvider, logEventInteractorProvider, getSupportInfoInteractorProvider);
  }

  /**
   * Each of the seven parameters has a distinct type, so any mismatch with the view model
   * constructor's order shows up as a compile error rather than a silent swap.
   */
  public static RestorePincodeViewModelNew newInstance(
      CheckPhoneRegisteredInteractor checkPhoneRegisteredInteractor,
      SentConfirmationCodeInteractor sentConfirmationCodeInteractor,
      ResetPincodeInteractor resetPincodeInteractor,
      CancelSynchronizationAndAwaitForCancellationInteractor cancelSynchronizationAndAwaitForCancellationInteractor,
      EnableSynchronizationInteractor enableSynchronizationInteractor,
      LogEventInteractor logEventInteractor, GetSupportInfoInteractor getSupportInfoInteractor) {
    return new RestorePincodeViewModelNew(checkPhoneRegisteredInteractor, sentConfirmationCodeInteractor, resetPincodeInteractor, cancelSynchronizationAndAwaitForCancellationInteractor, enableSynchronizationInteractor, logEventInteractor, getSupportInfoInteractor);
  }
}
