/*
 * Creates ApiUploadRequest.FiscalDocumentsRequest objects for dependency injection. The two
 * providers are held in final fields. Each get() reads both, Prefs first and then ApiClient, and
 * hands them to newInstance, so a new request is constructed on every call.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiUploadRequest_FiscalDocumentsRequest_Factory implements Factory<ApiUploadRequest.FiscalDocumentsRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiUploadRequest_FiscalDocumentsRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiUploadRequest.FiscalDocumentsRequest get() {
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  /**
   * This static entry point only wraps the two providers. Nothing is fetched from them until get()
   * is called, so building the factory has no side effects on Prefs or ApiClient.
   */
  public static ApiUploadRequest_FiscalDocumentsRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiUploadRequest_FiscalDocumentsRequest_Factory(prefsProvider, apiClientProvider);
  }

  public static ApiUploadRequest.FiscalDocumentsRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiUploadRequest.FiscalDocumentsRequest(prefs, apiClient);
  }
}
