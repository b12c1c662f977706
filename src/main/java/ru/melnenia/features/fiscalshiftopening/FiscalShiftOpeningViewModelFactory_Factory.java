/*
 * Creates FiscalShiftOpeningViewModelFactory instances from seven providers: two supply the
 * auto-start and auto-finish flags and five supply interactors. The interactors read the default
 * fiscal registrar, look a registrar up by registration and fiscal drive numbers, save a fiscal
 * document, get the current employee and log events. The constructor and create only store the
 * providers. get calls each provider once, in constructor order, and passes the results to
 * newInstance, which calls the FiscalShiftOpeningViewModelFactory constructor directly. Any change
 * to that constructor's parameters must be mirrored in the fields, get and newInstance here.
 */
package ru.melnenia.features.fiscalshiftopening;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class FiscalShiftOpeningViewModelFactory_Factory implements Factory<FiscalShiftOpeningViewModelFactory> {
  /**
   * Providers are kept instead of values, so each get can receive fresh flags and interactors.
   */
  private final Provider<Boolean> _autoStartModeOnProvider;

  private final Provider<Boolean> _autoFinishModeOnProvider;

  private final Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider;

  private final Provider<SaveFiscalDocumentInteractor> _saveFiscalDocumentInteractorProvider;

  private final Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  /**
   * Stores the providers without calling them, so a null provider only fails when get runs.
   */
  public FiscalShiftOpeningViewModelFactory_Factory(Provider<Boolean> _autoStartModeOnProvider,
      Provider<Boolean> _autoFinishModeOnProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider,
      Provider<SaveFiscalDocumentInteractor> _saveFiscalDocumentInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._autoStartModeOnProvider = _autoStartModeOnProvider;
    this._autoFinishModeOnProvider = _autoFinishModeOnProvider;
    this._getDefaultFiscalRegistrarInteractorProvider = _getDefaultFiscalRegistrarInteractorProvider;
    this._readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider = _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider;
    this._saveFiscalDocumentInteractorProvider = _saveFiscalDocumentInteractorProvider;
    this._getCurrentEmployeeInteractorProvider = _getCurrentEmployeeInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public FiscalShiftOpeningViewModelFactory get() {
    // Unboxes the two Boolean flags for newInstance's boolean parameters, so a flag provider that
    // returns null throws NullPointerException here. Each call builds a separate factory.
    return newInstance(_autoStartModeOnProvider.get(), _autoFinishModeOnProvider.get(), _getDefaultFiscalRegistrarInteractorProvider.get(), _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider.get(), _saveFiscalDocumentInteractorProvider.get(), _getCurrentEmployeeInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static FiscalShiftOpeningViewModelFactory_Factory create(
      Provider<Boolean> _autoStartModeOnProvider, Provider<Boolean> _autoFinishModeOnProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider,
      Provider<SaveFiscalDocumentInteractor> _saveFiscalDocumentInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new FiscalShiftOpeningViewModelFactory_Factory(_autoStartModeOnProvider, _autoFinishModeOnProvider, _getDefaultFiscalRegistrarInteractorProvider, _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider, _saveFiscalDocumentInteractorProvider, _getCurrentEmployeeInteractorProvider, _logEventInteractorProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds the flags and interactors can
   * build a factory without any providers.
   */
  public static FiscalShiftOpeningViewModelFactory newInstance(boolean _autoStartModeOn,
      boolean _autoFinishModeOn, GetDefaultFiscalRegistrarInteractor _getDefaultFiscalRegistrarInteractor,
      ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
      SaveFiscalDocumentInteractor _saveFiscalDocumentInteractor,
      GetCurrentEmployeeInteractor _getCurrentEmployeeInteractor,
      LogEventInteractor _logEventInteractor) {
    return new FiscalShiftOpeningViewModelFactory(_autoStartModeOn, _autoFinishModeOn, _getDefaultFiscalRegistrarInteractor, _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor, _saveFiscalDocumentInteractor, _getCurrentEmployeeInteractor, _logEventInteractor);
  }
}
