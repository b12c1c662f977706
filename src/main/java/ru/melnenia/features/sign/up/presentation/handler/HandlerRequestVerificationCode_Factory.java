/*
 * Builds HandlerRequestVerificationCode objects for Dagger from five Providers, one for each
 * argument the handler constructor takes. The providers are fixed when the factory is created, so
 * one factory can serve repeated requests. Each get() resolves all five providers in the
 * constructor's parameter order and passes the results to newInstance, which constructs a new
 * handler. Code that already has the five dependencies can call newInstance directly and skip the
 * providers.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.auth.SentConfirmationCodeInteractor;
import ru.melnenia.features.sign.up.data.interactor.CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor;
import ru.melnenia.features.sign.up.data.interactor.GetResendVerificationCodeTimerTimeEndInteractor;
import ru.melnenia.features.sign.up.data.interactor.IncrementNumberOfVerificationCodeRequestsInteractor;
import ru.melnenia.features.sign.up.utils.CurrentTimeInMillisProvider;

public final class HandlerRequestVerificationCode_Factory implements Factory<HandlerRequestVerificationCode> {
  /**
   * The field names shorten the type names ("ResendCode" in place of "ResendVerificationCode"),
   * but each field holds the Provider for the type shown and feeds the constructor parameter of
   * the same name.
   */
  private final Provider<GetResendVerificationCodeTimerTimeEndInteractor> getResendCodeTimerTimeEndInteractorProvider;

  private final Provider<CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor> calculateResendCodeTimerTimeEndInteractorProvider;

  private final Provider<IncrementNumberOfVerificationCodeRequestsInteractor> incrementNumberOfCodeRequestsInteractorProvider;

  private final Provider<SentConfirmationCodeInteractor> sentConfirmationCodeInteractorProvider;

  /**
   * Named after the parameter it feeds; it yields a CurrentTimeInMillisProvider, which is a
   * separate object from this Provider wrapper.
   */
  private final Provider<CurrentTimeInMillisProvider> currentTimeProvider;

  /**
   * Stores the five providers without checking them. A null provider is only noticed when get()
   * calls it and a NullPointerException is thrown.
   */
  public HandlerRequestVerificationCode_Factory(
      Provider<GetResendVerificationCodeTimerTimeEndInteractor> getResendCodeTimerTimeEndInteractorProvider,
      Provider<CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor> calculateResendCodeTimerTimeEndInteractorProvider,
      Provider<IncrementNumberOfVerificationCodeRequestsInteractor> incrementNumberOfCodeRequestsInteractorProvider,
      Provider<SentConfirmationCodeInteractor> sentConfirmationCodeInteractorProvider,
      Provider<CurrentTimeInMillisProvider> currentTimeProvider) {
    this.getResendCodeTimerTimeEndInteractorProvider = getResendCodeTimerTimeEndInteractorProvider;
    this.calculateResendCodeTimerTimeEndInteractorProvider = calculateResendCodeTimerTimeEndInteractorProvider;
    this.incrementNumberOfCodeRequestsInteractorProvider = incrementNumberOfCodeRequestsInteractorProvider;
    this.sentConfirmationCodeInteractorProvider = sentConfirmationCodeInteractorProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public HandlerRequestVerificationCode get() {
    // Every provider is asked for a value on each call. Whether repeated calls share dependency
    // objects depends on how each type is bound, but the handler returned is always a new object.
    return newInstance(getResendCodeTimerTimeEndInteractorProvider.get(), calculateResendCodeTimerTimeEndInteractorProvider.get(), incrementNumberOfCodeRequestsInteractorProvider.get(), sentConfirmationCodeInteractorProvider.get(), currentTimeProvider.get());
  }

  /**
   * Same effect as the constructor. A new factory is created per call, so two factories never
   * share provider references unless the caller passes the same ones.
   */
  public static HandlerRequestVerificationCode_Factory create(
      Provider<GetResendVerificationCodeTimerTimeEndInteractor> getResendCodeTimerTimeEndInteractorProvider,
      Provider<CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor> calculateResendCodeTimerTimeEndInteractorProvider,
      Provider<IncrementNumberOfVerificationCodeRequestsInteractor> incrementNumberOfCodeRequestsInteractorProvider,
      Provider<SentConfirmationCodeInteractor> sentConfirmationCodeInteractorProvider,
      Provider<CurrentTimeInMillisProvider> currentTimeProvider) {
    return new HandlerRequestVerificationCode_Factory(getResendCodeTimerTimeEndInteractorProvider, calculateResendCodeTimerTimeEndInteractorProvider, incrementNumberOfCodeRequestsInteractorProvider, sentConfirmationCodeInteractorProvider, currentTimeProvider);
  }

  /**
   * Passes the given dependencies straight to the handler constructor in the same order. The five
   * parameter types are all distinct, so a swapped argument is a compile error, not a silent
   * miswiring.
   */
  public static HandlerRequestVerificationCode newInstance(
      GetResendVerificationCodeTimerTimeEndInteractor getResendCodeTimerTimeEndInteractor,
      CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor calculateResendCodeTimerTimeEndInteractor,
      IncrementNumberOfVerificationCodeRequestsInteractor incrementNumberOfCodeRequestsInteractor,
      SentConfirmationCodeInteractor sentConfirmationCodeInteractor,
      CurrentTimeInMillisProvider currentTimeProvider) {
    return new HandlerRequestVerificationCode(getResendCodeTimerTimeEndInteractor, calculateResendCodeTimerTimeEndInteractor, incrementNumberOfCodeRequestsInteractor, sentConfirmationCodeInteractor, currentTimeProvider);
  }
}
