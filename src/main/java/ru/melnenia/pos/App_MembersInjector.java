/*
 * Fills the injected fields of an App from eleven providers. injectMembers resolves each provider
 * only when it runs. It hands the CoreApp values to CoreApp_MembersInjector's static setters, then
 * writes the remaining values through this class's own static setters, each annotated with the
 * field it writes. The static create mirrors the constructor, so both must list the providers in
 * the same order.
 */
package ru.melnenia.pos;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.AppStateManager;
import ru.melnenia.core.CommonApplicationCallbacks;
import ru.melnenia.core.CoreApp_MembersInjector;
import ru.melnenia.core.IPreferencesPropsInitializer;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.outlets.IsCurrentOutletBindedInteractor;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncher;
import ru.melnenia.periphery.drivers.IPeripheryDriver;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Sets the seven CoreApp fields first, then the four App fields, on an App that already exists.
 * The App fields are assigned directly, so they must stay visible from this package.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Only providers are held, so each injectMembers call asks them again rather than reusing an
   * earlier value.
   */
  private final Provider<AppStateManager> managerProvider;

  private final Provider<CommonApplicationCallbacks> maintenanceProvider;

  private final Provider<IPreferencesPropsInitializer> preferencesPropsInitializerProvider;

  private final Provider<ApiClient> _apiClientProvider;

  private final Provider<PeripheryInitializationServiceLauncher> peripheryInitializationServiceLauncherProvider;

  private final Provider<Router> appRouterProvider;

  private final Provider<NavigatorHolder> appNavigatorHolderProvider;

  private final Provider<GetCurrentOrganizationGuidInteractor> getCurrentOrganizationGuidInteractorProvider;

  private final Provider<IsCurrentOutletBindedInteractor> isCurrentOutletBindedInteractorProvider;

  /**
   * The wildcard type lets a list of any IPeripheryDriver subtype fit here. injectDrivers narrows
   * it to List<IPeripheryDriver> when storing it.
   */
  private final Provider<List<? extends IPeripheryDriver>> driversProvider;

  private final Provider<RetailAppApplicationCallbacks> retailAppApplicationCallbacksProvider;

  /**
   * Stores each provider in the field of the same name and resolves nothing yet. A provider that
   * cannot produce its value therefore fails only during injection.
   */
  public App_MembersInjector(Provider<AppStateManager> managerProvider,
      Provider<CommonApplicationCallbacks> maintenanceProvider,
      Provider<IPreferencesPropsInitializer> preferencesPropsInitializerProvider,
      Provider<ApiClient> _apiClientProvider,
      Provider<PeripheryInitializationServiceLauncher> peripheryInitializationServiceLauncherProvider,
      Provider<Router> appRouterProvider, Provider<NavigatorHolder> appNavigatorHolderProvider,
      Provider<GetCurrentOrganizationGuidInteractor> getCurrentOrganizationGuidInteractorProvider,
      Provider<IsCurrentOutletBindedInteractor> isCurrentOutletBindedInteractorProvider,
      Provider<List<? extends IPeripheryDriver>> driversProvider,
      Provider<RetailAppApplicationCallbacks> retailAppApplicationCallbacksProvider) {
    this.managerProvider = managerProvider;
    this.maintenanceProvider = maintenanceProvider;
    this.preferencesPropsInitializerProvider = preferencesPropsInitializerProvider;
    this._apiClientProvider = _apiClientProvider;
    this.peripheryInitializationServiceLauncherProvider = peripheryInitializationServiceLauncherProvider;
    this.appRouterProvider = appRouterProvider;
    this.appNavigatorHolderProvider = appNavigatorHolderProvider;
    this.getCurrentOrganizationGuidInteractorProvider = getCurrentOrganizationGuidInteractorProvider;
    this.isCurrentOutletBindedInteractorProvider = isCurrentOutletBindedInteractorProvider;
    this.driversProvider = driversProvider;
    this.retailAppApplicationCallbacksProvider = retailAppApplicationCallbacksProvider;
  }

  /**
   * Forwards the eleven providers to the constructor unchanged. A new dependency has to be added
   * here, to the constructor and to injectMembers, in matching order.
   */
  public static MembersInjector<App> create(Provider<AppStateManager> managerProvider,
      Provider<CommonApplicationCallbacks> maintenanceProvider,
      Provider<IPreferencesPropsInitializer> preferencesPropsInitializerProvider,
      Provider<ApiClient> _apiClientProvider,
      Provider<PeripheryInitializationServiceLauncher> peripheryInitializationServiceLauncherProvider,
      Provider<Router> appRouterProvider, Provider<NavigatorHolder> appNavigatorHolderProvider,
      Provider<GetCurrentOrganizationGuidInteractor> getCurrentOrganizationGuidInteractorProvider,
      Provider<IsCurrentOutletBindedInteractor> isCurrentOutletBindedInteractorProvider,
      Provider<List<? extends IPeripheryDriver>> driversProvider,
      Provider<RetailAppApplicationCallbacks> retailAppApplicationCallbacksProvider) {
    return new App_MembersInjector(managerProvider, maintenanceProvider, preferencesPropsInitializerProvider, _apiClientProvider, peripheryInitializationServiceLauncherProvider, appRouterProvider, appNavigatorHolderProvider, getCurrentOrganizationGuidInteractorProvider, isCurrentOutletBindedInteractorProvider, driversProvider, retailAppApplicationCallbacksProvider);
  }

  /**
   * Each provider is read once per call. An exception from any get() leaves the earlier fields set
   * and the later ones untouched.
   */
  @Override
  public void injectMembers(App instance) {
    // The CoreApp fields are written through CoreApp_MembersInjector, so this class depends on its
    // setter names as they stand, inject_apiClient included.
    CoreApp_MembersInjector.injectManager(instance, managerProvider.get());
    CoreApp_MembersInjector.injectMaintenance(instance, maintenanceProvider.get());
    CoreApp_MembersInjector.injectPreferencesPropsInitializer(instance, preferencesPropsInitializerProvider.get());
    CoreApp_MembersInjector.inject_apiClient(instance, _apiClientProvider.get());
    CoreApp_MembersInjector.injectPeripheryInitializationServiceLauncher(instance, peripheryInitializationServiceLauncherProvider.get());
    CoreApp_MembersInjector.injectAppRouter(instance, appRouterProvider.get());
    CoreApp_MembersInjector.injectAppNavigatorHolder(instance, appNavigatorHolderProvider.get());
    // From here on the fields belong to App itself and are written by the static setters below.
    injectGetCurrentOrganizationGuidInteractor(instance, getCurrentOrganizationGuidInteractorProvider.get());
    injectIsCurrentOutletBindedInteractor(instance, isCurrentOutletBindedInteractorProvider.get());
    // The result of driversProvider.get() is passed straight through. Whether it is a new list or
    // a shared one is decided by the provider, not here.
    injectDrivers(instance, driversProvider.get());
    injectRetailAppApplicationCallbacks(instance, retailAppApplicationCallbacksProvider.get());
  }

  /**
   * The annotation string names the App field this setter writes, so it must stay in step with
   * that field's name.
   */
  @InjectedFieldSignature("ru.melnenia.pos.App.getCurrentOrganizationGuidInteractor")
  public static void injectGetCurrentOrganizationGuidInteractor(App instance,
      GetCurrentOrganizationGuidInteractor getCurrentOrganizationGuidInteractor) {
    instance.getCurrentOrganizationGuidInteractor = getCurrentOrganizationGuidInteractor;
  }

  @InjectedFieldSignature("ru.melnenia.pos.App.isCurrentOutletBindedInteractor")
  public static void injectIsCurrentOutletBindedInteractor(App instance,
      IsCurrentOutletBindedInteractor isCurrentOutletBindedInteractor) {
    instance.isCurrentOutletBindedInteractor = isCurrentOutletBindedInteractor;
  }

  /**
   * The list is stored as it is; nothing copies it, so every App injected by one component holds
   * the same list.
   */
  @SuppressWarnings("unchecked")
  @InjectedFieldSignature("ru.melnenia.pos.App.drivers")
  public static void injectDrivers(App instance, List<? extends IPeripheryDriver> drivers) {
    // Generic types are erased, so this unchecked cast is not checked at run time and only changes
    // the static type. Adding an element through App.drivers would type-check even if the list was
    // built for a narrower driver type.
    instance.drivers = (List<IPeripheryDriver>) drivers;
  }

  @InjectedFieldSignature("ru.melnenia.pos.App.retailAppApplicationCallbacks")
  public static void injectRetailAppApplicationCallbacks(App instance,
      RetailAppApplicationCallbacks retailAppApplicationCallbacks) {
    // As with the other setters, the value is assigned as given, null included.
    instance.retailAppApplicationCallbacks = retailAppApplicationCallbacks;
  }
}
