package ru.melnenia.core.interactors.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;

/**
 * Each get() makes a fresh SentConfirmationCodeInteractor over the ApiClient the provider returns at that time.
 */
public final class SentConfirmationCodeInteractor_Factory implements Factory<SentConfirmationCodeInteractor> {
  private final Provider<ApiClient> _apiClientProvider;

  public SentConfirmationCodeInteractor_Factory(Provider<ApiClient> _apiClientProvider) {
    this._apiClientProvider = _apiClientProvider;
  }

  @Override
  public SentConfirmationCodeInteractor get() {
    return newInstance(_apiClientProvider.get());
  }

  /**
   * Only stores the provider; ApiClient is not touched until get().
   */
  public static SentConfirmationCodeInteractor_Factory create(Provider<ApiClient> _apiClientProvider) {
    return new SentConfirmationCodeInteractor_Factory(_apiClientProvider);
  }

  public static SentConfirmationCodeInteractor newInstance(ApiClient _apiClient) {
    return new SentConfirmationCodeInteractor(_apiClient);
  }
}
