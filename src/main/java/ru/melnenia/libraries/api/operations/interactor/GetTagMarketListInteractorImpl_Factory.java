/*
 * Builds GetTagMarketListInteractorImpl objects for Dagger. create() or the constructor stores an
 * OperationsRepository provider; get() resolves it and hands the result to newInstance, which
 * calls the interactor constructor, so every get() returns a fresh interactor.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class GetTagMarketListInteractorImpl_Factory implements Factory<GetTagMarketListInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public GetTagMarketListInteractorImpl_Factory(Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTagMarketListInteractorImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTagMarketListInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new GetTagMarketListInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a repository.
   */
  public static GetTagMarketListInteractorImpl newInstance(OperationsRepository repository) {
    return new GetTagMarketListInteractorImpl(repository);
  }
}
