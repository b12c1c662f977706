/*
 * Builds an ApiDownloadRequest.SaleSessionsRequest for Dagger from a Prefs provider and an
 * ApiClient provider. Each get() resolves both and passes them to newInstance, which constructs
 * the request.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiDownloadRequest_SaleSessionsRequest_Factory implements Factory<ApiDownloadRequest.SaleSessionsRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiDownloadRequest_SaleSessionsRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiDownloadRequest.SaleSessionsRequest get() {
    // Both providers are asked on every call, left to right, so each get() yields a new
    // SaleSessionsRequest.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiDownloadRequest_SaleSessionsRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiDownloadRequest_SaleSessionsRequest_Factory(prefsProvider, apiClientProvider);
  }

  /**
   * Builds the download-side sale sessions request; the read side uses a separately named type,
   * ApiReadRequest.SaleSessions.
   */
  public static ApiDownloadRequest.SaleSessionsRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiDownloadRequest.SaleSessionsRequest(prefs, apiClient);
  }
}
