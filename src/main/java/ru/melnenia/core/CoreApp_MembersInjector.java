/*
 * Fills seven fields of an existing CoreApp from providers: state manager,
 * CommonApplicationCallbacks, preferences initializer, API client, periphery service launcher, and
 * the Cicerone Router and NavigatorHolder used for navigation. create() and the constructor only
 * store the providers. injectMembers resolves each provider in declaration order and hands the
 * result to a static setter that writes the field directly. Those direct writes need the CoreApp
 * fields to be reachable from package ru.melnenia.core.
 */
package ru.melnenia.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncher;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class CoreApp_MembersInjector implements MembersInjector<CoreApp> {
  private final Provider<AppStateManager> managerProvider;

  /**
   * Feeds CoreApp.maintenance, so the injected field's name differs from its type,
   * CommonApplicationCallbacks.
   */
  private final Provider<CommonApplicationCallbacks> maintenanceProvider;

  private final Provider<IPreferencesPropsInitializer> preferencesPropsInitializerProvider;

  /**
   * Setter names join inject with the field name, first letter capitalised; _apiClient starts with
   * an underscore, hence inject_apiClient.
   */
  private final Provider<ApiClient> _apiClientProvider;

  private final Provider<PeripheryInitializationServiceLauncher> peripheryInitializationServiceLauncherProvider;

  private final Provider<Router> appRouterProvider;

  /**
   * Provider for the Cicerone NavigatorHolder, kept beside the Router provider but resolved
   * separately.
   */
  private final Provider<NavigatorHolder> appNavigatorHolderProvider;

  public CoreApp_MembersInjector(Provider<AppStateManager> managerProvider,
      Provider<CommonApplicationCallbacks> maintenanceProvider,
      Provider<IPreferencesPropsInitializer> preferencesPropsInitializerProvider,
      Provider<ApiClient> _apiClientProvider,
      Provider<PeripheryInitializationServiceLauncher> peripheryInitializationServiceLauncherProvider,
      Provider<Router> appRouterProvider, Provider<NavigatorHolder> appNavigatorHolderProvider) {
    this.managerProvider = managerProvider;
    this.maintenanceProvider = maintenanceProvider;
    this.preferencesPropsInitializerProvider = preferencesPropsInitializerProvider;
    this._apiClientProvider = _apiClientProvider;
    this.peripheryInitializationServiceLauncherProvider = peripheryInitializationServiceLauncherProvider;
    this.appRouterProvider = appRouterProvider;
    this.appNavigatorHolderProvider = appNavigatorHolderProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers only see injectMembers.
   */
  public static MembersInjector<CoreApp> create(Provider<AppStateManager> managerProvider,
      Provider<CommonApplicationCallbacks> maintenanceProvider,
      Provider<IPreferencesPropsInitializer> preferencesPropsInitializerProvider,
      Provider<ApiClient> _apiClientProvider,
      Provider<PeripheryInitializationServiceLauncher> peripheryInitializationServiceLauncherProvider,
      Provider<Router> appRouterProvider, Provider<NavigatorHolder> appNavigatorHolderProvider) {
    return new CoreApp_MembersInjector(managerProvider, maintenanceProvider, preferencesPropsInitializerProvider, _apiClientProvider, peripheryInitializationServiceLauncherProvider, appRouterProvider, appNavigatorHolderProvider);
  }

  /**
   * Every call resolves all seven providers anew; if one throws, earlier fields are already
   * replaced and later ones are untouched.
   */
  @Override
  public void injectMembers(CoreApp instance) {
    injectManager(instance, managerProvider.get());
    injectMaintenance(instance, maintenanceProvider.get());
    injectPreferencesPropsInitializer(instance, preferencesPropsInitializerProvider.get());
    inject_apiClient(instance, _apiClientProvider.get());
    injectPeripheryInitializationServiceLauncher(instance, peripheryInitializationServiceLauncherProvider.get());
    injectAppRouter(instance, appRouterProvider.get());
    injectAppNavigatorHolder(instance, appNavigatorHolderProvider.get());
  }

  /**
   * Each setter overwrites the field with the given value, null included, and may be used on its
   * own to set one dependency without resolving the rest.
   */
  public static void injectManager(CoreApp instance, AppStateManager manager) {
    instance.manager = manager;
  }

  public static void injectMaintenance(CoreApp instance, CommonApplicationCallbacks maintenance) {
    instance.maintenance = maintenance;
  }

  public static void injectPreferencesPropsInitializer(CoreApp instance,
      IPreferencesPropsInitializer preferencesPropsInitializer) {
    instance.preferencesPropsInitializer = preferencesPropsInitializer;
  }

  public static void inject_apiClient(CoreApp instance, ApiClient _apiClient) {
    instance._apiClient = _apiClient;
  }

  public static void injectPeripheryInitializationServiceLauncher(CoreApp instance,
      PeripheryInitializationServiceLauncher peripheryInitializationServiceLauncher) {
    instance.peripheryInitializationServiceLauncher = peripheryInitializationServiceLauncher;
  }

  /**
   * Only the Router is set here; the NavigatorHolder is a separate field filled by
   * injectAppNavigatorHolder.
   */
  public static void injectAppRouter(CoreApp instance, Router appRouter) {
    instance.appRouter = appRouter;
  }

  public static void injectAppNavigatorHolder(CoreApp instance, NavigatorHolder appNavigatorHolder) {
    instance.appNavigatorHolder = appNavigatorHolder;
  }
}
