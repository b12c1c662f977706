/*
 * Assembles GetMelneniaCloudFiscalizationDevicesSettingsInteractor with an ApiClient plus
 * interactors for the current organization guid, the current outlet guid and outlet lookup. The
 * four providers flow from create or the constructor into final fields. get() reads them in
 * declaration order and passes the results to newInstance, whose parameter order matches the
 * interactor constructor.
 */
package ru.melnenia.core.interactors.periphery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.outlets.GetOutletInteractor;

/**
 * Factory for GetMelneniaCloudFiscalizationDevicesSettingsInteractor. It holds four providers and
 * resolves none of them until get() is called, so building the factory has no side effects on its
 * dependencies.
 */
public final class GetMelneniaCloudFiscalizationDevicesSettingsInteractor_Factory implements Factory<GetMelneniaCloudFiscalizationDevicesSettingsInteractor> {
  /**
   * Because all four dependency types differ, passing them in the wrong order anywhere in this
   * class fails to compile rather than silently swapping dependencies.
   */
  private final Provider<ApiClient> _apiClientProvider;

  private final Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider;

  private final Provider<GetCurrentOutletGuidInteractor> _getCurrentOutletGuidInteractorProvider;

  private final Provider<GetOutletInteractor> _getOutletInteractorProvider;

  public GetMelneniaCloudFiscalizationDevicesSettingsInteractor_Factory(
      Provider<ApiClient> _apiClientProvider,
      Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentOutletGuidInteractor> _getCurrentOutletGuidInteractorProvider,
      Provider<GetOutletInteractor> _getOutletInteractorProvider) {
    this._apiClientProvider = _apiClientProvider;
    this._getCurrentOrganizationGuidInteractorProvider = _getCurrentOrganizationGuidInteractorProvider;
    this._getCurrentOutletGuidInteractorProvider = _getCurrentOutletGuidInteractorProvider;
    this._getOutletInteractorProvider = _getOutletInteractorProvider;
  }

  @Override
  public GetMelneniaCloudFiscalizationDevicesSettingsInteractor get() {
    // Providers are called left to right: ApiClient, organization guid interactor, outlet guid
    // interactor, then outlet interactor. A failure in an early provider stops the later ones from
    // being called.
    return newInstance(_apiClientProvider.get(), _getCurrentOrganizationGuidInteractorProvider.get(), _getCurrentOutletGuidInteractorProvider.get(), _getOutletInteractorProvider.get());
  }

  public static GetMelneniaCloudFiscalizationDevicesSettingsInteractor_Factory create(
      Provider<ApiClient> _apiClientProvider,
      Provider<GetCurrentOrganizationGuidInteractor> _getCurrentOrganizationGuidInteractorProvider,
      Provider<GetCurrentOutletGuidInteractor> _getCurrentOutletGuidInteractorProvider,
      Provider<GetOutletInteractor> _getOutletInteractorProvider) {
    return new GetMelneniaCloudFiscalizationDevicesSettingsInteractor_Factory(_apiClientProvider, _getCurrentOrganizationGuidInteractorProvider, _getCurrentOutletGuidInteractorProvider, _getOutletInteractorProvider);
  }

  public static GetMelneniaCloudFiscalizationDevicesSettingsInteractor newInstance(
      ApiClient _apiClient,
      GetCurrentOrganizationGuidInteractor _getCurrentOrganizationGuidInteractor,
      GetCurrentOutletGuidInteractor _getCurrentOutletGuidInteractor,
      GetOutletInteractor _getOutletInteractor) {
    // Lets a caller who already holds the four dependencies build the interactor directly,
    // skipping the providers; there are no null checks here, so whatever is passed reaches the
    // constructor as is.
    return new GetMelneniaCloudFiscalizationDevicesSettingsInteractor(_apiClient, _getCurrentOrganizationGuidInteractor, _getCurrentOutletGuidInteractor, _getOutletInteractor);
  }
}
