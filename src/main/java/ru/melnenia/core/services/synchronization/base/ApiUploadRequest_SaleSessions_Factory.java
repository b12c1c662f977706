/*
 * Supplies ApiUploadRequest.SaleSessions objects to Dagger. The constructor stores two providers.
 * get() reads Prefs and ApiClient from them and forwards both to newInstance, so each call
 * constructs a new SaleSessions.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiUploadRequest_SaleSessions_Factory implements Factory<ApiUploadRequest.SaleSessions> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiUploadRequest_SaleSessions_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiUploadRequest.SaleSessions get() {
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiUploadRequest_SaleSessions_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiUploadRequest_SaleSessions_Factory(prefsProvider, apiClientProvider);
  }

  /**
   * This static path calls the constructor directly with values the caller already holds. No
   * provider is involved.
   */
  public static ApiUploadRequest.SaleSessions newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiUploadRequest.SaleSessions(prefs, apiClient);
  }
}
