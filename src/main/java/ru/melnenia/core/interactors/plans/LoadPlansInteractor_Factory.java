/*
 * Builds LoadPlansInteractor objects for Dagger's Factory contract. create stores a Provider for
 * each of the two dependencies. get asks each provider for a value and hands both to newInstance,
 * which calls the constructor. Every get call constructs a new interactor, and the providers
 * decide whether the dependencies behind it are shared.
 */
package ru.melnenia.core.interactors.plans;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.storage.Prefs;

public final class LoadPlansInteractor_Factory implements Factory<LoadPlansInteractor> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Prefs> prefsProvider;

  public LoadPlansInteractor_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Prefs> prefsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoadPlansInteractor get() {
    return newInstance(apiClientProvider.get(), prefsProvider.get());
  }

  public static LoadPlansInteractor_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<Prefs> prefsProvider) {
    return new LoadPlansInteractor_Factory(apiClientProvider, prefsProvider);
  }

  public static LoadPlansInteractor newInstance(ApiClient apiClient, Prefs prefs) {
    return new LoadPlansInteractor(apiClient, prefs);
  }
}
