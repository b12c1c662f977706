/*
 * Produces DeleteAllTransactionsInteractor objects for Dagger: the constructor or the static
 * create() stores a TransactionsRepository provider, and get() resolves it and forwards the
 * repository to newInstance.
 */
package ru.melnenia.core.interactors.transactions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.TransactionsRepository;

public final class DeleteAllTransactionsInteractor_Factory implements Factory<DeleteAllTransactionsInteractor> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public DeleteAllTransactionsInteractor_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    // No null check is made here, so a null provider fails only later, with a NullPointerException
    // when get() runs.
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public DeleteAllTransactionsInteractor get() {
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static DeleteAllTransactionsInteractor_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new DeleteAllTransactionsInteractor_Factory(transactionsRepositoryProvider);
  }

  /**
   * Builds the interactor directly from a ready repository, without going through a provider, so
   * code that already holds the dependency can skip the factory instance.
   */
  public static DeleteAllTransactionsInteractor newInstance(
      TransactionsRepository transactionsRepository) {
    return new DeleteAllTransactionsInteractor(transactionsRepository);
  }
}
