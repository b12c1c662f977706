/*
 * Supplies GetDefaultReceiptPrinterInteractor objects via Dagger's Factory interface. The
 * AppLifetimeParametersRepository provider is stored at construction and queried only within
 * get(), which hands the repository to newInstance for the actual constructor call.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.AppLifetimeParametersRepository;

public final class GetDefaultReceiptPrinterInteractor_Factory implements Factory<GetDefaultReceiptPrinterInteractor> {
  private final Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

  public GetDefaultReceiptPrinterInteractor_Factory(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    // The provider is kept unresolved here, so no repository exists until get() is invoked.
    this.appLifetimeParametersRepositoryProvider = appLifetimeParametersRepositoryProvider;
  }

  @Override
  public GetDefaultReceiptPrinterInteractor get() {
    // This returns a fresh interactor each time. A null provider raises a NullPointerException
    // here, not at construction.
    return newInstance(appLifetimeParametersRepositoryProvider.get());
  }

  public static GetDefaultReceiptPrinterInteractor_Factory create(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    return new GetDefaultReceiptPrinterInteractor_Factory(appLifetimeParametersRepositoryProvider);
  }

  public static GetDefaultReceiptPrinterInteractor newInstance(
      AppLifetimeParametersRepository appLifetimeParametersRepository) {
    return new GetDefaultReceiptPrinterInteractor(appLifetimeParametersRepository);
  }
}
