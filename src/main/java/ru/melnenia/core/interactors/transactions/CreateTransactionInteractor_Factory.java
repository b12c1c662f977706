/*
 * Supplies CreateTransactionInteractor instances to Dagger by keeping a TransactionsRepository
 * provider and, on each get(), taking one repository from it and passing it to newInstance, which
 * runs the interactor's constructor.
 */
package ru.melnenia.core.interactors.transactions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.TransactionsRepository;

public final class CreateTransactionInteractor_Factory implements Factory<CreateTransactionInteractor> {
  /**
   * The provider is stored as is and queried only inside get(), so no repository is obtained while
   * the factory is being built.
   */
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public CreateTransactionInteractor_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public CreateTransactionInteractor get() {
    // Every call constructs a fresh interactor; whether the repository is shared between them
    // depends on the provider's scope, not on this class.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static CreateTransactionInteractor_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new CreateTransactionInteractor_Factory(transactionsRepositoryProvider);
  }

  public static CreateTransactionInteractor newInstance(
      TransactionsRepository transactionsRepository) {
    return new CreateTransactionInteractor(transactionsRepository);
  }
}
