/*
 * Produces FetchMarketDataInteractorImpl instances whose only dependency is an
 * OperationsRepository. get() resolves that provider and delegates to newInstance, which calls the
 * constructor.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class FetchMarketDataInteractorImpl_Factory implements Factory<FetchMarketDataInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public FetchMarketDataInteractorImpl_Factory(
      Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchMarketDataInteractorImpl get() {
    // A new interactor is created on every call, because only the provider is held.
    return newInstance(repositoryProvider.get());
  }

  public static FetchMarketDataInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new FetchMarketDataInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * No null check is performed, since constructing an object never yields null.
   */
  public static FetchMarketDataInteractorImpl newInstance(OperationsRepository repository) {
    return new FetchMarketDataInteractorImpl(repository);
  }
}
