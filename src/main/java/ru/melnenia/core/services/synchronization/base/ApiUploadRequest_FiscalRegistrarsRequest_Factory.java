/*
 * Produces ApiUploadRequest.FiscalRegistrarsRequest objects for Dagger from a Prefs provider and
 * an ApiClient provider. Both providers are stored at construction. get() resolves them and
 * delegates to newInstance, which always calls the constructor, so each get() yields a separate
 * request object.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiUploadRequest_FiscalRegistrarsRequest_Factory implements Factory<ApiUploadRequest.FiscalRegistrarsRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiUploadRequest_FiscalRegistrarsRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiUploadRequest.FiscalRegistrarsRequest get() {
    // Both providers are called on every get(). The factory keeps no cached request, so repeated
    // calls build repeated objects.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiUploadRequest_FiscalRegistrarsRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiUploadRequest_FiscalRegistrarsRequest_Factory(prefsProvider, apiClientProvider);
  }

  public static ApiUploadRequest.FiscalRegistrarsRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiUploadRequest.FiscalRegistrarsRequest(prefs, apiClient);
  }
}
