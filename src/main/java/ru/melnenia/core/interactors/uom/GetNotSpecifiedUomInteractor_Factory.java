/*
 * Builds GetNotSpecifiedUomInteractor instances for Dagger by resolving a stored UomsRepository
 * provider on each get() and passing the result to newInstance.
 */
package ru.melnenia.core.interactors.uom;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.UomsRepository;

public final class GetNotSpecifiedUomInteractor_Factory implements Factory<GetNotSpecifiedUomInteractor> {
  private final Provider<UomsRepository> uomsRepositoryProvider;

  public GetNotSpecifiedUomInteractor_Factory(Provider<UomsRepository> uomsRepositoryProvider) {
    // A null provider is accepted here and would surface only as a NullPointerException once get()
    // runs.
    this.uomsRepositoryProvider = uomsRepositoryProvider;
  }

  @Override
  public GetNotSpecifiedUomInteractor get() {
    return newInstance(uomsRepositoryProvider.get());
  }

  public static GetNotSpecifiedUomInteractor_Factory create(
      Provider<UomsRepository> uomsRepositoryProvider) {
    return new GetNotSpecifiedUomInteractor_Factory(uomsRepositoryProvider);
  }

  public static GetNotSpecifiedUomInteractor newInstance(UomsRepository uomsRepository) {
    // Constructs the interactor from a repository the caller already has, with no provider
    // involved.
    return new GetNotSpecifiedUomInteractor(uomsRepository);
  }
}
