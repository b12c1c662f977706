/*
 * Assembles a ValidationInteractor for Dagger out of eight other interactors: fetching the default
 * fiscal registrar, reading a fiscal document by number, saving a fiscal document, setting and
 * getting the last validated fiscal document, reading a fiscal registrar by registration and
 * fiscal drive number, creating a fiscal registrar, and logging an event. The factory keeps one
 * provider for each, and every get() resolves all eight and passes them to newInstance, which
 * calls the ValidationInteractor constructor. The argument order is fixed and is the same in the
 * constructor, get(), create() and newInstance.
 */
package ru.melnenia.core.interactors.validation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentByNumberInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetLastValidatedFiscalDocumentInteractor;
import ru.melnenia.core.interactors.global.SetLastValidatedFiscalDocumentInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class ValidationInteractor_Factory implements Factory<ValidationInteractor> {
  /**
   * Each of the eight fields holds the provider for one constructor dependency of
   * ValidationInteractor; none is resolved until get() runs.
   */
  private final Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<GetFiscalDocumentByNumberInteractor> getFiscalDocumentByNumberInteractorProvider;

  private final Provider<SaveFiscalDocumentInteractor> saveFiscalDocumentInteractorProvider;

  private final Provider<SetLastValidatedFiscalDocumentInteractor> setLastValidatedFiscalDocumentInteractorProvider;

  private final Provider<GetLastValidatedFiscalDocumentInteractor> getLastValidatedFiscalDocumentInteractorProvider;

  /**
   * The three global interactors imported come from a different package from the fiscal document
   * and fiscal registrar ones, but the factory treats every dependency identically: one provider,
   * one get() call per build.
   */
  private final Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider;

  private final Provider<CreateFiscalRegistrarInteractor> createFiscalRegistrarInteractorProvider;

  /**
   * Provider for the telemetry interactor, placed last in every argument list of this class.
   */
  private final Provider<LogEventInteractor> logEventInteractorProvider;

  /**
   * The parameters follow the field order, so a new dependency must be inserted at the same
   * position here, in create(), in get() and in newInstance.
   */
  public ValidationInteractor_Factory(
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetFiscalDocumentByNumberInteractor> getFiscalDocumentByNumberInteractorProvider,
      Provider<SaveFiscalDocumentInteractor> saveFiscalDocumentInteractorProvider,
      Provider<SetLastValidatedFiscalDocumentInteractor> setLastValidatedFiscalDocumentInteractorProvider,
      Provider<GetLastValidatedFiscalDocumentInteractor> getLastValidatedFiscalDocumentInteractorProvider,
      Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider,
      Provider<CreateFiscalRegistrarInteractor> createFiscalRegistrarInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    this.getDefaultFiscalRegistrarInteractorProvider = getDefaultFiscalRegistrarInteractorProvider;
    this.getFiscalDocumentByNumberInteractorProvider = getFiscalDocumentByNumberInteractorProvider;
    this.saveFiscalDocumentInteractorProvider = saveFiscalDocumentInteractorProvider;
    this.setLastValidatedFiscalDocumentInteractorProvider = setLastValidatedFiscalDocumentInteractorProvider;
    this.getLastValidatedFiscalDocumentInteractorProvider = getLastValidatedFiscalDocumentInteractorProvider;
    this.readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider = readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider;
    this.createFiscalRegistrarInteractorProvider = createFiscalRegistrarInteractorProvider;
    // No argument is checked, so a null provider is only noticed as a NullPointerException the
    // first time get() resolves it.
    this.logEventInteractorProvider = logEventInteractorProvider;
  }

  @Override
  public ValidationInteractor get() {
    // The eight provider calls run left to right in the listed order, so the default registrar
    // interactor is obtained first and the log event interactor last; a fresh ValidationInteractor
    // is created on every call.
    return newInstance(getDefaultFiscalRegistrarInteractorProvider.get(), getFiscalDocumentByNumberInteractorProvider.get(), saveFiscalDocumentInteractorProvider.get(), setLastValidatedFiscalDocumentInteractorProvider.get(), getLastValidatedFiscalDocumentInteractorProvider.get(), readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider.get(), createFiscalRegistrarInteractorProvider.get(), logEventInteractorProvider.get());
  }

  public static ValidationInteractor_Factory create(
      Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetFiscalDocumentByNumberInteractor> getFiscalDocumentByNumberInteractorProvider,
      Provider<SaveFiscalDocumentInteractor> saveFiscalDocumentInteractorProvider,
      Provider<SetLastValidatedFiscalDocumentInteractor> setLastValidatedFiscalDocumentInteractorProvider,
      Provider<GetLastValidatedFiscalDocumentInteractor> getLastValidatedFiscalDocumentInteractorProvider,
      Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider,
      Provider<CreateFiscalRegistrarInteractor> createFiscalRegistrarInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider) {
    // Forwards the eight providers unchanged; it behaves like the public constructor.
    return new ValidationInteractor_Factory(getDefaultFiscalRegistrarInteractorProvider, getFiscalDocumentByNumberInteractorProvider, saveFiscalDocumentInteractorProvider, setLastValidatedFiscalDocumentInteractorProvider, getLastValidatedFiscalDocumentInteractorProvider, readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider, createFiscalRegistrarInteractorProvider, logEventInteractorProvider);
  }

  /**
   * Builds the interactor directly from already resolved dependencies, skipping every provider.
   */
  public static ValidationInteractor newInstance(
      GetDefaultFiscalRegistrarInteractor getDefaultFiscalRegistrarInteractor,
      GetFiscalDocumentByNumberInteractor getFiscalDocumentByNumberInteractor,
      SaveFiscalDocumentInteractor saveFiscalDocumentInteractor,
      SetLastValidatedFiscalDocumentInteractor setLastValidatedFiscalDocumentInteractor,
      GetLastValidatedFiscalDocumentInteractor getLastValidatedFiscalDocumentInteractor,
      ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
      CreateFiscalRegistrarInteractor createFiscalRegistrarInteractor,
      LogEventInteractor logEventInteractor) {
    // Because all eight parameter types differ, putting an argument in the wrong position fails to
    // compile instead of silently wiring the wrong interactor.
    return new ValidationInteractor(getDefaultFiscalRegistrarInteractor, getFiscalDocumentByNumberInteractor, saveFiscalDocumentInteractor, setLastValidatedFiscalDocumentInteractor, getLastValidatedFiscalDocumentInteractor, readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor, createFiscalRegistrarInteractor, logEventInteractor);
  }
}
