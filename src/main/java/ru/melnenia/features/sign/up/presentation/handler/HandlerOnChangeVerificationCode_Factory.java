/*
 * Builds HandlerOnChangeVerificationCode objects for Dagger, which uses this class as the Factory,
 * and therefore the Provider, for that handler type. The factory holds one Provider per handler
 * constructor argument, and those values are resolved only when a handler is requested. The six
 * provider fields are set once, through the constructor or create(), and are never reassigned, so
 * one factory can serve many requests. Each get() asks every provider for a value and passes the
 * six results, in a fixed order, to newInstance, which calls the handler constructor. Callers that
 * already hold the dependencies can call newInstance directly and skip the providers altogether.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.auth.SignUpInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.features.sign.up.data.interactor.DropSignUpCacheInteractor;
import ru.melnenia.features.sign.up.data.interactor.GetResendVerificationCodeTimerTimeEndInteractor;
import ru.melnenia.features.sign.up.utils.CurrentTimeInMillisProvider;
import ru.melnenia.libraries.api.operations.interactor.SetOperationsApiAccessTokenInteractor;

public final class HandlerOnChangeVerificationCode_Factory implements Factory<HandlerOnChangeVerificationCode> {
  /**
   * Each field wraps its dependency in a Provider, so nothing is obtained from the object graph
   * until get() runs; creating the factory alone resolves nothing.
   */
  private final Provider<GetResendVerificationCodeTimerTimeEndInteractor> getResendVerificationCodeTimerTimeEndInteractorProvider;

  private final Provider<DropSignUpCacheInteractor> dropSignUpCacheInteractorProvider;

  private final Provider<SignUpInteractor> signUpInteractorProvider;

  /**
   * Named after the constructor parameter it feeds rather than its type: it yields a
   * CurrentTimeInMillisProvider, which is a separate object from this Provider wrapper.
   */
  private final Provider<CurrentTimeInMillisProvider> currentTimeProvider;

  private final Provider<SetOperationsApiAccessTokenInteractor> setOperationsApiAccessTokenInteractorProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  /**
   * Every argument must be non-null for get() to work. A null is stored here without any check and
   * only fails, with a NullPointerException, when get() dereferences it.
   */
  public HandlerOnChangeVerificationCode_Factory(
      Provider<GetResendVerificationCodeTimerTimeEndInteractor> getResendVerificationCodeTimerTimeEndInteractorProvider,
      Provider<DropSignUpCacheInteractor> dropSignUpCacheInteractorProvider,
      Provider<SignUpInteractor> signUpInteractorProvider,
      Provider<CurrentTimeInMillisProvider> currentTimeProvider,
      Provider<SetOperationsApiAccessTokenInteractor> setOperationsApiAccessTokenInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.getResendVerificationCodeTimerTimeEndInteractorProvider = getResendVerificationCodeTimerTimeEndInteractorProvider;
    this.dropSignUpCacheInteractorProvider = dropSignUpCacheInteractorProvider;
    this.signUpInteractorProvider = signUpInteractorProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.setOperationsApiAccessTokenInteractorProvider = setOperationsApiAccessTokenInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  @Override
  public HandlerOnChangeVerificationCode get() {
    // Providers are resolved left to right in the handler's parameter order. Whether two calls
    // receive the same dependency objects depends on each provider's binding, but the handler
    // itself is newly constructed on every call.
    return newInstance(getResendVerificationCodeTimerTimeEndInteractorProvider.get(), dropSignUpCacheInteractorProvider.get(), signUpInteractorProvider.get(), currentTimeProvider.get(), setOperationsApiAccessTokenInteractorProvider.get(), logEventInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor. It builds a new factory on every call instead of handing
   * back a shared one, because each factory keeps its own set of providers.
   */
  public static HandlerOnChangeVerificationCode_Factory create(
      Provider<GetResendVerificationCodeTimerTimeEndInteractor> getResendVerificationCodeTimerTimeEndInteractorProvider,
      Provider<DropSignUpCacheInteractor> dropSignUpCacheInteractorProvider,
      Provider<SignUpInteractor> signUpInteractorProvider,
      Provider<CurrentTimeInMillisProvider> currentTimeProvider,
      Provider<SetOperationsApiAccessTokenInteractor> setOperationsApiAccessTokenInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    return new HandlerOnChangeVerificationCode_Factory(getResendVerificationCodeTimerTimeEndInteractorProvider, dropSignUpCacheInteractorProvider, signUpInteractorProvider, currentTimeProvider, setOperationsApiAccessTokenInteractorProvider, logEventInteractorProvider);
  }

  /**
   * Takes already-built dependencies and hands them straight to the handler constructor in the
   * same order. All six parameter types differ, so an argument put in the wrong slot fails to
   * compile instead of being wired to the wrong parameter.
   */
  public static HandlerOnChangeVerificationCode newInstance(
      GetResendVerificationCodeTimerTimeEndInteractor getResendVerificationCodeTimerTimeEndInteractor,
      DropSignUpCacheInteractor dropSignUpCacheInteractor, SignUpInteractor signUpInteractor,
      CurrentTimeInMillisProvider currentTimeProvider,
      SetOperationsApiAccessTokenInteractor setOperationsApiAccessTokenInteractor,
      LogEventInteractor logEventInteractor) {
    return new HandlerOnChangeVerificationCode(getResendVerificationCodeTimerTimeEndInteractor, dropSignUpCacheInteractor, signUpInteractor, currentTimeProvider, setOperationsApiAccessTokenInteractor, logEventInteractor);
  }
}
