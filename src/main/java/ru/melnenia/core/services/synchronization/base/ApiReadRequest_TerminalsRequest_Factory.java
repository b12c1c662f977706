/*
 * Builds ApiReadRequest.TerminalsRequest objects for Dagger. The constructor stores both
 * providers. Each get() asks each provider for a value and passes both to newInstance, which calls
 * the constructor, so every get() returns a new request object.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiReadRequest_TerminalsRequest_Factory implements Factory<ApiReadRequest.TerminalsRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiReadRequest_TerminalsRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiReadRequest.TerminalsRequest get() {
    // Java evaluates arguments left to right, so Prefs is fetched before ApiClient, in the
    // constructor's parameter order.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiReadRequest_TerminalsRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiReadRequest_TerminalsRequest_Factory(prefsProvider, apiClientProvider);
  }

  public static ApiReadRequest.TerminalsRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiReadRequest.TerminalsRequest(prefs, apiClient);
  }
}
