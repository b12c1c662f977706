/*
 * Supplies IsUomExistInteractor objects to Dagger; get() resolves the stored UomsRepository
 * provider and constructs the interactor with it through newInstance.
 */
package ru.melnenia.core.interactors.uom;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.UomsRepository;

public final class IsUomExistInteractor_Factory implements Factory<IsUomExistInteractor> {
  private final Provider<UomsRepository> uomsRepositoryProvider;

  public IsUomExistInteractor_Factory(Provider<UomsRepository> uomsRepositoryProvider) {
    // Assigned once; this provider is the factory's only state.
    this.uomsRepositoryProvider = uomsRepositoryProvider;
  }

  @Override
  public IsUomExistInteractor get() {
    // A new interactor per call; repository sharing is decided by the provider.
    return newInstance(uomsRepositoryProvider.get());
  }

  public static IsUomExistInteractor_Factory create(
      Provider<UomsRepository> uomsRepositoryProvider) {
    return new IsUomExistInteractor_Factory(uomsRepositoryProvider);
  }

  public static IsUomExistInteractor newInstance(UomsRepository uomsRepository) {
    return new IsUomExistInteractor(uomsRepository);
  }
}
