/*
 * Makes CreateOrUpdateUomsInteractor objects for Dagger: a UomsRepository provider is kept, and
 * get() resolves it and passes the repository to newInstance, which calls the interactor
 * constructor.
 */
package ru.melnenia.core.interactors.uom;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.UomsRepository;

public final class CreateOrUpdateUomsInteractor_Factory implements Factory<CreateOrUpdateUomsInteractor> {
  private final Provider<UomsRepository> uomsRepositoryProvider;

  public CreateOrUpdateUomsInteractor_Factory(Provider<UomsRepository> uomsRepositoryProvider) {
    // Only the provider is stored; nothing is resolved until get() is called.
    this.uomsRepositoryProvider = uomsRepositoryProvider;
  }

  @Override
  public CreateOrUpdateUomsInteractor get() {
    // Each call produces a new interactor built on the repository the provider supplies at that
    // moment.
    return newInstance(uomsRepositoryProvider.get());
  }

  public static CreateOrUpdateUomsInteractor_Factory create(
      Provider<UomsRepository> uomsRepositoryProvider) {
    return new CreateOrUpdateUomsInteractor_Factory(uomsRepositoryProvider);
  }

  public static CreateOrUpdateUomsInteractor newInstance(UomsRepository uomsRepository) {
    return new CreateOrUpdateUomsInteractor(uomsRepository);
  }
}
