/*
 * Builds GetProfileInfoInteractorImpl objects from a single OperationsRepository. get() takes a
 * repository from the stored provider and hands it to newInstance for direct construction.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class GetProfileInfoInteractorImpl_Factory implements Factory<GetProfileInfoInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public GetProfileInfoInteractorImpl_Factory(Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileInfoInteractorImpl get() {
    // A fresh interactor is returned on every call, because the factory keeps only the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetProfileInfoInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new GetProfileInfoInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * A constructor cannot return null, so unlike the module-backed providers no check is applied.
   */
  public static GetProfileInfoInteractorImpl newInstance(OperationsRepository repository) {
    return new GetProfileInfoInteractorImpl(repository);
  }
}
