/*
 * Builds an ApiDownloadRequest.UomsRequest for Dagger from a Prefs provider and an ApiClient
 * provider. The request it produces is the type the UomsDownloader factory in this document
 * receives through its request provider.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiDownloadRequest_UomsRequest_Factory implements Factory<ApiDownloadRequest.UomsRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiDownloadRequest_UomsRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiDownloadRequest.UomsRequest get() {
    // Each call resolves both providers anew and returns a new UomsRequest.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiDownloadRequest_UomsRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiDownloadRequest_UomsRequest_Factory(prefsProvider, apiClientProvider);
  }

  /**
   * Construction without providers; get() delegates here.
   */
  public static ApiDownloadRequest.UomsRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiDownloadRequest.UomsRequest(prefs, apiClient);
  }
}
