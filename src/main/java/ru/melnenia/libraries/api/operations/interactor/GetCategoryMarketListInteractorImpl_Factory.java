/*
 * Supplies GetCategoryMarketListInteractorImpl instances, each constructed with an
 * OperationsRepository. get() asks the stored provider for a repository, then newInstance calls
 * the constructor with it.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class GetCategoryMarketListInteractorImpl_Factory implements Factory<GetCategoryMarketListInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public GetCategoryMarketListInteractorImpl_Factory(
      Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoryMarketListInteractorImpl get() {
    // The provider is consulted anew on every call, and a new interactor results each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetCategoryMarketListInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new GetCategoryMarketListInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * A constructor cannot return null, so no precondition check wraps this call.
   */
  public static GetCategoryMarketListInteractorImpl newInstance(
      OperationsRepository repository) {
    return new GetCategoryMarketListInteractorImpl(repository);
  }
}
