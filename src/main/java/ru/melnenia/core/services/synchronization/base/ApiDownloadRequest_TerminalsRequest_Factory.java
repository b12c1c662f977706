/*
 * Builds an ApiDownloadRequest.TerminalsRequest for Dagger from a Prefs provider and an ApiClient
 * provider. The request it produces is the dependency that the TerminalsDownloader factory in this
 * document asks for through its request provider.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiDownloadRequest_TerminalsRequest_Factory implements Factory<ApiDownloadRequest.TerminalsRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiDownloadRequest_TerminalsRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiDownloadRequest.TerminalsRequest get() {
    // Both providers are resolved on each call, prefs first, and a new TerminalsRequest is
    // returned every time.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiDownloadRequest_TerminalsRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiDownloadRequest_TerminalsRequest_Factory(prefsProvider, apiClientProvider);
  }

  /**
   * Takes ready dependencies in the order prefs, apiClient, matching the TerminalsRequest
   * constructor.
   */
  public static ApiDownloadRequest.TerminalsRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiDownloadRequest.TerminalsRequest(prefs, apiClient);
  }
}
