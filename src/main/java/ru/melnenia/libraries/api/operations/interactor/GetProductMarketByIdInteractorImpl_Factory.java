/*
 * Builds GetProductMarketByIdInteractorImpl objects whose only dependency is an
 * OperationsRepository. get() pulls a repository from the provider and passes it to newInstance,
 * which constructs the interactor directly.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class GetProductMarketByIdInteractorImpl_Factory implements Factory<GetProductMarketByIdInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public GetProductMarketByIdInteractorImpl_Factory(
      Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductMarketByIdInteractorImpl get() {
    // Because nothing is cached, repeated calls yield distinct interactor instances.
    return newInstance(repositoryProvider.get());
  }

  public static GetProductMarketByIdInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new GetProductMarketByIdInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so the interactor can be built from a concrete repository without a factory instance.
   */
  public static GetProductMarketByIdInteractorImpl newInstance(
      OperationsRepository repository) {
    return new GetProductMarketByIdInteractorImpl(repository);
  }
}
