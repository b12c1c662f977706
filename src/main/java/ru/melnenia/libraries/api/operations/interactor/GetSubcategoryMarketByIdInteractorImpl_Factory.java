/*
 * Supplies GetSubcategoryMarketByIdInteractorImpl instances through Dagger's Factory contract. The
 * factory keeps only a Provider of OperationsRepository. Every get() asks that provider for a
 * repository and passes it to newInstance, so each call yields a new interactor object.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class GetSubcategoryMarketByIdInteractorImpl_Factory implements Factory<GetSubcategoryMarketByIdInteractorImpl> {
  /**
   * The repository is fetched from this provider on each get(), not once when the factory is
   * built.
   */
  private final Provider<OperationsRepository> repositoryProvider;

  public GetSubcategoryMarketByIdInteractorImpl_Factory(
      Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubcategoryMarketByIdInteractorImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSubcategoryMarketByIdInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new GetSubcategoryMarketByIdInteractorImpl_Factory(repositoryProvider);
  }

  public static GetSubcategoryMarketByIdInteractorImpl newInstance(OperationsRepository repository) {
    return new GetSubcategoryMarketByIdInteractorImpl(repository);
  }
}
