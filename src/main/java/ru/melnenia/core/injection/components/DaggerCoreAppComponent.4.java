/*
 * Builds the Dagger object graph for the core application component. Each Provider field holds a
 * factory for one kind of dependency, and factories are linked by passing the providers they need
 * into create. initialize2 wires the sales and sale-session uploaders, the synchronization session
 * and scheduler, fiscal document validation, navigation, notifications, periphery launchers, the
 * app store manager and the colour scheme, assigning each field before a later create call reads
 * it. Providers wrapped with DoubleCheck.provider hand out one shared instance per component,
 * while unwrapped factories build a new object on every get. The three read-interactor methods
 * skip the fields and construct a new interactor on each call.
 */
package ru.melnenia.core.injection.components;

import android.content.Context;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider;
import ru.melnenia.core.AppStateManager;
import ru.melnenia.core.AppStateManager_Factory;
import ru.melnenia.core.CrashlyticsPropsInitializer;
import ru.melnenia.core.IAppConfigurationProvider;
import ru.melnenia.core.ILocalAppStoresProvider;
import ru.melnenia.core.NotificationsCenter;
import ru.melnenia.core.NotificationsCenter_Factory;
import ru.melnenia.core.SnackBarNotificationsQueueProcessor_Factory;
import ru.melnenia.core.appstore.AppStoreManager;
import ru.melnenia.core.appstore.AppStoreManager_Factory;
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler;
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandlerDataSource;
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandlerDataSource_Factory;
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler_Factory;
import ru.melnenia.core.injection.modules.AppNavigation;
import ru.melnenia.core.injection.modules.AppNavigation_ProvideAppCiceroneFactory;
import ru.melnenia.core.injection.modules.AppNavigation_ProvideAppNavigatorHolderFactory;
import ru.melnenia.core.injection.modules.AppNavigation_ProvideAppRouterFactory;
import ru.melnenia.core.injection.modules.Basic;
import ru.melnenia.core.injection.modules.Basic_ProvideAppStoresProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideSynchronizationContextProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideSynchronizationSession$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideSynchronizedEntitiesValidator$core_releaseFactory;
import ru.melnenia.core.injection.modules.Database;
import ru.melnenia.core.injection.modules.Interactors;
import ru.melnenia.core.injection.modules.LibrariesModule;
import ru.melnenia.core.injection.modules.Network;
import ru.melnenia.core.injection.modules.UIKitModule;
import ru.melnenia.core.injection.modules.UIKitModule_ProvideLPColorSchemeFactory;
import ru.melnenia.core.interactors.catalog.ReadCategoriesWithCountInteractor;
import ru.melnenia.core.interactors.catalog.ReadGoodInteractor;
import ru.melnenia.core.interactors.catalog.ReadGoodsInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentByNumberInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentByNumberInteractor_Factory;
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor_Factory;
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor_Factory;
import ru.melnenia.core.interactors.global.GetLastValidatedFiscalDocumentInteractor;
import ru.melnenia.core.interactors.global.GetLastValidatedFiscalDocumentInteractor_Factory;
import ru.melnenia.core.interactors.global.SetLastValidatedFiscalDocumentInteractor_Factory;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor;
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor_Factory;
import ru.melnenia.core.interactors.synchronization.DisableSynchronizationInteractor;
import ru.melnenia.core.interactors.synchronization.DisableSynchronizationInteractor_Factory;
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor;
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor_Factory;
import ru.melnenia.core.interactors.synchronization.GetSynchronizationEventFlowInteractor;
import ru.melnenia.core.interactors.synchronization.GetSynchronizationEventFlowInteractor_Factory;
import ru.melnenia.core.interactors.synchronization.SynchronizationInteractor_Factory;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.interactors.validation.ValidationInteractor_Factory;
import ru.melnenia.core.repository.AppLifetimeParametersRepository;
import ru.melnenia.core.repository.FiscalDocumentsRepository;
import ru.melnenia.core.repository.FiscalRegistrarsRepository;
import ru.melnenia.core.services.synchronization.EmployeesDownloader;
import ru.melnenia.core.services.synchronization.FiscalDocumentsUploader;
import ru.melnenia.core.services.synchronization.FiscalRegistrarsDownloader;
import ru.melnenia.core.services.synchronization.FiscalRegistrarsUploader;
import ru.melnenia.core.services.synchronization.GoodsCategoriesDownloader;
import ru.melnenia.core.services.synchronization.GoodsDownloader;
import ru.melnenia.core.services.synchronization.LegalEntitiesDownloader;
import ru.melnenia.core.services.synchronization.NotUniqueErrorResolver;
import ru.melnenia.core.services.synchronization.OrganizationsDownloader;
import ru.melnenia.core.services.synchronization.OutletsDownloader;
import ru.melnenia.core.services.synchronization.OutletsUploader;
import ru.melnenia.core.services.synchronization.RolesDownloader;
import ru.melnenia.core.services.synchronization.SaleSessionsDownloader;
import ru.melnenia.core.services.synchronization.SaleSessionsUploader_Factory;
import ru.melnenia.core.services.synchronization.SalesUploader_Factory;
import ru.melnenia.core.services.synchronization.ServerTimeResolver_Factory;
import ru.melnenia.core.services.synchronization.SynchronizationScheduler_Factory;
import ru.melnenia.core.services.synchronization.SynchronizationSession;
import ru.melnenia.core.services.synchronization.SynchronizationTelemetryHelper_Factory;
import ru.melnenia.core.services.synchronization.SynchronizedEntitiesValidator;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_SaleSessions_Factory;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_SalesRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_SaleSessions_Factory;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;
import ru.melnenia.core.services.synchronization.base.ISynchronizationContextProvider;
import ru.melnenia.core.storage.AppPeripheryDeviceSettingsStorage;
import ru.melnenia.core.storage.AppPeripheryDeviceSettingsStorage_Factory;
import ru.melnenia.core.storage.Prefs;
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherAndroid12Impl;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherAndroid12Impl_Factory;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherBeforeAndroid12Impl;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherBeforeAndroid12Impl_Factory;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.telemetry.Telemetry;
import ru.melnenia.uikit.theme.LPColorScheme;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Encloses CoreAppComponentImpl, which overrides the abstract CoreAppComponent accessors and owns
 * every Provider field.
 */
