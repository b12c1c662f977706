/*
 * Assembles a GetCurrentWorkplaceInteractor from two collaborators: a
 * GetCurrentWorkplaceGuidInteractor and a GetWorkplaceInteractor. The static create() stores one
 * provider for each. get() resolves both providers and passes the two values, in that order, to
 * newInstance. newInstance only calls the constructor. The factory keeps no interactor between
 * calls.
 */
package ru.melnenia.core.interactors.workplace;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor;

public final class GetCurrentWorkplaceInteractor_Factory implements Factory<GetCurrentWorkplaceInteractor> {
  private final Provider<GetCurrentWorkplaceGuidInteractor> _getCurrentWorkplaceGuidInteractorProvider;

  private final Provider<GetWorkplaceInteractor> _getWorkplaceInteractorProvider;

  public GetCurrentWorkplaceInteractor_Factory(Provider<GetCurrentWorkplaceGuidInteractor> _getCurrentWorkplaceGuidInteractorProvider, Provider<GetWorkplaceInteractor> _getWorkplaceInteractorProvider) {
    this._getCurrentWorkplaceGuidInteractorProvider = _getCurrentWorkplaceGuidInteractorProvider;
    this._getWorkplaceInteractorProvider = _getWorkplaceInteractorProvider;
  }

  @Override
  public GetCurrentWorkplaceInteractor get() {
    // The guid interactor is fetched before the workplace interactor. Both are fetched again on
    // each call, so every call yields a new object.
    return newInstance(_getCurrentWorkplaceGuidInteractorProvider.get(), _getWorkplaceInteractorProvider.get());
  }

  public static GetCurrentWorkplaceInteractor_Factory create(Provider<GetCurrentWorkplaceGuidInteractor> _getCurrentWorkplaceGuidInteractorProvider, Provider<GetWorkplaceInteractor> _getWorkplaceInteractorProvider) {
    return new GetCurrentWorkplaceInteractor_Factory(_getCurrentWorkplaceGuidInteractorProvider, _getWorkplaceInteractorProvider);
  }

  /**
   * Callers that already hold both collaborators can use this and skip the providers. The argument
   * order matches the constructor.
   */
  public static GetCurrentWorkplaceInteractor newInstance(GetCurrentWorkplaceGuidInteractor _getCurrentWorkplaceGuidInteractor, GetWorkplaceInteractor _getWorkplaceInteractor) {
    return new GetCurrentWorkplaceInteractor(_getCurrentWorkplaceGuidInteractor, _getWorkplaceInteractor);
  }
}
