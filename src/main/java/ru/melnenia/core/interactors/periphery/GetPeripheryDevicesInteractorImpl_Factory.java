/*
 * Dagger factory for GetPeripheryDevicesInteractorImpl, whose single dependency is an
 * AppLifetimeParametersRepository. get() fetches the repository from its provider on each call and
 * passes it to newInstance, which constructs the Impl class directly.
 */
package ru.melnenia.core.interactors.periphery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.AppLifetimeParametersRepository;

public final class GetPeripheryDevicesInteractorImpl_Factory implements Factory<GetPeripheryDevicesInteractorImpl> {
  private final Provider<AppLifetimeParametersRepository> _appLifetimeParametersRepositoryProvider;

  public GetPeripheryDevicesInteractorImpl_Factory(
      Provider<AppLifetimeParametersRepository> _appLifetimeParametersRepositoryProvider) {
    this._appLifetimeParametersRepositoryProvider = _appLifetimeParametersRepositoryProvider;
  }

  @Override
  public GetPeripheryDevicesInteractorImpl get() {
    return newInstance(_appLifetimeParametersRepositoryProvider.get());
  }

  public static GetPeripheryDevicesInteractorImpl_Factory create(
      Provider<AppLifetimeParametersRepository> _appLifetimeParametersRepositoryProvider) {
    return new GetPeripheryDevicesInteractorImpl_Factory(_appLifetimeParametersRepositoryProvider);
  }

  public static GetPeripheryDevicesInteractorImpl newInstance(
      AppLifetimeParametersRepository _appLifetimeParametersRepository) {
    // Each call returns a new object; whether the repository is shared across those objects
    // depends on the provider behind get().
    return new GetPeripheryDevicesInteractorImpl(_appLifetimeParametersRepository);
  }
}
