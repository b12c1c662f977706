/*
 * Builds PhoneNumberValidator objects for Dagger by fetching a PhoneNumberUserInputValidator from
 * the stored provider and passing it to the constructor. It follows the same shape as the first
 * and last name validator factory: create wraps a provider, and newInstance builds from an input
 * validator the caller already has.
 */
package ru.melnenia.features.sign.up.utils.validator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberValidator_Factory implements Factory<PhoneNumberValidator> {
  private final Provider<PhoneNumberUserInputValidator> phoneNumberUserInputValidatorProvider;

  public PhoneNumberValidator_Factory(
      Provider<PhoneNumberUserInputValidator> phoneNumberUserInputValidatorProvider) {
    this.phoneNumberUserInputValidatorProvider = phoneNumberUserInputValidatorProvider;
  }

  @Override
  public PhoneNumberValidator get() {
    // Each call gets its dependency from the provider, so the validators share an input validator
    // only if that provider caches one.
    return newInstance(phoneNumberUserInputValidatorProvider.get());
  }

  public static PhoneNumberValidator_Factory create(
      Provider<PhoneNumberUserInputValidator> phoneNumberUserInputValidatorProvider) {
    return new PhoneNumberValidator_Factory(phoneNumberUserInputValidatorProvider);
  }

  public static PhoneNumberValidator newInstance(
      PhoneNumberUserInputValidator phoneNumberUserInputValidator) {
    return new PhoneNumberValidator(phoneNumberUserInputValidator);
  }
}
