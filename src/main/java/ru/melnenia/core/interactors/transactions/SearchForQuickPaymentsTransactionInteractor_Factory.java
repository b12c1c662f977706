/*
 * Provides SearchForQuickPaymentsTransactionInteractor instances to Dagger. One
 * TransactionsRepository provider is stored, and every get() takes a repository from it and
 * constructs the interactor through newInstance.
 */
package ru.melnenia.core.interactors.transactions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.TransactionsRepository;

public final class SearchForQuickPaymentsTransactionInteractor_Factory implements Factory<SearchForQuickPaymentsTransactionInteractor> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public SearchForQuickPaymentsTransactionInteractor_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    // The field is assigned only here and is never reassigned, so every interactor this factory
    // makes draws on the same provider.
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public SearchForQuickPaymentsTransactionInteractor get() {
    // A separate interactor object results from each call, even when the provider hands back the
    // same repository.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static SearchForQuickPaymentsTransactionInteractor_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    // Equivalent to the public constructor and taking the same single argument.
    return new SearchForQuickPaymentsTransactionInteractor_Factory(transactionsRepositoryProvider);
  }

  public static SearchForQuickPaymentsTransactionInteractor newInstance(
      TransactionsRepository transactionsRepository) {
    return new SearchForQuickPaymentsTransactionInteractor(transactionsRepository);
  }
}
