/*
 * Builds GetCurrentEmployeeInteractor from two collaborators: the interactor that supplies the
 * current employee GUID, and GetEmployeeInteractor. The constructor and create only store the two
 * providers. get() resolves both on each call, GUID interactor first, and passes them to
 * newInstance. newInstance can also be called directly with dependencies that are already
 * resolved.
 */
package ru.melnenia.core.interactors.employee;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor;

public final class GetCurrentEmployeeInteractor_Factory implements Factory<GetCurrentEmployeeInteractor> {
  /**
   * Resolved only in get(), so building this factory does not yet create the GUID interactor.
   */
  private final Provider<GetCurrentEmployeeGuidInteractor> _getCurrentEmployeeGuidInteractorProvider;

  private final Provider<GetEmployeeInteractor> _getEmployeeInteractorProvider;

  public GetCurrentEmployeeInteractor_Factory(Provider<GetCurrentEmployeeGuidInteractor> _getCurrentEmployeeGuidInteractorProvider, Provider<GetEmployeeInteractor> _getEmployeeInteractorProvider) {
    this._getCurrentEmployeeGuidInteractorProvider = _getCurrentEmployeeGuidInteractorProvider;
    this._getEmployeeInteractorProvider = _getEmployeeInteractorProvider;
  }

  @Override
  public GetCurrentEmployeeInteractor get() {
    // Java evaluates arguments left to right, so the GUID interactor's provider is queried before
    // GetEmployeeInteractor's. No interactor is cached between calls.
    return newInstance(_getCurrentEmployeeGuidInteractorProvider.get(), _getEmployeeInteractorProvider.get());
  }

  public static GetCurrentEmployeeInteractor_Factory create(Provider<GetCurrentEmployeeGuidInteractor> _getCurrentEmployeeGuidInteractorProvider, Provider<GetEmployeeInteractor> _getEmployeeInteractorProvider) {
    return new GetCurrentEmployeeInteractor_Factory(_getCurrentEmployeeGuidInteractorProvider, _getEmployeeInteractorProvider);
  }

  /**
   * Argument order follows the interactor's constructor. A change there also needs matching
   * changes here, in get() and in create.
   */
  public static GetCurrentEmployeeInteractor newInstance(GetCurrentEmployeeGuidInteractor _getCurrentEmployeeGuidInteractor, GetEmployeeInteractor _getEmployeeInteractor) {
    return new GetCurrentEmployeeInteractor(_getCurrentEmployeeGuidInteractor, _getEmployeeInteractor);
  }
}
