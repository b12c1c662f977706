/*
 * Creates GetCategoryMarketByIdInteractorImpl objects that take a single OperationsRepository.
 * get() obtains the repository from its provider on each call and forwards it to newInstance for
 * direct construction.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class GetCategoryMarketByIdInteractorImpl_Factory implements Factory<GetCategoryMarketByIdInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public GetCategoryMarketByIdInteractorImpl_Factory(
      Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoryMarketByIdInteractorImpl get() {
    // Repeated calls return separate interactors, because the factory stores the provider rather
    // than any built object.
    return newInstance(repositoryProvider.get());
  }

  public static GetCategoryMarketByIdInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new GetCategoryMarketByIdInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * This method is static so the interactor can also be built from a concrete repository, with no
   * provider involved.
   */
  public static GetCategoryMarketByIdInteractorImpl newInstance(
      OperationsRepository repository) {
    return new GetCategoryMarketByIdInteractorImpl(repository);
  }
}
