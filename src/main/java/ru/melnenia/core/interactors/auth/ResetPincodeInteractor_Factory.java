package ru.melnenia.core.interactors.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;

/**
 * Each get() makes a fresh ResetPincodeInteractor over the ApiClient the provider returns at that time.
 */
public final class ResetPincodeInteractor_Factory implements Factory<ResetPincodeInteractor> {
  private final Provider<ApiClient> _apiClientProvider;

  public ResetPincodeInteractor_Factory(Provider<ApiClient> _apiClientProvider) {
    this._apiClientProvider = _apiClientProvider;
  }

  @Override
  public ResetPincodeInteractor get() {
    return newInstance(_apiClientProvider.get());
  }

  /**
   * Only stores the provider; ApiClient is not touched until get().
   */
  public static ResetPincodeInteractor_Factory create(Provider<ApiClient> _apiClientProvider) {
    return new ResetPincodeInteractor_Factory(_apiClientProvider);
  }

  public static ResetPincodeInteractor newInstance(ApiClient _apiClient) {
    return new ResetPincodeInteractor(_apiClient);
  }
}
