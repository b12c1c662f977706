package ru.melnenia.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;

/**
 * Factory for MelneNiaWorkerFactory with its single ApiClient dependency, resolved on each get().
 */
public final class MelneNiaWorkerFactory_Factory implements Factory<MelneNiaWorkerFactory> {
  private final Provider<ApiClient> _apiClientProvider;

  public MelneNiaWorkerFactory_Factory(Provider<ApiClient> _apiClientProvider) {
    this._apiClientProvider = _apiClientProvider;
  }

  /**
   * Returns a new MelneNiaWorkerFactory on every call, built with whatever ApiClient the provider
   * hands back.
   */
  @Override
  public MelneNiaWorkerFactory get() {
    return newInstance(_apiClientProvider.get());
  }

  public static MelneNiaWorkerFactory_Factory create(Provider<ApiClient> _apiClientProvider) {
    return new MelneNiaWorkerFactory_Factory(_apiClientProvider);
  }

  public static MelneNiaWorkerFactory newInstance(ApiClient _apiClient) {
    return new MelneNiaWorkerFactory(_apiClient);
  }
}