public final class DaggerCoreAppComponent {

  /**
   * Keeps one Provider field per dependency and exposes them through CoreAppComponent overrides;
   * being private and static, it is reachable only from DaggerCoreAppComponent and holds no
   * reference to an enclosing instance.
   */
  private static final class CoreAppComponentImpl extends CoreAppComponent {

    /**
     * Returns a new ReadCategoriesWithCountInteractor on every call because it is constructed
     * directly rather than through a DoubleCheck provider, so two callers never share one; the
     * goods repository goes first and the categories repository second, matching the constructor
     * order.
     */
    @Override
    public ReadCategoriesWithCountInteractor readCategoriesWithCountInteractor() {
      return new ReadCategoriesWithCountInteractor(goodsRepository(), goodsCategoriesRepository());
    }

    /**
     * Builds a fresh ReadGoodsInteractor per call from goodsRepository() alone; a caller that
     * needs a stable instance must keep the returned object itself.
     */
    @Override
    public ReadGoodsInteractor readGoodsInteractor() {
      return new ReadGoodsInteractor(goodsRepository());
    }

    /**
     * Combines goodsRepository() and uomsRepository() into a new ReadGoodInteractor on each call,
     * in that argument order.
     */
    @Override
    public ReadGoodInteractor readGoodInteractor() {
      return new ReadGoodInteractor(goodsRepository(), uomsRepository());
    }

    /**
     * Read by many factories in initialize2, so it must be non-null before that method runs;
     * create passes the field's current value, and a null captured there stays null inside the
     * factory.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Feeds the sales and sale-session request factories, the fiscal document lookup, the
     * last-validated document getter and setter, the synchronization scheduler and the
     * synchronization session.
     */
    private Provider<Prefs> providePrefsProvider;

    private Provider<IAppConfigurationProvider> provideAppConfigurationProvider;

