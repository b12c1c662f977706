/*
 * Builds SearchForBankTransactionsInteractor objects for Dagger from one TransactionsRepository
 * provider: get() resolves the provider and passes the repository to newInstance, which runs the
 * constructor.
 */
package ru.melnenia.core.interactors.transactions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.TransactionsRepository;

public final class SearchForBankTransactionsInteractor_Factory implements Factory<SearchForBankTransactionsInteractor> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public SearchForBankTransactionsInteractor_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public SearchForBankTransactionsInteractor get() {
    // The repository is taken from the provider at this moment rather than at factory creation, so
    // each interactor gets whatever the provider returns at the time of the call.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static SearchForBankTransactionsInteractor_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new SearchForBankTransactionsInteractor_Factory(transactionsRepositoryProvider);
  }

  public static SearchForBankTransactionsInteractor newInstance(
      TransactionsRepository transactionsRepository) {
    // Direct construction path used by get(); it can also be called with an already available
    // repository.
    return new SearchForBankTransactionsInteractor(transactionsRepository);
  }
}
