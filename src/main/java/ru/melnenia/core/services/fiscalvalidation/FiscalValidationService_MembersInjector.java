/*
 * Sets the validationInteractor field on a FiscalValidationService that already exists. The
 * interactor is resolved from its provider at the moment injectMembers is called. The instance
 * method only fetches the value, while the static injectValidationInteractor does the assignment
 * and can be used on its own.
 */
package ru.melnenia.core.services.fiscalvalidation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.validation.ValidationInteractor;

public final class FiscalValidationService_MembersInjector implements MembersInjector<FiscalValidationService> {
  private final Provider<ValidationInteractor> validationInteractorProvider;

  public FiscalValidationService_MembersInjector(
      Provider<ValidationInteractor> validationInteractorProvider) {
    this.validationInteractorProvider = validationInteractorProvider;
  }

  public static MembersInjector<FiscalValidationService> create(
      Provider<ValidationInteractor> validationInteractorProvider) {
    return new FiscalValidationService_MembersInjector(validationInteractorProvider);
  }

  @Override
  public void injectMembers(FiscalValidationService instance) {
    injectValidationInteractor(instance, validationInteractorProvider.get());
  }

  public static void injectValidationInteractor(FiscalValidationService instance,
      ValidationInteractor validationInteractor) {
    // A direct field write replaces any earlier value, so calling injectMembers twice leaves the
    // second provider result in place.
    instance.validationInteractor = validationInteractor;
  }
}
