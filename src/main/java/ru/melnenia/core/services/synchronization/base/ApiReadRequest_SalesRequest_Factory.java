/*
 * Builds an ApiReadRequest.SalesRequest for Dagger from a Prefs provider and an ApiClient
 * provider. Each get() resolves both and passes them to newInstance, which constructs the read
 * request.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiReadRequest_SalesRequest_Factory implements Factory<ApiReadRequest.SalesRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiReadRequest_SalesRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiReadRequest.SalesRequest get() {
    // Each call resolves prefs and then the API client, and returns a new SalesRequest.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiReadRequest_SalesRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiReadRequest_SalesRequest_Factory(prefsProvider, apiClientProvider);
  }

  /**
   * Builds the read-side SalesRequest, a different type from ApiDownloadRequest.SalesRequest.
   */
  public static ApiReadRequest.SalesRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiReadRequest.SalesRequest(prefs, apiClient);
  }
}
