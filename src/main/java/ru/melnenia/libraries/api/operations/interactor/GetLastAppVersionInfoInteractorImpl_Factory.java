/*
 * Builds GetLastAppVersionInfoInteractorImpl objects from an OperationsRepository. get() resolves
 * the provider and passes the repository to newInstance, which invokes the constructor directly.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class GetLastAppVersionInfoInteractorImpl_Factory implements Factory<GetLastAppVersionInfoInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public GetLastAppVersionInfoInteractorImpl_Factory(
      Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastAppVersionInfoInteractorImpl get() {
    // Nothing is cached, so every call both queries the provider and allocates a new interactor.
    return newInstance(repositoryProvider.get());
  }

  public static GetLastAppVersionInfoInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new GetLastAppVersionInfoInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * Static access lets code with an existing repository construct the interactor without a factory
   * or provider.
   */
  public static GetLastAppVersionInfoInteractorImpl newInstance(
      OperationsRepository repository) {
    return new GetLastAppVersionInfoInteractorImpl(repository);
  }
}
