/*
 * Produces GetFreePositionTypesInteractor objects from a UomsRepository provider through the same
 * create, get and newInstance flow: get resolves the repository and newInstance passes it to the
 * constructor.
 */
package ru.melnenia.core.interactors.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.UomsRepository;

public final class GetFreePositionTypesInteractor_Factory implements Factory<GetFreePositionTypesInteractor> {
  /**
   * Only field; it is read on every get call and never replaced after the constructor sets it.
   */
  private final Provider<UomsRepository> repositoryProvider;

  public GetFreePositionTypesInteractor_Factory(Provider<UomsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFreePositionTypesInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFreePositionTypesInteractor_Factory create(
      Provider<UomsRepository> repositoryProvider) {
    return new GetFreePositionTypesInteractor_Factory(repositoryProvider);
  }

  public static GetFreePositionTypesInteractor newInstance(UomsRepository repository) {
    return new GetFreePositionTypesInteractor(repository);
  }
}
