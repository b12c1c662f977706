/*
 * Produces GetProductMarketListByCategoryIdInteractorImpl instances, each taking an
 * OperationsRepository. get() obtains the repository from the stored provider and forwards it to
 * newInstance, which calls the constructor.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class GetProductMarketListByCategoryIdInteractorImpl_Factory implements Factory<GetProductMarketListByCategoryIdInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public GetProductMarketListByCategoryIdInteractorImpl_Factory(
      Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductMarketListByCategoryIdInteractorImpl get() {
    // The provider is queried on every call and a new interactor is returned each time, because
    // the factory retains only the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetProductMarketListByCategoryIdInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new GetProductMarketListByCategoryIdInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * A constructor never returns null, so this path has no precondition check.
   */
  public static GetProductMarketListByCategoryIdInteractorImpl newInstance(
      OperationsRepository repository) {
    return new GetProductMarketListByCategoryIdInteractorImpl(repository);
  }
}
