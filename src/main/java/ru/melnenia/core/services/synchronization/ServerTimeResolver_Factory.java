/*
 * Supplies ServerTimeResolver instances, each built by newInstance from a single ApiClient fetched
 * through the stored provider on every get() call.
 */
package ru.melnenia.core.services.synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;

public final class ServerTimeResolver_Factory implements Factory<ServerTimeResolver> {
  private final Provider<ApiClient> apiClientProvider;

  public ServerTimeResolver_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ServerTimeResolver get() {
    // A new resolver is created per call; the ApiClient it receives is whatever the provider
    // returns at that moment.
    return newInstance(apiClientProvider.get());
  }

  public static ServerTimeResolver_Factory create(Provider<ApiClient> apiClientProvider) {
    return new ServerTimeResolver_Factory(apiClientProvider);
  }

  public static ServerTimeResolver newInstance(ApiClient apiClient) {
    return new ServerTimeResolver(apiClient);
  }
}
