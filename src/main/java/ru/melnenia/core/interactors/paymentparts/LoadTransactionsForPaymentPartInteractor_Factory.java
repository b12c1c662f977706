/*
 * Builds LoadTransactionsForPaymentPartInteractor for Dagger from a transactions repository and a
 * transactions read request, each supplied through a Provider. get() pulls one value from each
 * provider and hands both to newInstance, which calls the interactor constructor. create and the
 * public constructor only store the providers.
 */
package ru.melnenia.core.interactors.paymentparts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.TransactionsRepository;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest.TransactionsRequest;

public final class LoadTransactionsForPaymentPartInteractor_Factory implements Factory<LoadTransactionsForPaymentPartInteractor> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<TransactionsRequest> transactionsReadRequestProvider;

  public LoadTransactionsForPaymentPartInteractor_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionsRequest> transactionsReadRequestProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.transactionsReadRequestProvider = transactionsReadRequestProvider;
  }

  @Override
  public LoadTransactionsForPaymentPartInteractor get() {
    // Arguments are evaluated left to right, so the repository provider is asked first; if it
    // throws, the request provider is never called and no interactor is built.
    return newInstance(transactionsRepositoryProvider.get(), transactionsReadRequestProvider.get());
  }

  public static LoadTransactionsForPaymentPartInteractor_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionsRequest> transactionsReadRequestProvider) {
    return new LoadTransactionsForPaymentPartInteractor_Factory(transactionsRepositoryProvider, transactionsReadRequestProvider);
  }

  public static LoadTransactionsForPaymentPartInteractor newInstance(
      TransactionsRepository transactionsRepository,
      TransactionsRequest transactionsReadRequest) {
    // Each call makes a distinct interactor object with new, and nothing is cached in the factory.
    return new LoadTransactionsForPaymentPartInteractor(transactionsRepository, transactionsReadRequest);
  }
}
