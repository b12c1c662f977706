/*
 * Produces GetCurrentSalesFilterForShippingStatusInteractor objects for Dagger, each one built
 * around the AppLifetimeParametersRepository that the stored provider returns at the time of the
 * call. create, the constructor and get() only pass the provider or its value along, ending in
 * newInstance.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.AppLifetimeParametersRepository;

public final class GetCurrentSalesFilterForShippingStatusInteractor_Factory implements Factory<GetCurrentSalesFilterForShippingStatusInteractor> {
  private final Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

  public GetCurrentSalesFilterForShippingStatusInteractor_Factory(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    this.appLifetimeParametersRepositoryProvider = appLifetimeParametersRepositoryProvider;
  }

  @Override
  public GetCurrentSalesFilterForShippingStatusInteractor get() {
    // The provider is consulted again on every get(), and each call yields a separate interactor
    // object.
    return newInstance(appLifetimeParametersRepositoryProvider.get());
  }

  public static GetCurrentSalesFilterForShippingStatusInteractor_Factory create(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    return new GetCurrentSalesFilterForShippingStatusInteractor_Factory(appLifetimeParametersRepositoryProvider);
  }

  /**
   * A caller that already holds a repository can use this static method directly. It does exactly
   * what get() does, without going through a provider.
   */
  public static GetCurrentSalesFilterForShippingStatusInteractor newInstance(
      AppLifetimeParametersRepository appLifetimeParametersRepository) {
    return new GetCurrentSalesFilterForShippingStatusInteractor(appLifetimeParametersRepository);
  }
}
