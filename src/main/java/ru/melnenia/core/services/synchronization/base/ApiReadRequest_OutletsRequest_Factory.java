/*
 * Builds an ApiReadRequest.OutletsRequest for Dagger from a Prefs provider and an ApiClient
 * provider. Each get() resolves both and passes them to newInstance, which calls the constructor.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiReadRequest_OutletsRequest_Factory implements Factory<ApiReadRequest.OutletsRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiReadRequest_OutletsRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiReadRequest.OutletsRequest get() {
    // Resolves prefs, then the API client, on every call and returns a new OutletsRequest each
    // time.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiReadRequest_OutletsRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiReadRequest_OutletsRequest_Factory(prefsProvider, apiClientProvider);
  }

  /**
   * Builds the read-side OutletsRequest, distinct from the ApiDownloadRequest type of the same
   * simple name.
   */
  public static ApiReadRequest.OutletsRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiReadRequest.OutletsRequest(prefs, apiClient);
  }
}
