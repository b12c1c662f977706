/*
 * Supplies GetOperationsApiAccessTokenInteractorImpl instances built from one
 * OperationsRepository. get() resolves the repository provider and hands the value to newInstance,
 * which invokes the constructor.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class GetOperationsApiAccessTokenInteractorImpl_Factory implements Factory<GetOperationsApiAccessTokenInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public GetOperationsApiAccessTokenInteractorImpl_Factory(
      Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOperationsApiAccessTokenInteractorImpl get() {
    // Every call asks the provider again and constructs a separate interactor. Whether the
    // repository is shared depends on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetOperationsApiAccessTokenInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new GetOperationsApiAccessTokenInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * No null check is performed here, because a constructor cannot produce null.
   */
  public static GetOperationsApiAccessTokenInteractorImpl newInstance(
      OperationsRepository repository) {
    return new GetOperationsApiAccessTokenInteractorImpl(repository);
  }
}
