/*
 * Supplies GetWorkplaceInteractor instances that rest on a WorkplacesRepository. create() stores
 * the repository provider. get() resolves it and forwards the result to newInstance.
 */
package ru.melnenia.core.interactors.workplace;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.WorkplacesRepository;

public final class GetWorkplaceInteractor_Factory implements Factory<GetWorkplaceInteractor> {
  private final Provider<WorkplacesRepository> _workplaceRepositoryProvider;

  public GetWorkplaceInteractor_Factory(Provider<WorkplacesRepository> _workplaceRepositoryProvider) {
    this._workplaceRepositoryProvider = _workplaceRepositoryProvider;
  }

  @Override
  public GetWorkplaceInteractor get() {
    // A new interactor is built on each call. The repository is shared across interactors only if
    // the provider hands back the same instance.
    return newInstance(_workplaceRepositoryProvider.get());
  }

  public static GetWorkplaceInteractor_Factory create(Provider<WorkplacesRepository> _workplaceRepositoryProvider) {
    return new GetWorkplaceInteractor_Factory(_workplaceRepositoryProvider);
  }

  public static GetWorkplaceInteractor newInstance(WorkplacesRepository _workplaceRepository) {
    return new GetWorkplaceInteractor(_workplaceRepository);
  }
}
