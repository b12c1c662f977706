/*
 * Builds GetCurrentSalesFilterForStateInteractor objects from an AppLifetimeParametersRepository
 * provider. The factory keeps only that provider. Each get() resolves the repository and passes it
 * to newInstance, which calls the interactor's constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.AppLifetimeParametersRepository;

public final class GetCurrentSalesFilterForStateInteractor_Factory implements Factory<GetCurrentSalesFilterForStateInteractor> {
  /**
   * Set once in the constructor and never replaced. It is not checked for null until get()
   * dereferences it.
   */
  private final Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

  public GetCurrentSalesFilterForStateInteractor_Factory(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    this.appLifetimeParametersRepositoryProvider = appLifetimeParametersRepositoryProvider;
  }

  @Override
  public GetCurrentSalesFilterForStateInteractor get() {
    // Each invocation queries the provider and returns a new interactor. Whether the repository
    // object is shared depends solely on the provider.
    return newInstance(appLifetimeParametersRepositoryProvider.get());
  }

  public static GetCurrentSalesFilterForStateInteractor_Factory create(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    return new GetCurrentSalesFilterForStateInteractor_Factory(appLifetimeParametersRepositoryProvider);
  }

  public static GetCurrentSalesFilterForStateInteractor newInstance(
      AppLifetimeParametersRepository appLifetimeParametersRepository) {
    return new GetCurrentSalesFilterForStateInteractor(appLifetimeParametersRepository);
  }
}
