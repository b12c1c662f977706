/*
 * Creates GetProductMarketListBySubCategoryIdInteractorImpl objects from an OperationsRepository.
 * get() asks the provider for a repository on each call, then newInstance constructs the
 * interactor with it directly.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class GetProductMarketListBySubCategoryIdInteractorImpl_Factory implements Factory<GetProductMarketListBySubCategoryIdInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public GetProductMarketListBySubCategoryIdInteractorImpl_Factory(
      Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductMarketListBySubCategoryIdInteractorImpl get() {
    // No interactor is stored, so two calls give two separate objects. They may share a repository
    // if the provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static GetProductMarketListBySubCategoryIdInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new GetProductMarketListBySubCategoryIdInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so code already holding a repository can build the interactor without going through a
   * provider.
   */
  public static GetProductMarketListBySubCategoryIdInteractorImpl newInstance(
      OperationsRepository repository) {
    return new GetProductMarketListBySubCategoryIdInteractorImpl(repository);
  }
}