    private Provider<ApiClient> provideApiClientProvider;

    private Provider<Telemetry> provideTelemetry$core_releaseProvider;

    /**
     * Passed to both SalesUploader and SaleSessionsUploader.
     */
    private Provider<NotUniqueErrorResolver> notUniqueErrorResolver$core_releaseProvider;

    /**
     * Holds the sale-session upload request, unlike saleSessionsProvider2, which holds the read
     * request; SaleSessionsUploader receives this one first.
     */
    private Provider<ApiUploadRequest.SaleSessions> saleSessionsProvider;

    private Provider<ISynchronizationContextProvider> provideSynchronizationContextProvider;

    private Provider<SynchronizedEntitiesValidator> provideSynchronizedEntitiesValidator$core_releaseProvider;

    private Provider<ChangeModeWarningHandlerDataSource> changeModeWarningHandlerDataSourceProvider;

    private Provider<ChangeModeWarningHandler> changeModeWarningHandlerProvider;

    /**
     * Wrapped in DoubleCheck, so the scheduler and GetSynchronizationEventFlowInteractor both
     * receive the same session object.
     */
    private Provider<SynchronizationSession> provideSynchronizationSession$core_releaseProvider;

    private Provider<IDownloadCacheRepository> provideLocalCacheRepository$core_releaseProvider;

    private Provider<StringResolver> provideStringResolverProvider;

    private Provider<CrashlyticsPropsInitializer> provideCrashlyticsPropsInitializerProvider;

    private Provider<IExtensionsDescriptorsDiffCalculator> provideExtensionsDescriptorsDiffCalculator$core_releaseProvider;

    private Provider<ExtensionGroupDescriptorsProvider> provideExtensionGroupDescriptorsProvider;

    private Provider<RolesDownloader> rolesDownloaderProvider;

    private Provider<LegalEntitiesDownloader> legalEntitiesDownloaderProvider;

    private Provider<OutletsDownloader> outletsDownloaderProvider;

    private Provider<EmployeesDownloader> employeesDownloaderProvider;

    private Provider<FiscalRegistrarsDownloader> fiscalRegistrarsDownloaderProvider;

    private Provider<OrganizationsDownloader> organizationsDownloaderProvider;

    private Provider<GoodsCategoriesDownloader> goodsCategoriesDownloaderProvider;

    private Provider<GoodsDownloader> goodsDownloaderProvider;

    private Provider<FiscalRegistrarsRepository> fiscalRegistrarsRepositoryProvider;

    private Provider<SaleSessionsDownloader> provideSaleSessionsDownloader$core_releaseProvider;

    private Provider<OutletsUploader> outletsUploaderProvider;

    private Provider<FiscalRegistrarsUploader> fiscalRegistrarsUploaderProvider;

    private Provider<FiscalDocumentsUploader> fiscalDocumentsUploaderProvider;

    private Provider<FiscalDocumentsRepository> fiscalDocumentsRepositoryProvider;

    /**
     * This and the enable, cancel and event-flow providers below are each wrapped in DoubleCheck
     * and built on the one shared scheduler or session.
     */
    private Provider<DisableSynchronizationInteractor> disableSynchronizationInteractorProvider;

    private Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider;

    private Provider<CancelSynchronizationAndAwaitForCancellationInteractor> cancelSynchronizationAndAwaitForCancellationInteractorProvider;

    private Provider<GetSynchronizationEventFlowInteractor> getSynchronizationEventFlowInteractorProvider;

    private Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

    private Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

    private Provider<GetFiscalDocumentByNumberInteractor> getFiscalDocumentByNumberInteractorProvider;

    private Provider<GetLastValidatedFiscalDocumentInteractor> getLastValidatedFiscalDocumentInteractorProvider;

    private Provider<CreateFiscalRegistrarInteractor> createFiscalRegistrarInteractorProvider;

    private Provider<LogEventInteractor> provideLogEventInteractorProvider;

    /**
     * Router and NavigatorHolder both come from the single shared Cicerone provider, so both are
     * obtained from the same Cicerone object.
     */
    private Provider<Router> provideAppRouterProvider;

    private Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

