/*
 * Builds HandlerSignUp objects for Dagger from six Providers. They cover the resend-timer lookup,
 * the request-limit check, the phone availability check, two validators and a current-time source,
 * which matches the handler constructor's arguments. The providers are set once when the factory
 * is made and are never replaced. Each get() resolves all six in constructor order and forwards
 * them to newInstance, which builds a new handler. newInstance can also be called directly with
 * ready dependencies, and then no provider is consulted.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.auth.CheckPhoneAvailabilityCredentialsInteractor;
import ru.melnenia.features.sign.up.data.interactor.GetResendVerificationCodeTimerTimeEndInteractor;
import ru.melnenia.features.sign.up.data.interactor.IsRequestVerificationCodeLimitReached;
import ru.melnenia.features.sign.up.utils.CurrentTimeInMillisProvider;
import ru.melnenia.features.sign.up.utils.validator.FirstAndLastNameValidator;
import ru.melnenia.features.sign.up.utils.validator.PhoneNumberValidator;

public final class HandlerSignUp_Factory implements Factory<HandlerSignUp> {
  private final Provider<GetResendVerificationCodeTimerTimeEndInteractor> getResendVerificationCodeTimerTimeEndInteractorProvider;

  /**
   * Unlike the other fields, this type's name has no "Interactor" suffix, but it is injected the
   * same way: through a Provider resolved on each get().
   */
  private final Provider<IsRequestVerificationCodeLimitReached> isRequestVerificationCodeLimitReachedProvider;

  private final Provider<CheckPhoneAvailabilityCredentialsInteractor> checkPhoneAvailabilityCredentialsInteractorProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  private final Provider<FirstAndLastNameValidator> firstAndLastNameValidatorProvider;

  /**
   * Named after the constructor parameter it feeds; it supplies a CurrentTimeInMillisProvider,
   * which is a different object from the Provider wrapping it.
   */
  private final Provider<CurrentTimeInMillisProvider> currentTimeProvider;

  /**
   * Providers are stored as given and are not checked. A null one only fails, with a
   * NullPointerException, once get() tries to resolve it.
   */
  public HandlerSignUp_Factory(
      Provider<GetResendVerificationCodeTimerTimeEndInteractor> getResendVerificationCodeTimerTimeEndInteractorProvider,
      Provider<IsRequestVerificationCodeLimitReached> isRequestVerificationCodeLimitReachedProvider,
      Provider<CheckPhoneAvailabilityCredentialsInteractor> checkPhoneAvailabilityCredentialsInteractorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<FirstAndLastNameValidator> firstAndLastNameValidatorProvider,
      Provider<CurrentTimeInMillisProvider> currentTimeProvider) {
    this.getResendVerificationCodeTimerTimeEndInteractorProvider = getResendVerificationCodeTimerTimeEndInteractorProvider;
    this.isRequestVerificationCodeLimitReachedProvider = isRequestVerificationCodeLimitReachedProvider;
    this.checkPhoneAvailabilityCredentialsInteractorProvider = checkPhoneAvailabilityCredentialsInteractorProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.firstAndLastNameValidatorProvider = firstAndLastNameValidatorProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public HandlerSignUp get() {
    // All six providers are resolved on every call, left to right in the handler's parameter
    // order. Whether the dependency objects are reused depends on their bindings, but the handler
    // is always newly constructed.
    return newInstance(getResendVerificationCodeTimerTimeEndInteractorProvider.get(), isRequestVerificationCodeLimitReachedProvider.get(), checkPhoneAvailabilityCredentialsInteractorProvider.get(), phoneNumberValidatorProvider.get(), firstAndLastNameValidatorProvider.get(), currentTimeProvider.get());
  }

  /**
   * Static counterpart of the constructor. It yields a new factory per call, each holding the
   * providers it was given.
   */
  public static HandlerSignUp_Factory create(
      Provider<GetResendVerificationCodeTimerTimeEndInteractor> getResendVerificationCodeTimerTimeEndInteractorProvider,
      Provider<IsRequestVerificationCodeLimitReached> isRequestVerificationCodeLimitReachedProvider,
      Provider<CheckPhoneAvailabilityCredentialsInteractor> checkPhoneAvailabilityCredentialsInteractorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<FirstAndLastNameValidator> firstAndLastNameValidatorProvider,
      Provider<CurrentTimeInMillisProvider> currentTimeProvider) {
    return new HandlerSignUp_Factory(getResendVerificationCodeTimerTimeEndInteractorProvider, isRequestVerificationCodeLimitReachedProvider, checkPhoneAvailabilityCredentialsInteractorProvider, phoneNumberValidatorProvider, firstAndLastNameValidatorProvider, currentTimeProvider);
  }

  /**
   * Builds the handler from dependencies the caller already holds, passing them to the constructor
   * in the same order. The six parameter types are all different, so an argument placed in the
   * wrong position fails to compile.
   */
  public static HandlerSignUp newInstance(
      GetResendVerificationCodeTimerTimeEndInteractor getResendVerificationCodeTimerTimeEndInteractor,
      IsRequestVerificationCodeLimitReached isRequestVerificationCodeLimitReached,
      CheckPhoneAvailabilityCredentialsInteractor checkPhoneAvailabilityCredentialsInteractor,
      PhoneNumberValidator phoneNumberValidator, FirstAndLastNameValidator firstAndLastNameValidator,
      CurrentTimeInMillisProvider currentTimeProvider) {
    return new HandlerSignUp(getResendVerificationCodeTimerTimeEndInteractor, isRequestVerificationCodeLimitReached, checkPhoneAvailabilityCredentialsInteractor, phoneNumberValidator, firstAndLastNameValidator, currentTimeProvider);
  }
}
