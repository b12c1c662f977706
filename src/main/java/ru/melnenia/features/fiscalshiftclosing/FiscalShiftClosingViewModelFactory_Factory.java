/*
 * Creates FiscalShiftClosingViewModelFactory instances from seven providers: two Boolean flags for
 * auto-start and auto-finish mode, and five interactors. get() asks every provider for a value on
 * each call and hands the values to newInstance, which calls the constructor with the arguments in
 * field order. create is a static shorthand for the constructor, and newInstance can also be
 * called alone with ready values.
 */
package ru.melnenia.features.fiscalshiftclosing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FiscalShiftClosingViewModelFactory_Factory implements Factory<FiscalShiftClosingViewModelFactory> {
  // Both Boolean providers have the same type, so only their position tells them apart. Swapping
  // the first two constructor arguments would still compile, and it would silently swap the
  // auto-start and auto-finish modes.
  private final Provider<Boolean> _autoStartModeOnProvider;

  private final Provider<Boolean> _autoFinishModeOnProvider;

  private final Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider;

  private final Provider<SaveFiscalDocumentInteractor> _saveFiscalDocumentInteractorProvider;

  private final Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  // Stores the providers without calling them. Values are fetched only when get() runs, so none of
  // the dependencies has to exist yet at construction time.
  public FiscalShiftClosingViewModelFactory_Factory(
      Provider<Boolean> _autoStartModeOnProvider, Provider<Boolean> _autoFinishModeOnProvider,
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
  public FiscalShiftClosingViewModelFactory get() {
    // Each call builds a new factory and queries every provider again, so unscoped providers also
    // give fresh interactors. A null from either Boolean provider throws a NullPointerException
    // when it is unboxed for newInstance.
    return newInstance(_autoStartModeOnProvider.get(), _autoFinishModeOnProvider.get(), _getDefaultFiscalRegistrarInteractorProvider.get(), _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider.get(), _saveFiscalDocumentInteractorProvider.get(), _getCurrentEmployeeInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  public static FiscalShiftClosingViewModelFactory_Factory create(
      Provider<Boolean> _autoStartModeOnProvider, Provider<Boolean> _autoFinishModeOnProvider,
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider,
      Provider<SaveFiscalDocumentInteractor> _saveFiscalDocumentInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new FiscalShiftClosingViewModelFactory_Factory(_autoStartModeOnProvider, _autoFinishModeOnProvider, _getDefaultFiscalRegistrarInteractorProvider, _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider, _saveFiscalDocumentInteractorProvider, _getCurrentEmployeeInteractorProvider, _logEventInteractorProvider);
  }

  // Takes primitive booleans, so a Boolean argument is unboxed before the call, and a null one
  // fails there.
  public static FiscalShiftClosingViewModelFactory newInstance(boolean _autoStartModeOn,
      boolean _autoFinishModeOn,
      GetDefaultFiscalRegistrarInteractor _getDefaultFiscalRegistrarInteractor,
      ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
      SaveFiscalDocumentInteractor _saveFiscalDocumentInteractor,
      GetCurrentEmployeeInteractor _getCurrentEmployeeInteractor,
      LogEventInteractor _logEventInteractor) {
    // The argument order matches the FiscalShiftClosingViewModelFactory constructor, the same
    // order the component uses when it builds this factory from the module flags and core
    // interactors.
    return new FiscalShiftClosingViewModelFactory(_autoStartModeOn, _autoFinishModeOn, _getDefaultFiscalRegistrarInteractor, _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor, _saveFiscalDocumentInteractor, _getCurrentEmployeeInteractor, _logEventInteractor);
  }
}
