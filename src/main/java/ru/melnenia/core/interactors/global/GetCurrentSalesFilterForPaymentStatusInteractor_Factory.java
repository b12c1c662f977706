/*
 * Creates GetCurrentSalesFilterForPaymentStatusInteractor instances from an
 * AppLifetimeParametersRepository that a provider supplies. The constructor only keeps the
 * provider. get() queries it and forwards the repository to newInstance, the one place that calls
 * the interactor's constructor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.AppLifetimeParametersRepository;

public final class GetCurrentSalesFilterForPaymentStatusInteractor_Factory implements Factory<GetCurrentSalesFilterForPaymentStatusInteractor> {
  private final Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

  public GetCurrentSalesFilterForPaymentStatusInteractor_Factory(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    this.appLifetimeParametersRepositoryProvider = appLifetimeParametersRepositoryProvider;
  }

  @Override
  public GetCurrentSalesFilterForPaymentStatusInteractor get() {
    // The repository is fetched on every call and not cached in this factory, so any sharing of it
    // is left to the provider. A null provider fails here with a NullPointerException.
    return newInstance(appLifetimeParametersRepositoryProvider.get());
  }

  public static GetCurrentSalesFilterForPaymentStatusInteractor_Factory create(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    return new GetCurrentSalesFilterForPaymentStatusInteractor_Factory(appLifetimeParametersRepositoryProvider);
  }

  /**
   * This path skips the provider entirely, so the caller decides which repository object the
   * interactor receives.
   */
  public static GetCurrentSalesFilterForPaymentStatusInteractor newInstance(
      AppLifetimeParametersRepository appLifetimeParametersRepository) {
    return new GetCurrentSalesFilterForPaymentStatusInteractor(appLifetimeParametersRepository);
  }
}
