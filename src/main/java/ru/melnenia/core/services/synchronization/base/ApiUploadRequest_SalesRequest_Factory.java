/*
 * Creates ApiUploadRequest.SalesRequest objects for dependency injection. The Prefs and ApiClient
 * providers are stored once. Each get() resolves both and passes them to newInstance, which
 * returns a newly constructed request.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiUploadRequest_SalesRequest_Factory implements Factory<ApiUploadRequest.SalesRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiUploadRequest_SalesRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiUploadRequest.SalesRequest get() {
    // Arguments are resolved left to right, so Prefs is read before ApiClient on every call.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiUploadRequest_SalesRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiUploadRequest_SalesRequest_Factory(prefsProvider, apiClientProvider);
  }

  public static ApiUploadRequest.SalesRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiUploadRequest.SalesRequest(prefs, apiClient);
  }
}
