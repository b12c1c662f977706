package ru.melnenia.core.interactors.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;

/**
 * Each get() makes a fresh CheckPhoneRegisteredInteractor over the ApiClient the provider returns at that time.
 */
public final class CheckPhoneRegisteredInteractor_Factory implements Factory<CheckPhoneRegisteredInteractor> {
  private final Provider<ApiClient> _apiClientProvider;

  public CheckPhoneRegisteredInteractor_Factory(Provider<ApiClient> _apiClientProvider) {
    this._apiClientProvider = _apiClientProvider;
  }

  @Override
  public CheckPhoneRegisteredInteractor get() {
    return newInstance(_apiClientProvider.get());
  }

  /**
   * Only stores the provider; ApiClient is not touched until get().
   */
  public static CheckPhoneRegisteredInteractor_Factory create(Provider<ApiClient> _apiClientProvider) {
    return new CheckPhoneRegisteredInteractor_Factory(_apiClientProvider);
  }

  public static CheckPhoneRegisteredInteractor newInstance(ApiClient _apiClient) {
    return new CheckPhoneRegisteredInteractor(_apiClient);
  }
}
