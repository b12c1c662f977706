/*
 * Builds an ApiDownloadRequest.LegalEntitiesRequest for Dagger from a Prefs provider and an
 * ApiClient provider. The constructor stores them unresolved. Each get() resolves both and passes
 * them to newInstance, which constructs the request.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiDownloadRequest_LegalEntitiesRequest_Factory implements Factory<ApiDownloadRequest.LegalEntitiesRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiDownloadRequest_LegalEntitiesRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiDownloadRequest.LegalEntitiesRequest get() {
    // Both providers are resolved on every call, left to right, and a new LegalEntitiesRequest is
    // returned each time.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiDownloadRequest_LegalEntitiesRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiDownloadRequest_LegalEntitiesRequest_Factory(prefsProvider, apiClientProvider);
  }

  /**
   * Takes ready dependencies in the order prefs, apiClient, matching the LegalEntitiesRequest
   * constructor.
   */
  public static ApiDownloadRequest.LegalEntitiesRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiDownloadRequest.LegalEntitiesRequest(prefs, apiClient);
  }
}