    private Provider<Cicerone<Router>> provideAppCiceroneProvider;

    private Provider<NavigatorHolder> provideAppNavigatorHolderProvider;

    private Provider<AppStateManager> appStateManagerProvider;

    private Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider;

    private Provider<NotificationsCenter> notificationsCenterProvider;

    /**
     * Both periphery launcher providers are assigned unconditionally; nothing in initialize2 picks
     * one over the other.
     */
    private Provider<PeripheryInitializationServiceLauncherBeforeAndroid12Impl> peripheryInitializationServiceLauncherBeforeAndroid12ImplProvider;

    private Provider<PeripheryInitializationServiceLauncherAndroid12Impl> peripheryInitializationServiceLauncherAndroid12ImplProvider;

    private Provider<ILocalAppStoresProvider> provideAppStoresProvider;

    private Provider<AppStoreManager> appStoreManagerProvider;

    private Provider<AppPeripheryDeviceSettingsStorage> appPeripheryDeviceSettingsStorageProvider;

    private Provider<LPColorScheme> provideLPColorSchemeProvider;

    // Wires the sales, synchronization, validation, navigation, periphery and UI providers.
    private void initialize2(final Basic basicParam, final Database databaseParam,
        final AppNavigation appNavigationParam, final Network networkParam,
        final Interactors interactorsParam, final LibrariesModule librariesModuleParam,
        final UIKitModule uIKitModuleParam) {
      // The sales read request needs prefs and the API client, and it must be assigned here,
      // before the SalesUploader factory captures this field.
      this.salesRequestProvider3 = ApiReadRequest_SalesRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
      // SalesUploader takes salesRequestProvider2 before salesRequestProvider3; swapping the
      // positions would hand each request to the wrong constructor parameter.
      this.salesUploaderProvider = SalesUploader_Factory.create(salesRepositoryProvider, salesRequestProvider2, salesRequestProvider3, provideTelemetry$core_releaseProvider, notUniqueErrorResolver$core_releaseProvider);
      // Upload request first, read request next: the same two inputs produce two different request
      // kinds, stored in separate fields.
      this.saleSessionsProvider = ApiUploadRequest_SaleSessions_Factory.create(providePrefsProvider, provideApiClientProvider);
      this.saleSessionsProvider2 = ApiReadRequest_SaleSessions_Factory.create(providePrefsProvider, provideApiClientProvider);
      // Must follow both request assignments above, since create stores the field values as they
      // are at this point.
      this.saleSessionsUploaderProvider = SaleSessionsUploader_Factory.create(saleSessionsRepositoryProvider, saleSessionsProvider, saleSessionsProvider2, provideTelemetry$core_releaseProvider, notUniqueErrorResolver$core_releaseProvider);
      // Not wrapped in DoubleCheck, so each get goes back to the Basic module's provide method.
      this.provideSynchronizationContextProvider = Basic_ProvideSynchronizationContextProviderFactory.create(basicParam);
      // Builds the validator from the fiscal document, fiscal registrar, sales, terminals,
      // transactions and sale-session repositories, and must precede the session factory that
      // takes it.
      this.provideSynchronizedEntitiesValidator$core_releaseProvider = Basic_ProvideSynchronizedEntitiesValidator$core_releaseFactory.create(basicParam, fiscalDocumentsRepositoryProvider, fiscalRegistrarsRepositoryProvider, salesRepositoryProvider, terminalsRepositoryProvider, transactionsRepositoryProvider, saleSessionsRepositoryProvider);
      // The server time resolver depends only on the API client.
      this.serverTimeResolverProvider = ServerTimeResolver_Factory.create(provideApiClientProvider);
      this.synchronizationTelemetryHelperProvider = SynchronizationTelemetryHelper_Factory.create(provideContextProvider);
      // Assigns changeModeWarningHandlerDataSourceProvider inside the argument list, so the data
      // source factory exists before the handler factory receives it; the handler is wrapped in
      // DoubleCheck and is therefore built only once.
      this.changeModeWarningHandlerProvider = DoubleCheck.provider(ChangeModeWarningHandler_Factory.create(this.changeModeWarningHandlerDataSourceProvider = ChangeModeWarningHandlerDataSource_Factory.create(provideContextProvider), getCurrentOutletInteractorProvider));
      // The session factory takes the Basic module plus 32 providers, covering caches,
      // downloaders, uploaders, the context provider, the validator, the time resolver, the
      // telemetry helper and the warning handler. It sits after all of their assignments in this
      // method because create captures the fields' current values. DoubleCheck makes it one
      // session per component.
      this.provideSynchronizationSession$core_releaseProvider = DoubleCheck.provider(Basic_ProvideSynchronizationSession$core_releaseFactory.create(basicParam, provideLocalCacheRepository$core_releaseProvider, provideStringResolverProvider, providePrefsProvider, provideTelemetry$core_releaseProvider, provideCrashlyticsPropsInitializerProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider, provideExtensionGroupDescriptorsProvider, rolesDownloaderProvider, legalEntitiesDownloaderProvider, outletsDownloaderProvider, employeesDownloaderProvider, workplacesDownloaderProvider, terminalsDownloaderProvider, fiscalRegistrarsDownloaderProvider, organizationsDownloaderProvider, uomsDownloaderProvider, goodsCategoriesDownloaderProvider, goodsDownloaderProvider, salesDownloaderProvider, provideSaleSessionsDownloader$core_releaseProvider, outletsUploaderProvider, fiscalRegistrarsUploaderProvider, fiscalDocumentsUploaderProvider, terminalsUploaderProvider, transactionsUploaderProvider, salesUploaderProvider, saleSessionsUploaderProvider, provideSynchronizationContextProvider, provideSynchronizedEntitiesValidator$core_releaseProvider, serverTimeResolverProvider, synchronizationTelemetryHelperProvider, changeModeWarningHandlerProvider));
      // Assigns synchronizationSchedulerProvider inline and wraps both the scheduler and
      // SynchronizationInteractor in DoubleCheck, so the interactor and the following three
      // interactors share one scheduler built from context, prefs, the shared session and the
      // context provider.
      this.synchronizationInteractorProvider = DoubleCheck.provider(SynchronizationInteractor_Factory.create(this.synchronizationSchedulerProvider = DoubleCheck.provider(SynchronizationScheduler_Factory.create(provideContextProvider, providePrefsProvider, provideSynchronizationSession$core_releaseProvider, provideSynchronizationContextProvider))));
      // Disable, enable and cancel reuse synchronizationSchedulerProvider rather than creating
      // their own, so each of them acts on the scheduler that SynchronizationInteractor holds.
      this.disableSynchronizationInteractorProvider = DoubleCheck.provider(DisableSynchronizationInteractor_Factory.create(synchronizationSchedulerProvider));
      this.enableSynchronizationInteractorProvider = DoubleCheck.provider(EnableSynchronizationInteractor_Factory.create(synchronizationSchedulerProvider));
      this.cancelSynchronizationAndAwaitForCancellationInteractorProvider = DoubleCheck.provider(CancelSynchronizationAndAwaitForCancellationInteractor_Factory.create(synchronizationSchedulerProvider));
      // Reads events from the shared session, so it reports on the session the scheduler drives.
      this.getSynchronizationEventFlowInteractorProvider = DoubleCheck.provider(GetSynchronizationEventFlowInteractor_Factory.create(provideSynchronizationSession$core_releaseProvider));
      // This provider and the four below are unscoped, so each get produces a new interactor; they
      // must all be assigned before the ValidationInteractor factory captures them.
      this.getDefaultFiscalRegistrarInteractorProvider = GetDefaultFiscalRegistrarInteractor_Factory.create(appLifetimeParametersRepositoryProvider);
      // The document lookup combines the fiscal document and registrar repositories with the API
      // client and prefs.
      this.getFiscalDocumentByNumberInteractorProvider = GetFiscalDocumentByNumberInteractor_Factory.create(fiscalDocumentsRepositoryProvider, fiscalRegistrarsRepositoryProvider, provideApiClientProvider, providePrefsProvider);
      this.saveFiscalDocumentInteractorProvider = SaveFiscalDocumentInteractor_Factory.create(fiscalDocumentsRepositoryProvider);
      // The setter and getter for the last validated document both use only prefs.
      this.setLastValidatedFiscalDocumentInteractorProvider = SetLastValidatedFiscalDocumentInteractor_Factory.create(providePrefsProvider);
      this.getLastValidatedFiscalDocumentInteractorProvider = GetLastValidatedFiscalDocumentInteractor_Factory.create(providePrefsProvider);
      // ValidationInteractor takes eight providers in a fixed order: default registrar, document
      // lookup, save, set-last, get-last, registrar lookup, registrar creation and event logging.
      // Because a DoubleCheck wrapper builds the object once, this single instance serves every
      // caller.
      this.validationInteractorProvider = DoubleCheck.provider(ValidationInteractor_Factory.create(getDefaultFiscalRegistrarInteractorProvider, getFiscalDocumentByNumberInteractorProvider, saveFiscalDocumentInteractorProvider, setLastValidatedFiscalDocumentInteractorProvider, getLastValidatedFiscalDocumentInteractorProvider, readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider, createFiscalRegistrarInteractorProvider, provideLogEventInteractorProvider));
      // Assigns provideAppCiceroneProvider inline, wrapped in DoubleCheck, before the router
      // factory receives it, so the router comes from the single Cicerone object.
      this.provideAppRouterProvider = DoubleCheck.provider(AppNavigation_ProvideAppRouterFactory.create(appNavigationParam, this.provideAppCiceroneProvider = DoubleCheck.provider(AppNavigation_ProvideAppCiceroneFactory.create(appNavigationParam))));
      // Reuses the same Cicerone provider assigned on the previous statement; building a second
      // Cicerone here would give the navigator holder a different object from the router's.
      this.provideAppNavigatorHolderProvider = DoubleCheck.provider(AppNavigation_ProvideAppNavigatorHolderFactory.create(appNavigationParam, provideAppCiceroneProvider));
      // AppStateManager has no dependencies; DoubleCheck still keeps it to one instance.
      this.appStateManagerProvider = DoubleCheck.provider(AppStateManager_Factory.create());
      // The snackbar queue processor is unscoped and needs only the current-activity interactor.
      this.snackBarNotificationsQueueProcessorProvider = SnackBarNotificationsQueueProcessor_Factory.create(getCurrentActivityInteractorProvider);
      // NotificationsCenter is wrapped in DoubleCheck and takes context plus the processor
      // provider assigned just above.
      this.notificationsCenterProvider = DoubleCheck.provider(NotificationsCenter_Factory.create(provideContextProvider, snackBarNotificationsQueueProcessorProvider));
      // Both launcher factories take identical inputs, context and the app configuration provider,
      // and neither is wrapped in DoubleCheck.
      this.peripheryInitializationServiceLauncherBeforeAndroid12ImplProvider = PeripheryInitializationServiceLauncherBeforeAndroid12Impl_Factory.create(provideContextProvider, provideAppConfigurationProvider);
      this.peripheryInitializationServiceLauncherAndroid12ImplProvider = PeripheryInitializationServiceLauncherAndroid12Impl_Factory.create(provideContextProvider, provideAppConfigurationProvider);
      // Assigns provideAppStoresProvider inline from the Basic module, unscoped, then hands it
      // with context and the current-activity interactor to a single shared AppStoreManager.
      this.appStoreManagerProvider = DoubleCheck.provider(AppStoreManager_Factory.create(provideContextProvider, this.provideAppStoresProvider = Basic_ProvideAppStoresProviderFactory.create(basicParam), getCurrentActivityInteractorProvider));
      // Device settings storage depends only on context and is kept as one instance.
      this.appPeripheryDeviceSettingsStorageProvider = DoubleCheck.provider(AppPeripheryDeviceSettingsStorage_Factory.create(provideContextProvider));
      // The colour scheme comes from the UIKitModule argument alone and is built once per
      // component.
      this.provideLPColorSchemeProvider = DoubleCheck.provider(UIKitModule_ProvideLPColorSchemeFactory.create(uIKitModuleParam));
    }
  }
}
