/*
 * Builds HandlerOnChangePhoneNumber objects around a PhoneNumberUserInputValidator. The provider
 * stored at creation is queried on each get(), and newInstance passes the validator to the
 * constructor, giving a new handler per call.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.sign.up.utils.validator.PhoneNumberUserInputValidator;

public final class HandlerOnChangePhoneNumber_Factory implements Factory<HandlerOnChangePhoneNumber> {
  private final Provider<PhoneNumberUserInputValidator> phoneNumberUserInputValidatorProvider;

  public HandlerOnChangePhoneNumber_Factory(
      Provider<PhoneNumberUserInputValidator> phoneNumberUserInputValidatorProvider) {
    this.phoneNumberUserInputValidatorProvider = phoneNumberUserInputValidatorProvider;
  }

  @Override
  public HandlerOnChangePhoneNumber get() {
    return newInstance(phoneNumberUserInputValidatorProvider.get());
  }

  public static HandlerOnChangePhoneNumber_Factory create(
      Provider<PhoneNumberUserInputValidator> phoneNumberUserInputValidatorProvider) {
    return new HandlerOnChangePhoneNumber_Factory(phoneNumberUserInputValidatorProvider);
  }

  /**
   * Direct construction path for callers that already hold a validator and need no provider.
   */
  public static HandlerOnChangePhoneNumber newInstance(
      PhoneNumberUserInputValidator phoneNumberUserInputValidator) {
    return new HandlerOnChangePhoneNumber(phoneNumberUserInputValidator);
  }
}
