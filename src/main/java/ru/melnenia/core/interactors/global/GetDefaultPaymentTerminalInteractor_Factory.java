/*
 * Produces GetDefaultPaymentTerminalInteractor instances from an AppLifetimeParametersRepository
 * provider held by the factory. Resolution is lazy: get() asks the provider for the repository and
 * passes it to newInstance, the only spot that calls the interactor's constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.AppLifetimeParametersRepository;

public final class GetDefaultPaymentTerminalInteractor_Factory implements Factory<GetDefaultPaymentTerminalInteractor> {
  private final Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

  public GetDefaultPaymentTerminalInteractor_Factory(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    this.appLifetimeParametersRepositoryProvider = appLifetimeParametersRepositoryProvider;
  }

  @Override
  public GetDefaultPaymentTerminalInteractor get() {
    // The provider is called on every invocation, not once, and every invocation returns a new
    // interactor object.
    return newInstance(appLifetimeParametersRepositoryProvider.get());
  }

  public static GetDefaultPaymentTerminalInteractor_Factory create(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    return new GetDefaultPaymentTerminalInteractor_Factory(appLifetimeParametersRepositoryProvider);
  }

  /**
   * This lets callers build the interactor from a repository they already hold, bypassing the
   * provider.
   */
  public static GetDefaultPaymentTerminalInteractor newInstance(
      AppLifetimeParametersRepository appLifetimeParametersRepository) {
    return new GetDefaultPaymentTerminalInteractor(appLifetimeParametersRepository);
  }
}
