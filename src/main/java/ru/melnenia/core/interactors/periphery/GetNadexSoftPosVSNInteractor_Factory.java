/*
 * Provides GetNadexSoftPosVSNInteractor to Dagger with the same dependency set as the smart POS
 * EMV config factory: an ApiClient and interactors for the current organization guid, the current
 * workplace guid and the workplace. Providers are captured at construction and resolved only
 * inside get(). get() passes the four values to newInstance and so to the interactor constructor,
 * building a new instance on each call.
 */
package ru.melnenia.core.interactors.periphery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.interactors.workplace.GetWorkplaceInteractor;

public final class GetNadexSoftPosVSNInteractor_Factory implements Factory<GetNadexSoftPosVSNInteractor> {
  private final Provider<ApiClient> _apiClientProvider;

  private final Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider;

  private final Provider<GetCurrentWorkplaceGuidInteractor> _getCurrentWorkplaceGuidInteractorProvider;

  private final Provider<GetWorkplaceInteractor> _getWorkplaceInteractorProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail because
   * a dependency is unavailable.
   */
  public GetNadexSoftPosVSNInteractor_Factory(Provider<ApiClient> _apiClientProvider,
      Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentWorkplaceGuidInteractor> _getCurrentWorkplaceGuidInteractorProvider,
      Provider<GetWorkplaceInteractor> _getWorkplaceInteractorProvider) {
    this._apiClientProvider = _apiClientProvider;
    this._getCurrentOrganizationGuidInteractorProvider = _getCurrentOrganizationGuidInteractorProvider;
    this._getCurrentWorkplaceGuidInteractorProvider = _getCurrentWorkplaceGuidInteractorProvider;
    this._getWorkplaceInteractorProvider = _getWorkplaceInteractorProvider;
  }

  @Override
  public GetNadexSoftPosVSNInteractor get() {
    // Provider calls run left to right, so a failure in the organization or workplace guid
    // provider keeps the workplace interactor provider from being asked at all.
    return newInstance(_apiClientProvider.get(), _getCurrentOrganizationGuidInteractorProvider.get(), _getCurrentWorkplaceGuidInteractorProvider.get(), _getWorkplaceInteractorProvider.get());
  }

  public static GetNadexSoftPosVSNInteractor_Factory create(
      Provider<ApiClient> _apiClientProvider,
      Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentWorkplaceGuidInteractor> _getCurrentWorkplaceGuidInteractorProvider,
      Provider<GetWorkplaceInteractor> _getWorkplaceInteractorProvider) {
    return new GetNadexSoftPosVSNInteractor_Factory(_apiClientProvider, _getCurrentOrganizationGuidInteractorProvider, _getCurrentWorkplaceGuidInteractorProvider, _getWorkplaceInteractorProvider);
  }

  public static GetNadexSoftPosVSNInteractor newInstance(ApiClient _apiClient,
      GetCurrentOrganizationGuidInteractor _getCurrentOrganizationGuidInteractor,
      GetCurrentWorkplaceGuidInteractor _getCurrentWorkplaceGuidInteractor,
      GetWorkplaceInteractor _getWorkplaceInteractor) {
    // No checks or caching: the arguments go straight to the constructor.
    return new GetNadexSoftPosVSNInteractor(_apiClient, _getCurrentOrganizationGuidInteractor, _getCurrentWorkplaceGuidInteractor, _getWorkplaceInteractor);
  }
}
