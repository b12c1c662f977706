/*
 * Builds an ApiDownloadRequest.GoodCategoriesRequest for Dagger from a Prefs provider and an
 * ApiClient provider. The providers are kept until get(), which resolves both and hands them to
 * newInstance to construct the request.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiDownloadRequest_GoodCategoriesRequest_Factory implements Factory<ApiDownloadRequest.GoodCategoriesRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiDownloadRequest_GoodCategoriesRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiDownloadRequest.GoodCategoriesRequest get() {
    // Resolves prefs, then the API client, on every call and returns a new GoodCategoriesRequest
    // each time.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiDownloadRequest_GoodCategoriesRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiDownloadRequest_GoodCategoriesRequest_Factory(prefsProvider, apiClientProvider);
  }

  /**
   * Builds the request from dependencies already in hand; the prefs, apiClient order matches the
   * nested class constructor.
   */
  public static ApiDownloadRequest.GoodCategoriesRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiDownloadRequest.GoodCategoriesRequest(prefs, apiClient);
  }
}
