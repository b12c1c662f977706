/*
 * Creates FiscalDocsValidationViewModelFactory objects for Dagger from eight interactor providers.
 * The constructor, or the static create, stores one Provider per interactor. get asks every
 * provider for a value and forwards the eight results to newInstance, which calls the view-model
 * factory's constructor in the same fixed order. Nothing is cached here, so each get makes a new
 * view-model factory, and whether the interactors are shared depends on the providers.
 */
package ru.melnenia.features.fiscaldocsvalidation;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiscalDocsValidationViewModelFactory_Factory implements Factory<FiscalDocsValidationViewModelFactory> {
  // Supplies the first argument of the view-model factory. The seven fields below follow the
  // constructor's parameter order, which is also the order of the arguments in get.
  private final Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider;

  // The set and get interactors for the last validated fiscal document come from separate
  // providers and go in second and third.
  private final Provider<SetLastValidatedFiscalDocumentInteractor> _setLastValidatedFiscalDocumentInteractorProvider;

  private final Provider<GetLastValidatedFiscalDocumentInteractor> _getLastValidatedFiscalDocumentInteractorProvider;

  private final Provider<SaveFiscalDocumentInteractor> _saveFiscalDocumentInteractorProvider;

  // Fifth argument, the lookup of a fiscal document by number; the save interactor above it is
  // fourth.
  private final Provider<GetFiscalDocumentByNumberInteractor> _getFiscalDocumentByNumberInteractorProvider;

  private final Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider;

  private final Provider<CreateFiscalRegistrarInteractor> _createFiscalRegistrarInteractorProvider;

  // Logging comes last, as the eighth argument in both get and newInstance.
  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  // Only stores the providers, so no interactor is built until get runs. A null provider is not
  // checked here and throws a NullPointerException only when get calls it.
  public FiscalDocsValidationViewModelFactory_Factory(
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<SetLastValidatedFiscalDocumentInteractor> _setLastValidatedFiscalDocumentInteractorProvider,
      Provider<GetLastValidatedFiscalDocumentInteractor> _getLastValidatedFiscalDocumentInteractorProvider,
      Provider<SaveFiscalDocumentInteractor> _saveFiscalDocumentInteractorProvider,
      Provider<GetFiscalDocumentByNumberInteractor> _getFiscalDocumentByNumberInteractorProvider,
      Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider,
      Provider<CreateFiscalRegistrarInteractor> _createFiscalRegistrarInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._getDefaultFiscalRegistrarInteractorProvider = _getDefaultFiscalRegistrarInteractorProvider;
    this._setLastValidatedFiscalDocumentInteractorProvider = _setLastValidatedFiscalDocumentInteractorProvider;
    this._getLastValidatedFiscalDocumentInteractorProvider = _getLastValidatedFiscalDocumentInteractorProvider;
    this._saveFiscalDocumentInteractorProvider = _saveFiscalDocumentInteractorProvider;
    this._getFiscalDocumentByNumberInteractorProvider = _getFiscalDocumentByNumberInteractorProvider;
    this._readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider = _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider;
    this._createFiscalRegistrarInteractorProvider = _createFiscalRegistrarInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public FiscalDocsValidationViewModelFactory get() {
    // Calls the eight providers left to right in argument order and builds one view-model factory.
    // If any provider throws, no factory is created. Every call to get repeats all eight lookups.
    return newInstance(_getDefaultFiscalRegistrarInteractorProvider.get(), _setLastValidatedFiscalDocumentInteractorProvider.get(), _getLastValidatedFiscalDocumentInteractorProvider.get(), _saveFiscalDocumentInteractorProvider.get(), _getFiscalDocumentByNumberInteractorProvider.get(), _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider.get(), _createFiscalRegistrarInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  // Equivalent to the constructor, taking the same eight providers in the same order.
  public static FiscalDocsValidationViewModelFactory_Factory create(
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<SetLastValidatedFiscalDocumentInteractor> _setLastValidatedFiscalDocumentInteractorProvider,
      Provider<GetLastValidatedFiscalDocumentInteractor> _getLastValidatedFiscalDocumentInteractorProvider,
      Provider<SaveFiscalDocumentInteractor> _saveFiscalDocumentInteractorProvider,
      Provider<GetFiscalDocumentByNumberInteractor> _getFiscalDocumentByNumberInteractorProvider,
      Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider,
      Provider<CreateFiscalRegistrarInteractor> _createFiscalRegistrarInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new FiscalDocsValidationViewModelFactory_Factory(_getDefaultFiscalRegistrarInteractorProvider, _setLastValidatedFiscalDocumentInteractorProvider, _getLastValidatedFiscalDocumentInteractorProvider, _saveFiscalDocumentInteractorProvider, _getFiscalDocumentByNumberInteractorProvider, _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider, _createFiscalRegistrarInteractorProvider, _logEventInteractorProvider);
  }

  // Builds the view-model factory straight from ready interactor instances without going through
  // any provider. get calls it after resolving them, and a caller that already holds the
  // interactors can call it without making this class.
  public static FiscalDocsValidationViewModelFactory newInstance(
      GetDefaultFiscalRegistrarInteractor _getDefaultFiscalRegistrarInteractor,
      SetLastValidatedFiscalDocumentInteractor _setLastValidatedFiscalDocumentInteractor,
      GetLastValidatedFiscalDocumentInteractor _getLastValidatedFiscalDocumentInteractor,
      SaveFiscalDocumentInteractor _saveFiscalDocumentInteractor,
      GetFiscalDocumentByNumberInteractor _getFiscalDocumentByNumberInteractor,
      ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
      CreateFiscalRegistrarInteractor _createFiscalRegistrarInteractor,
      LogEventInteractor _logEventInteractor) {
    // Arguments pass straight through, and none is checked for null here.
    return new FiscalDocsValidationViewModelFactory(_getDefaultFiscalRegistrarInteractor, _setLastValidatedFiscalDocumentInteractor, _getLastValidatedFiscalDocumentInteractor, _saveFiscalDocumentInteractor, _getFiscalDocumentByNumberInteractor, _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor, _createFiscalRegistrarInteractor, _logEventInteractor);
  }
}
