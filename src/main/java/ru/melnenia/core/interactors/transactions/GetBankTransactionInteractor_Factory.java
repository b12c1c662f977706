/*
 * Creates GetBankTransactionInteractor objects for Dagger from three providers: a
 * TransactionsRepository, an ApiClient and Prefs. Each get() asks every provider once, in that
 * order, and passes the three results to newInstance, which calls the interactor constructor with
 * the same argument order.
 */
package ru.melnenia.core.interactors.transactions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.repository.TransactionsRepository;
import ru.melnenia.core.storage.Prefs;

public final class GetBankTransactionInteractor_Factory implements Factory<GetBankTransactionInteractor> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * Together these three fields match the interactor's constructor parameters one to one; adding a
   * dependency there means adding a field here, plus a matching argument in the constructor,
   * get(), create() and newInstance.
   */
  private final Provider<Prefs> prefsProvider;

  public GetBankTransactionInteractor_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<Prefs> prefsProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetBankTransactionInteractor get() {
    // The provider calls are evaluated left to right, so the repository is obtained before the API
    // client, and the API client before Prefs.
    return newInstance(transactionsRepositoryProvider.get(), apiClientProvider.get(), prefsProvider.get());
  }

  public static GetBankTransactionInteractor_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<Prefs> prefsProvider) {
    // Same result as calling the constructor; the static form lets callers get a factory without
    // using new.
    return new GetBankTransactionInteractor_Factory(transactionsRepositoryProvider, apiClientProvider, prefsProvider);
  }

  public static GetBankTransactionInteractor newInstance(
      TransactionsRepository transactionsRepository, ApiClient apiClient, Prefs prefs) {
    return new GetBankTransactionInteractor(transactionsRepository, apiClient, prefs);
  }
}
