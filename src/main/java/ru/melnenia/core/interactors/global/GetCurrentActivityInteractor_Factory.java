/*
 * Supplies GetCurrentActivityInteractor with an AppLifetimeParametersRepository. The constructor
 * and create only keep the provider. get() resolves the repository on each call and returns a new
 * interactor built over it.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.AppLifetimeParametersRepository;

public final class GetCurrentActivityInteractor_Factory implements Factory<GetCurrentActivityInteractor> {
  private final Provider<AppLifetimeParametersRepository> _appLifetimeParametersRepositoryProvider;

  public GetCurrentActivityInteractor_Factory(Provider<AppLifetimeParametersRepository> _appLifetimeParametersRepositoryProvider) {
    this._appLifetimeParametersRepositoryProvider = _appLifetimeParametersRepositoryProvider;
  }

  @Override
  public GetCurrentActivityInteractor get() {
    // Nothing is cached here, so each call asks the provider again. Whether callers share one
    // repository instance depends on how it is bound.
    return newInstance(_appLifetimeParametersRepositoryProvider.get());
  }

  public static GetCurrentActivityInteractor_Factory create(Provider<AppLifetimeParametersRepository> _appLifetimeParametersRepositoryProvider) {
    return new GetCurrentActivityInteractor_Factory(_appLifetimeParametersRepositoryProvider);
  }

  /**
   * Public path for building the interactor from a repository already in hand.
   */
  public static GetCurrentActivityInteractor newInstance(AppLifetimeParametersRepository _appLifetimeParametersRepository) {
    return new GetCurrentActivityInteractor(_appLifetimeParametersRepository);
  }
}
