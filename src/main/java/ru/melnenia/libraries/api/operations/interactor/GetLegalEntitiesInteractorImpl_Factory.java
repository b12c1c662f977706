/*
 * Produces GetLegalEntitiesInteractorImpl instances that depend solely on an OperationsRepository.
 * get() takes a repository from the provider and forwards it to newInstance, which calls the
 * constructor.
 */
package ru.melnenia.libraries.api.operations.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.libraries.api.operations.repository.OperationsRepository;

public final class GetLegalEntitiesInteractorImpl_Factory implements Factory<GetLegalEntitiesInteractorImpl> {
  private final Provider<OperationsRepository> repositoryProvider;

  public GetLegalEntitiesInteractorImpl_Factory(Provider<OperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLegalEntitiesInteractorImpl get() {
    // Each call returns a distinct interactor, because the factory holds only the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetLegalEntitiesInteractorImpl_Factory create(
      Provider<OperationsRepository> repositoryProvider) {
    return new GetLegalEntitiesInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * No null check is used, since construction either succeeds or throws.
   */
  public static GetLegalEntitiesInteractorImpl newInstance(OperationsRepository repository) {
    return new GetLegalEntitiesInteractorImpl(repository);
  }
}
