/*
 * Gives Dagger a way to build ChangeModeWarningHandler from two providers, one for the data source
 * and one for GetCurrentOutletInteractor. get asks both providers on each call, data source first,
 * and passes the results to newInstance, which calls the constructor directly.
 */
package ru.melnenia.core.changemodewarninghandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;

public final class ChangeModeWarningHandler_Factory implements Factory<ChangeModeWarningHandler> {
  private final Provider<ChangeModeWarningHandlerDataSource> _dataSourceProvider;

  private final Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider;

  public ChangeModeWarningHandler_Factory(Provider<ChangeModeWarningHandlerDataSource> _dataSourceProvider, Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider) {
    this._dataSourceProvider = _dataSourceProvider;
    this._getCurrentOutletInteractorProvider = _getCurrentOutletInteractorProvider;
  }

  @Override
  public ChangeModeWarningHandler get() {
    // This factory caches nothing, so whether handlers share a data source or interactor depends
    // on the providers passed in.
    return newInstance(_dataSourceProvider.get(), _getCurrentOutletInteractorProvider.get());
  }

  public static ChangeModeWarningHandler_Factory create(Provider<ChangeModeWarningHandlerDataSource> _dataSourceProvider, Provider<GetCurrentOutletInteractor> _getCurrentOutletInteractorProvider) {
    return new ChangeModeWarningHandler_Factory(_dataSourceProvider, _getCurrentOutletInteractorProvider);
  }

  /**
   * Takes ready objects, so a caller that already holds both dependencies can build a handler
   * without providers.
   */
  public static ChangeModeWarningHandler newInstance(ChangeModeWarningHandlerDataSource _dataSource, GetCurrentOutletInteractor _getCurrentOutletInteractor) {
    return new ChangeModeWarningHandler(_dataSource, _getCurrentOutletInteractor);
  }
}
