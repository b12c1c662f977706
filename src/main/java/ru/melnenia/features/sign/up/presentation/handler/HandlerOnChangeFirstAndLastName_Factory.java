/*
 * Builds HandlerOnChangeFirstAndLastName objects, each holding a
 * FirstAndLastNameUserInputValidator. create() stores the validator provider, and every get()
 * resolves a validator from it and passes it to newInstance, which calls the constructor.
 */
package ru.melnenia.features.sign.up.presentation.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.sign.up.utils.validator.FirstAndLastNameUserInputValidator;

public final class HandlerOnChangeFirstAndLastName_Factory implements Factory<HandlerOnChangeFirstAndLastName> {
  private final Provider<FirstAndLastNameUserInputValidator> firstAndLastNameUserInputValidatorProvider;

  public HandlerOnChangeFirstAndLastName_Factory(
      Provider<FirstAndLastNameUserInputValidator> firstAndLastNameUserInputValidatorProvider) {
    this.firstAndLastNameUserInputValidatorProvider = firstAndLastNameUserInputValidatorProvider;
  }

  @Override
  public HandlerOnChangeFirstAndLastName get() {
    // A validator is requested for each handler; whether handlers share one validator is decided
    // by the provider's binding, not by this factory.
    return newInstance(firstAndLastNameUserInputValidatorProvider.get());
  }

  public static HandlerOnChangeFirstAndLastName_Factory create(
      Provider<FirstAndLastNameUserInputValidator> firstAndLastNameUserInputValidatorProvider) {
    return new HandlerOnChangeFirstAndLastName_Factory(firstAndLastNameUserInputValidatorProvider);
  }

  public static HandlerOnChangeFirstAndLastName newInstance(
      FirstAndLastNameUserInputValidator firstAndLastNameUserInputValidator) {
    return new HandlerOnChangeFirstAndLastName(firstAndLastNameUserInputValidator);
  }
}
