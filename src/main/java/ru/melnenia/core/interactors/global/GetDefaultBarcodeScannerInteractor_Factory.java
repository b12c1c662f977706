/*
 * Builds GetDefaultBarcodeScannerInteractor objects around the AppLifetimeParametersRepository its
 * provider supplies. The constructor only stores that provider. Each get() asks the provider for
 * the repository and forwards it to newInstance, where the constructor runs.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.repository.AppLifetimeParametersRepository;

public final class GetDefaultBarcodeScannerInteractor_Factory implements Factory<GetDefaultBarcodeScannerInteractor> {
  private final Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

  public GetDefaultBarcodeScannerInteractor_Factory(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    this.appLifetimeParametersRepositoryProvider = appLifetimeParametersRepositoryProvider;
  }

  @Override
  public GetDefaultBarcodeScannerInteractor get() {
    // The repository is not cached here, so repeated calls see whatever the provider returns each
    // time. Every call returns a separate interactor object.
    return newInstance(appLifetimeParametersRepositoryProvider.get());
  }

  public static GetDefaultBarcodeScannerInteractor_Factory create(
      Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider) {
    return new GetDefaultBarcodeScannerInteractor_Factory(appLifetimeParametersRepositoryProvider);
  }

  /**
   * This is the same construction as get() but takes the repository directly, which is useful when
   * no provider is at hand.
   */
  public static GetDefaultBarcodeScannerInteractor newInstance(
      AppLifetimeParametersRepository appLifetimeParametersRepository) {
    return new GetDefaultBarcodeScannerInteractor(appLifetimeParametersRepository);
  }
}
