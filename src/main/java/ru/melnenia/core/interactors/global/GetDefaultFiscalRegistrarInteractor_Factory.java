/*
 * Supplies GetDefaultFiscalRegistrarInteractor objects through Dagger's Factory interface. The
 * single stored provider of AppLifetimeParametersRepository is queried only in get(), and its
 * result is passed to newInstance, which invokes the interactor's constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.AppLifetimeParametersRepository;

public final class GetDefaultFiscalRegistrarInteractor_Factory implements Factory<GetDefaultFiscalRegistrarInteractor> {
  private final Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

  public GetDefaultFiscalRegistrarInteractor_Factory(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    // The constructor performs no null check. A null provider fails only when get() dereferences
    // it.
    this.appLifetimeParametersRepositoryProvider = appLifetimeParametersRepositoryProvider;
  }

  @Override
  public GetDefaultFiscalRegistrarInteractor get() {
    // Each call constructs a new interactor, and whether the repository behind it is shared is
    // decided by the provider.
    return newInstance(appLifetimeParametersRepositoryProvider.get());
  }

  public static GetDefaultFiscalRegistrarInteractor_Factory create(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    return new GetDefaultFiscalRegistrarInteractor_Factory(appLifetimeParametersRepositoryProvider);
  }

  public static GetDefaultFiscalRegistrarInteractor newInstance(
      AppLifetimeParametersRepository appLifetimeParametersRepository) {
    return new GetDefaultFiscalRegistrarInteractor(appLifetimeParametersRepository);
  }
}
