/*
 * Creates GetMelneniaSmartPosBase64EmvConfigInteractor for Dagger, pairing an ApiClient and the
 * current organization guid interactor with the workplace lookups. The constructor or create
 * stores the four providers. get() resolves them in field order and routes them through
 * newInstance into the interactor constructor. Nothing is cached, so each get() yields a new
 * interactor, and whether dependencies are shared is left to the providers.
 */
package ru.melnenia.core.interactors.periphery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.interactors.workplace.GetWorkplaceInteractor;

/**
 * Factory for GetMelneniaSmartPosBase64EmvConfigInteractor. Unlike the outlet-based settings
 * factories, it depends on the current workplace guid and a workplace interactor.
 */
public final class GetMelneniaSmartPosBase64EmvConfigInteractor_Factory implements Factory<GetMelneniaSmartPosBase64EmvConfigInteractor> {
  private final Provider<ApiClient> _apiClientProvider;

  private final Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider;

  /**
   * The workplace guid provider takes the slot the outlet guid provider holds in the outlet-based
   * factories, so the third argument in get(), create and newInstance is a workplace guid
   * interactor.
   */
  private final Provider<GetCurrentWorkplaceGuidInteractor> _getCurrentWorkplaceGuidInteractorProvider;

  private final Provider<GetWorkplaceInteractor> _getWorkplaceInteractorProvider;

  public GetMelneniaSmartPosBase64EmvConfigInteractor_Factory(Provider<ApiClient> _apiClientProvider,
      Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentWorkplaceGuidInteractor> _getCurrentWorkplaceGuidInteractorProvider,
      Provider<GetWorkplaceInteractor> _getWorkplaceInteractorProvider) {
    this._apiClientProvider = _apiClientProvider;
    this._getCurrentOrganizationGuidInteractorProvider = _getCurrentOrganizationGuidInteractorProvider;
    this._getCurrentWorkplaceGuidInteractorProvider = _getCurrentWorkplaceGuidInteractorProvider;
    this._getWorkplaceInteractorProvider = _getWorkplaceInteractorProvider;
  }

  @Override
  public GetMelneniaSmartPosBase64EmvConfigInteractor get() {
    // The ApiClient provider is called first and the workplace interactor provider last; an
    // exception from one stops the rest, so no partly built interactor is returned.
    return newInstance(_apiClientProvider.get(), _getCurrentOrganizationGuidInteractorProvider.get(), _getCurrentWorkplaceGuidInteractorProvider.get(), _getWorkplaceInteractorProvider.get());
  }

  public static GetMelneniaSmartPosBase64EmvConfigInteractor_Factory create(
      Provider<ApiClient> _apiClientProvider,
      Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentWorkplaceGuidInteractor> _getCurrentWorkplaceGuidInteractorProvider,
      Provider<GetWorkplaceInteractor> _getWorkplaceInteractorProvider) {
    return new GetMelneniaSmartPosBase64EmvConfigInteractor_Factory(_apiClientProvider, _getCurrentOrganizationGuidInteractorProvider, _getCurrentWorkplaceGuidInteractorProvider, _getWorkplaceInteractorProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies; the values reach
   * the constructor without checks, so null arguments are passed along unchanged.
   */
  public static GetMelneniaSmartPosBase64EmvConfigInteractor newInstance(ApiClient _apiClient,
      GetCurrentOrganizationGuidInteractor _getCurrentOrganizationGuidInteractor,
      GetCurrentWorkplaceGuidInteractor _getCurrentWorkplaceGuidInteractor,
      GetWorkplaceInteractor _getWorkplaceInteractor) {
    return new GetMelneniaSmartPosBase64EmvConfigInteractor(_apiClient, _getCurrentOrganizationGuidInteractor, _getCurrentWorkplaceGuidInteractor, _getWorkplaceInteractor);
  }
}
