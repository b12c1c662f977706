/*
 * Produces ApiUploadRequest.TransactionsRequest instances for the Dagger graph. The factory holds
 * a Prefs provider and an ApiClient provider. Each get() resolves both and calls newInstance,
 * which constructs a new request every time.
 */
package ru.melnenia.core.services.synchronization.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class ApiUploadRequest_TransactionsRequest_Factory implements Factory<ApiUploadRequest.TransactionsRequest> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiUploadRequest_TransactionsRequest_Factory(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiUploadRequest.TransactionsRequest get() {
    // The factory has no cache, so each call yields a separate TransactionsRequest built from
    // whatever the providers return at that moment.
    return newInstance(prefsProvider.get(), apiClientProvider.get());
  }

  public static ApiUploadRequest_TransactionsRequest_Factory create(Provider<Prefs> prefsProvider,
      Provider<ApiClient> apiClientProvider) {
    return new ApiUploadRequest_TransactionsRequest_Factory(prefsProvider, apiClientProvider);
  }

  public static ApiUploadRequest.TransactionsRequest newInstance(Prefs prefs, ApiClient apiClient) {
    return new ApiUploadRequest.TransactionsRequest(prefs, apiClient);
  }
}
