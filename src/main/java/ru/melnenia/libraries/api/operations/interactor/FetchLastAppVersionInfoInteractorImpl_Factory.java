/*
 * Builds FetchLastAppVersionInfoInteractorImpl objects from an OperationsRepository. get() reads
 * the repository provider once per call and passes the value to newInstance, which constructs the
 * interactor directly.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class FetchLastAppVersionInfoInteractorImpl_Factory implements Factory<FetchLastAppVersionInfoInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public FetchLastAppVersionInfoInteractorImpl_Factory(
      Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchLastAppVersionInfoInteractorImpl get() {
    // The factory caches nothing, so two calls return two distinct interactors. They may still
    // share a repository if the provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static FetchLastAppVersionInfoInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new FetchLastAppVersionInfoInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * This entry point is static, so a caller with a repository in hand can build the interactor
   * without a factory or provider.
   */
  public static FetchLastAppVersionInfoInteractorImpl newInstance(
      OperationsRepository repository) {
    return new FetchLastAppVersionInfoInteractorImpl(repository);
  }
}
