/*
 * Builds FirstAndLastNameValidator objects for Dagger. Each one receives a
 * FirstAndLastNameUserInputValidator pulled from the stored provider. create wraps a provider in a
 * new factory, and newInstance is the direct path for a caller that already holds an input
 * validator.
 */
package ru.melnenia.features.sign.up.utils.validator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstAndLastNameValidator_Factory implements Factory<FirstAndLastNameValidator> {
  private final Provider<FirstAndLastNameUserInputValidator> firstAndLastNameUserInputValidatorProvider;

  public FirstAndLastNameValidator_Factory(
      Provider<FirstAndLastNameUserInputValidator> firstAndLastNameUserInputValidatorProvider) {
    this.firstAndLastNameUserInputValidatorProvider = firstAndLastNameUserInputValidatorProvider;
  }

  @Override
  public FirstAndLastNameValidator get() {
    // The provider is asked on every call, so whether several validators share one input validator
    // depends on how that provider is scoped.
    return newInstance(firstAndLastNameUserInputValidatorProvider.get());
  }

  public static FirstAndLastNameValidator_Factory create(
      Provider<FirstAndLastNameUserInputValidator> firstAndLastNameUserInputValidatorProvider) {
    return new FirstAndLastNameValidator_Factory(firstAndLastNameUserInputValidatorProvider);
  }

  /**
   * Passes the argument straight to the constructor and does no null check of its own.
   */
  public static FirstAndLastNameValidator newInstance(
      FirstAndLastNameUserInputValidator firstAndLastNameUserInputValidator) {
    return new FirstAndLastNameValidator(firstAndLastNameUserInputValidator);
  }
}
