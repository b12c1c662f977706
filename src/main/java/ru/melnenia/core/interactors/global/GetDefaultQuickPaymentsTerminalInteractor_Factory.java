/*
 * Builds GetDefaultQuickPaymentsTerminalInteractor objects from an AppLifetimeParametersRepository
 * provider kept in a final field. Construction only stores the provider. get() queries it and
 * passes the repository to newInstance, which is the only place that calls the interactor's
 * constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.AppLifetimeParametersRepository;

public final class GetDefaultQuickPaymentsTerminalInteractor_Factory implements Factory<GetDefaultQuickPaymentsTerminalInteractor> {
  private final Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

  public GetDefaultQuickPaymentsTerminalInteractor_Factory(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    this.appLifetimeParametersRepositoryProvider = appLifetimeParametersRepositoryProvider;
  }

  @Override
  public GetDefaultQuickPaymentsTerminalInteractor get() {
    // The provider is asked anew on each call and nothing is cached, so every call yields a
    // separate interactor.
    return newInstance(appLifetimeParametersRepositoryProvider.get());
  }

  public static GetDefaultQuickPaymentsTerminalInteractor_Factory create(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    return new GetDefaultQuickPaymentsTerminalInteractor_Factory(appLifetimeParametersRepositoryProvider);
  }

  /**
   * This static path takes a ready repository and skips the provider, producing the same result as
   * get().
   */
  public static GetDefaultQuickPaymentsTerminalInteractor newInstance(
      AppLifetimeParametersRepository appLifetimeParametersRepository) {
    return new GetDefaultQuickPaymentsTerminalInteractor(appLifetimeParametersRepository);
  }
}
