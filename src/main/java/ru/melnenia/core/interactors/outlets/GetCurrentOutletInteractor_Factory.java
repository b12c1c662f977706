/*
 * Builds GetCurrentOutletInteractor from the interactor that supplies the current outlet GUID and
 * GetOutletInteractor. The constructor and create only store the two providers. get() resolves
 * both on each call, GUID interactor first, and passes them to newInstance. The layout mirrors
 * GetCurrentEmployeeInteractor_Factory, with outlet types in place of employee types.
 */
package ru.melnenia.core.interactors.outlets;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor;

public final class GetCurrentOutletInteractor_Factory implements Factory<GetCurrentOutletInteractor> {
  /**
   * Resolved only inside get(), so creating this factory builds neither collaborator.
   */
  private final Provider<GetCurrentOutletGuidInteractor> _getCurrentOutletGuidInteractorProvider;

  private final Provider<GetOutletInteractor> _getOutletInteractorProvider;

  public GetCurrentOutletInteractor_Factory(Provider<GetCurrentOutletGuidInteractor> _getCurrentOutletGuidInteractorProvider, Provider<GetOutletInteractor> _getOutletInteractorProvider) {
    this._getCurrentOutletGuidInteractorProvider = _getCurrentOutletGuidInteractorProvider;
    this._getOutletInteractorProvider = _getOutletInteractorProvider;
  }

  @Override
  public GetCurrentOutletInteractor get() {
    // Arguments are evaluated left to right, so the GUID interactor's provider is queried before
    // GetOutletInteractor's. If the first throws, the second is never asked.
    return newInstance(_getCurrentOutletGuidInteractorProvider.get(), _getOutletInteractorProvider.get());
  }

  public static GetCurrentOutletInteractor_Factory create(Provider<GetCurrentOutletGuidInteractor> _getCurrentOutletGuidInteractorProvider, Provider<GetOutletInteractor> _getOutletInteractorProvider) {
    return new GetCurrentOutletInteractor_Factory(_getCurrentOutletGuidInteractorProvider, _getOutletInteractorProvider);
  }

  /**
   * The order matches the interactor constructor and must stay in step with get() and create.
   */
  public static GetCurrentOutletInteractor newInstance(GetCurrentOutletGuidInteractor _getCurrentOutletGuidInteractor, GetOutletInteractor _getOutletInteractor) {
    return new GetCurrentOutletInteractor(_getCurrentOutletGuidInteractor, _getOutletInteractor);
  }
}
