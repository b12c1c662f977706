/*
 * Supplies GetQuickPaymentsTransactionInteractor objects to Dagger. The factory holds providers
 * for a TransactionsRepository, an ApiClient and Prefs, and get() resolves all three and hands
 * them to newInstance in repository, client, prefs order, which is the order the interactor
 * constructor takes.
 */
package ru.melnenia.core.interactors.transactions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.repository.TransactionsRepository;
import ru.melnenia.core.storage.Prefs;

public final class GetQuickPaymentsTransactionInteractor_Factory implements Factory<GetQuickPaymentsTransactionInteractor> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * All three providers are final and set once in the constructor, so a factory always builds
   * interactors from the same three sources.
   */
  private final Provider<Prefs> prefsProvider;

  public GetQuickPaymentsTransactionInteractor_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<Prefs> prefsProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetQuickPaymentsTransactionInteractor get() {
    // A new interactor is made on every call; each of the three providers is queried exactly once
    // per call.
    return newInstance(transactionsRepositoryProvider.get(), apiClientProvider.get(), prefsProvider.get());
  }

  public static GetQuickPaymentsTransactionInteractor_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<Prefs> prefsProvider) {
    return new GetQuickPaymentsTransactionInteractor_Factory(transactionsRepositoryProvider, apiClientProvider, prefsProvider);
  }

  public static GetQuickPaymentsTransactionInteractor newInstance(
      TransactionsRepository transactionsRepository, ApiClient apiClient, Prefs prefs) {
    // Lets a caller that already holds the repository, client and prefs build the interactor
    // without any provider.
    return new GetQuickPaymentsTransactionInteractor(transactionsRepository, apiClient, prefs);
  }
}
