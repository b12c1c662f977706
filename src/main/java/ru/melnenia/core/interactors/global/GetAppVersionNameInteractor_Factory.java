/*
 * Supplies GetAppVersionNameInteractor with an IAppConfigurationProvider. The factory stores only
 * the provider, and each get() resolves it and builds a new interactor.
 */
package ru.melnenia.core.interactors.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.IAppConfigurationProvider;

public final class GetAppVersionNameInteractor_Factory implements Factory<GetAppVersionNameInteractor> {
  /**
   * A Provider of IAppConfigurationProvider, hence the doubled name. It is resolved only inside
   * get().
   */
  private final Provider<IAppConfigurationProvider> appConfigurationProviderProvider;

  public GetAppVersionNameInteractor_Factory(Provider<IAppConfigurationProvider> appConfigurationProviderProvider) {
    this.appConfigurationProviderProvider = appConfigurationProviderProvider;
  }

  @Override
  public GetAppVersionNameInteractor get() {
    return newInstance(appConfigurationProviderProvider.get());
  }

  public static GetAppVersionNameInteractor_Factory create(Provider<IAppConfigurationProvider> appConfigurationProviderProvider) {
    return new GetAppVersionNameInteractor_Factory(appConfigurationProviderProvider);
  }

  /**
   * Builds the interactor directly from a configuration provider already in hand.
   */
  public static GetAppVersionNameInteractor newInstance(IAppConfigurationProvider appConfigurationProvider) {
    return new GetAppVersionNameInteractor(appConfigurationProvider);
  }
}
