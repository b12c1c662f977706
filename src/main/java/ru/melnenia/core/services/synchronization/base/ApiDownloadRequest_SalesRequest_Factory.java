/*
 * Builds an ApiDownloadRequest.SalesRequest for Dagger from a Prefs provider and an ApiClient
 * provider. Each get() resolves both and passes them to newInstance, which calls the SalesRequest
 * constructor.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiDownloadRequest_SalesRequest_Factory implements Factory<ApiDownloadRequest.SalesRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiDownloadRequest_SalesRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiDownloadRequest.SalesRequest get() {
    // Resolves prefs, then the API client, on every call and returns a new SalesRequest each time.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiDownloadRequest_SalesRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiDownloadRequest_SalesRequest_Factory(prefsProvider, apiClientProvider);
  }

  /**
   * Direct construction; it builds the download variant, distinct from
   * ApiReadRequest.SalesRequest.
   */
  public static ApiDownloadRequest.SalesRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiDownloadRequest.SalesRequest(prefs, apiClient);
  }
}
