/*
 * Creates GetDefaultBNPLTerminalInteractor instances for Dagger. The constructor keeps an
 * AppLifetimeParametersRepository provider. get() reads the provider and calls newInstance, which
 * constructs the interactor around that repository.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.AppLifetimeParametersRepository;

public final class GetDefaultBNPLTerminalInteractor_Factory implements Factory<GetDefaultBNPLTerminalInteractor> {
  private final Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

  public GetDefaultBNPLTerminalInteractor_Factory(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    // No value is taken from the provider yet; resolution is deferred until get().
    this.appLifetimeParametersRepositoryProvider = appLifetimeParametersRepositoryProvider;
  }

  @Override
  public GetDefaultBNPLTerminalInteractor get() {
    // This makes a new interactor on each call, and a null provider raises a NullPointerException
    // at this point.
    return newInstance(appLifetimeParametersRepositoryProvider.get());
  }

  public static GetDefaultBNPLTerminalInteractor_Factory create(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    return new GetDefaultBNPLTerminalInteractor_Factory(appLifetimeParametersRepositoryProvider);
  }

  public static GetDefaultBNPLTerminalInteractor newInstance(
      AppLifetimeParametersRepository appLifetimeParametersRepository) {
    return new GetDefaultBNPLTerminalInteractor(appLifetimeParametersRepository);
  }
}
