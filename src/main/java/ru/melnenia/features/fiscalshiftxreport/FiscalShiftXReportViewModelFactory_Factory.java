/*
 * Creates FiscalShiftXReportViewModelFactory instances from three interactor providers: default
 * fiscal registrar, current employee and event logging. get() pulls one value from each provider
 * in that order and passes them to newInstance. newInstance calls the constructor directly and can
 * also be used without providers. create only wraps the given providers, so no dependency is
 * resolved until get() runs.
 */
package ru.melnenia.features.fiscalshiftxreport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

public final class FiscalShiftXReportViewModelFactory_Factory implements Factory<FiscalShiftXReportViewModelFactory> {
  /**
   * Provider fields are read in get(), never at construction, so a provider that fails does so
   * only when a factory is requested.
   */
  private final Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider;

  private final Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider;

  private final Provider<LogEventInteractor> _logEventInteractorProvider;

  public FiscalShiftXReportViewModelFactory_Factory(
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    this._getDefaultFiscalRegistrarInteractorProvider = _getDefaultFiscalRegistrarInteractorProvider;
    this._getCurrentEmployeeInteractorProvider = _getCurrentEmployeeInteractorProvider;
    this._logEventInteractorProvider = _logEventInteractorProvider;
  }

  @Override
  public FiscalShiftXReportViewModelFactory get() {
    // Each call asks every provider again, so a provider without caching yields fresh interactors
    // for each factory.
    return newInstance(_getDefaultFiscalRegistrarInteractorProvider.get(), _getCurrentEmployeeInteractorProvider.get(), _logEventInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, for graph code that builds this factory.
   */
  public static FiscalShiftXReportViewModelFactory_Factory create(
      Provider<GetDefaultFiscalRegistrarInteractor> _getDefaultFiscalRegistrarInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> _getCurrentEmployeeInteractorProvider,
      Provider<LogEventInteractor> _logEventInteractorProvider) {
    return new FiscalShiftXReportViewModelFactory_Factory(_getDefaultFiscalRegistrarInteractorProvider, _getCurrentEmployeeInteractorProvider, _logEventInteractorProvider);
  }

  /**
   * Argument order matches the constructor of FiscalShiftXReportViewModelFactory and the order
   * used in get().
   */
  public static FiscalShiftXReportViewModelFactory newInstance(
      GetDefaultFiscalRegistrarInteractor _getDefaultFiscalRegistrarInteractor,
      GetCurrentEmployeeInteractor _getCurrentEmployeeInteractor,
      LogEventInteractor _logEventInteractor) {
    return new FiscalShiftXReportViewModelFactory(_getDefaultFiscalRegistrarInteractor, _getCurrentEmployeeInteractor, _logEventInteractor);
  }
}
