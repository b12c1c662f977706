/*
 * Builds an ApiDownloadRequest.EmployeesRequest for Dagger from a Prefs provider and an ApiClient
 * provider. Both are resolved on each get() and passed to newInstance, which calls the nested
 * class constructor with prefs first and the API client second.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiDownloadRequest_EmployeesRequest_Factory implements Factory<ApiDownloadRequest.EmployeesRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiDownloadRequest_EmployeesRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiDownloadRequest.EmployeesRequest get() {
    // Prefs is resolved before the API client, and each call returns a new EmployeesRequest.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiDownloadRequest_EmployeesRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiDownloadRequest_EmployeesRequest_Factory(prefsProvider, apiClientProvider);
  }

  /**
   * Builds the request from ready dependencies; the order prefs, apiClient must match the
   * EmployeesRequest constructor.
   */
  public static ApiDownloadRequest.EmployeesRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiDownloadRequest.EmployeesRequest(prefs, apiClient);
  }
}
