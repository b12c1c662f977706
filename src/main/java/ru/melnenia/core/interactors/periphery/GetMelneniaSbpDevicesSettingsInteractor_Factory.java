/*
 * Produces GetMelneniaSbpDevicesSettingsInteractor for Dagger from an ApiClient and interactors
 * for the current organization guid, the current outlet guid and a single outlet. Construction
 * only captures the providers. Each get() call resolves all four and hands them to newInstance,
 * which invokes the interactor constructor, so every call returns a separate instance.
 */
package ru.melnenia.core.interactors.periphery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.outlets.GetOutletInteractor;

/**
 * Factory for GetMelneniaSbpDevicesSettingsInteractor. It has the same four dependencies as the
 * cloud fiscalization settings factory, and its providers are likewise left unresolved until
 * get().
 */
public final class GetMelneniaSbpDevicesSettingsInteractor_Factory implements Factory<GetMelneniaSbpDevicesSettingsInteractor> {
  /**
   * All four fields are final and assigned once in the constructor, and the factory keeps no other
   * state, so one instance can serve repeated get() calls.
   */
  private final Provider<ApiClient> _apiClientProvider;

  private final Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider;

  private final Provider<GetCurrentOutletGuidInteractor> _getCurrentOutletGuidInteractorProvider;

  private final Provider<GetOutletInteractor> _getOutletInteractorProvider;

  public GetMelneniaSbpDevicesSettingsInteractor_Factory(Provider<ApiClient> _apiClientProvider,
      Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentOutletGuidInteractor> _getCurrentOutletGuidInteractorProvider,
      Provider<GetOutletInteractor> _getOutletInteractorProvider) {
    this._apiClientProvider = _apiClientProvider;
    this._getCurrentOrganizationGuidInteractorProvider = _getCurrentOrganizationGuidInteractorProvider;
    this._getCurrentOutletGuidInteractorProvider = _getCurrentOutletGuidInteractorProvider;
    this._getOutletInteractorProvider = _getOutletInteractorProvider;
  }

  @Override
  public GetMelneniaSbpDevicesSettingsInteractor get() {
    // Evaluation is left to right in the listed order; if any provider throws, the exception
    // leaves get() and no interactor is created.
    return newInstance(_apiClientProvider.get(), _getCurrentOrganizationGuidInteractorProvider.get(), _getCurrentOutletGuidInteractorProvider.get(), _getOutletInteractorProvider.get());
  }

  public static GetMelneniaSbpDevicesSettingsInteractor_Factory create(
      Provider<ApiClient> _apiClientProvider,
      Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentOutletGuidInteractor> _getCurrentOutletGuidInteractorProvider,
      Provider<GetOutletInteractor> _getOutletInteractorProvider) {
    // Static alternative to the public constructor; the providers are stored exactly as passed.
    return new GetMelneniaSbpDevicesSettingsInteractor_Factory(_apiClientProvider, _getCurrentOrganizationGuidInteractorProvider, _getCurrentOutletGuidInteractorProvider, _getOutletInteractorProvider);
  }

  public static GetMelneniaSbpDevicesSettingsInteractor newInstance(ApiClient _apiClient,
      GetCurrentOrganizationGuidInteractor _getCurrentOrganizationGuidInteractor,
      GetCurrentOutletGuidInteractor _getCurrentOutletGuidInteractor,
      GetOutletInteractor _getOutletInteractor) {
    // Since every parameter type is distinct, a mismatch between this call and the interactor
    // constructor shows up as a compile error rather than as swapped dependencies.
    return new GetMelneniaSbpDevicesSettingsInteractor(_apiClient, _getCurrentOrganizationGuidInteractor, _getCurrentOutletGuidInteractor, _getOutletInteractor);
  }
}
