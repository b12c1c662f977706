/*
 * Supplies GetProductMarketListInteractorImpl instances that depend only on an
 * OperationsRepository. get() resolves the repository provider and passes the result to
 * newInstance, which invokes the constructor.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class GetProductMarketListInteractorImpl_Factory implements Factory<GetProductMarketListInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public GetProductMarketListInteractorImpl_Factory(
      Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductMarketListInteractorImpl get() {
    // Each call queries the provider again and produces a new interactor, because no result is
    // cached.
    return newInstance(repositoryProvider.get());
  }

  public static GetProductMarketListInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new GetProductMarketListInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * No null check wraps this call, because a constructor always yields an object or throws.
   */
  public static GetProductMarketListInteractorImpl newInstance(
      OperationsRepository repository) {
    return new GetProductMarketListInteractorImpl(repository);
  }
}
