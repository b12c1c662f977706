/*
 * Builds an ApiDownloadRequest.OutletsRequest for Dagger from a Prefs provider and an ApiClient
 * provider. Each get() resolves both and hands them to newInstance, which calls the OutletsRequest
 * constructor.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiDownloadRequest_OutletsRequest_Factory implements Factory<ApiDownloadRequest.OutletsRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiDownloadRequest_OutletsRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiDownloadRequest.OutletsRequest get() {
    // Resolves both providers on every call and returns a new download-side OutletsRequest each
    // time.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiDownloadRequest_OutletsRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiDownloadRequest_OutletsRequest_Factory(prefsProvider, apiClientProvider);
  }

  /**
   * Builds the ApiDownloadRequest variant, which is distinct from the
   * ApiReadRequest.OutletsRequest built by the read-side factory.
   */
  public static ApiDownloadRequest.OutletsRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiDownloadRequest.OutletsRequest(prefs, apiClient);
  }
}
