/*
 * Supplies ImportSaleInteractor objects from five providers. The constructor and create only store
 * the providers and fetch nothing. get() asks each provider for a value in a fixed order: access
 * token, outlet, employee, workplace, then SignalR configuration. It passes those values to
 * newInstance, which calls the interactor's constructor. DaggerImportOrderComponent calls that
 * constructor directly and does not go through this class.
 */
package ru.melnenia.features.importorder.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetCurrentAccessTokenInteractor;
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor;
import ru.melnenia.libraries.signalr.LifePosApiSignalRConfiguration;

public final class ImportSaleInteractor_Factory implements Factory<ImportSaleInteractor> {
  /**
   * Providers are stored instead of values, so each get() fetches all five again. Whether a
   * provider returns the same object each time is up to that provider.
   */
  private final Provider<GetCurrentAccessTokenInteractor> accessTokenInteractorProvider;

  private final Provider<GetCurrentOutletGuidInteractor> getCurrentOutletGuidInteractorProvider;

  private final Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider;

  private final Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider;

  private final Provider<LifePosApiSignalRConfiguration> configurationProvider;

  public ImportSaleInteractor_Factory(
      Provider<GetCurrentAccessTokenInteractor> accessTokenInteractorProvider,
      Provider<GetCurrentOutletGuidInteractor> getCurrentOutletGuidInteractorProvider,
      Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider,
      Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider,
      Provider<LifePosApiSignalRConfiguration> configurationProvider) {
    this.accessTokenInteractorProvider = accessTokenInteractorProvider;
    this.getCurrentOutletGuidInteractorProvider = getCurrentOutletGuidInteractorProvider;
    this.getCurrentEmployeeGuidInteractorProvider = getCurrentEmployeeGuidInteractorProvider;
    this.getCurrentWorkplaceGuidInteractorProvider = getCurrentWorkplaceGuidInteractorProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ImportSaleInteractor get() {
    // Returns a new interactor on every call. The five arguments have distinct types, so passing
    // them in the wrong order would not compile. A null provider fails here with a
    // NullPointerException, not at construction.
    return newInstance(accessTokenInteractorProvider.get(), getCurrentOutletGuidInteractorProvider.get(), getCurrentEmployeeGuidInteractorProvider.get(), getCurrentWorkplaceGuidInteractorProvider.get(), configurationProvider.get());
  }

  public static ImportSaleInteractor_Factory create(
      Provider<GetCurrentAccessTokenInteractor> accessTokenInteractorProvider,
      Provider<GetCurrentOutletGuidInteractor> getCurrentOutletGuidInteractorProvider,
      Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider,
      Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider,
      Provider<LifePosApiSignalRConfiguration> configurationProvider) {
    // Same as the public constructor, with no null checks on the providers.
    return new ImportSaleInteractor_Factory(accessTokenInteractorProvider, getCurrentOutletGuidInteractorProvider, getCurrentEmployeeGuidInteractorProvider, getCurrentWorkplaceGuidInteractorProvider, configurationProvider);
  }

  public static ImportSaleInteractor newInstance(
      GetCurrentAccessTokenInteractor accessTokenInteractor,
      GetCurrentOutletGuidInteractor getCurrentOutletGuidInteractor,
      GetCurrentEmployeeGuidInteractor getCurrentEmployeeGuidInteractor,
      GetCurrentWorkplaceGuidInteractor getCurrentWorkplaceGuidInteractor,
      LifePosApiSignalRConfiguration configuration) {
    // Lets a caller that already holds the five values skip the providers. A null argument is
    // passed on to the constructor unchanged.
    return new ImportSaleInteractor(accessTokenInteractor, getCurrentOutletGuidInteractor, getCurrentEmployeeGuidInteractor, getCurrentWorkplaceGuidInteractor, configuration);
  }
}
