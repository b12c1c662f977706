/*
 * Builds an ApiDownloadRequest.FiscalRegistrarsRequest for Dagger from a Prefs provider and an
 * ApiClient provider. The constructor stores them unresolved. Each get() resolves both and passes
 * them to newInstance, which builds a new request.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiDownloadRequest_FiscalRegistrarsRequest_Factory implements Factory<ApiDownloadRequest.FiscalRegistrarsRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiDownloadRequest_FiscalRegistrarsRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiDownloadRequest.FiscalRegistrarsRequest get() {
    // Both providers are asked on every call, prefs first, so no request instance is kept by this
    // factory.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiDownloadRequest_FiscalRegistrarsRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiDownloadRequest_FiscalRegistrarsRequest_Factory(prefsProvider, apiClientProvider);
  }

  /**
   * Direct construction path; it builds the download-side FiscalRegistrarsRequest, which is a
   * different type from the ApiReadRequest one of the same simple name.
   */
  public static ApiDownloadRequest.FiscalRegistrarsRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiDownloadRequest.FiscalRegistrarsRequest(prefs, apiClient);
  }
}
