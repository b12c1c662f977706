/*
 * Creates GetDefaultQuickPaymentsDisplayInteractor objects for Dagger from a provider of
 * AppLifetimeParametersRepository stored in appLifeTimeParametersRepositoryProvider. Nothing is
 * resolved when the factory is built. get() fetches the repository and constructs the interactor
 * through newInstance.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.AppLifetimeParametersRepository;

public final class GetDefaultQuickPaymentsDisplayInteractor_Factory implements Factory<GetDefaultQuickPaymentsDisplayInteractor> {
  /**
   * Read only in get(). A null value is not caught at construction and surfaces as a
   * NullPointerException on the first get().
   */
  private final Provider<AppLifetimeParametersRepository> appLifeTimeParametersRepositoryProvider;

  public GetDefaultQuickPaymentsDisplayInteractor_Factory(
      Provider<AppLifetimeParametersRepository> appLifeTimeParametersRepositoryProvider) {
    this.appLifeTimeParametersRepositoryProvider = appLifeTimeParametersRepositoryProvider;
  }

  @Override
  public GetDefaultQuickPaymentsDisplayInteractor get() {
    // A distinct interactor comes back on each call, built around whatever repository the provider
    // returns then.
    return newInstance(appLifeTimeParametersRepositoryProvider.get());
  }

  public static GetDefaultQuickPaymentsDisplayInteractor_Factory create(
      Provider<AppLifetimeParametersRepository> appLifeTimeParametersRepositoryProvider) {
    return new GetDefaultQuickPaymentsDisplayInteractor_Factory(appLifeTimeParametersRepositoryProvider);
  }

  public static GetDefaultQuickPaymentsDisplayInteractor newInstance(
      AppLifetimeParametersRepository appLifeTimeParametersRepository) {
    return new GetDefaultQuickPaymentsDisplayInteractor(appLifeTimeParametersRepository);
  }
}
