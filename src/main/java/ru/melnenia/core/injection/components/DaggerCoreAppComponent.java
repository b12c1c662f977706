package ru.melnenia.core.injection.components;

import android.content.Context;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider;
import ru.melnenia.core.AppStateManager;
import ru.melnenia.core.CoreApp;
import ru.melnenia.core.CrashlyticsPropsInitializer;
import ru.melnenia.core.IAppConfigurationProvider;
import ru.melnenia.core.ICrashlyticsPropsSetter;
import ru.melnenia.core.ILocalAppStoresProvider;
import ru.melnenia.core.NotificationsCenter;
import ru.melnenia.core.SnackBarNotificationsQueueProcessor;
import ru.melnenia.core.appstore.AppStoreManager;
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler;
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandlerDataSource;
import ru.melnenia.core.db.AppDatabase;
import ru.melnenia.core.injection.modules.AppNavigation;
import ru.melnenia.core.injection.modules.Basic;
import ru.melnenia.core.injection.modules.Database;
import ru.melnenia.core.injection.modules.Interactors;
import ru.melnenia.core.injection.modules.LibrariesModule;
import ru.melnenia.core.injection.modules.Network;
import ru.melnenia.core.injection.modules.UIKitModule;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.employee.GetEmployeeInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentByNumberInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.UpdateFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetAppNameInteractor;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor;
import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor;
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentUserIdInteractor;
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetLastValidatedFiscalDocumentInteractor;
import ru.melnenia.core.interactors.global.SetLastValidatedFiscalDocumentInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.outlets.GetOutletInteractor;
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor;
import ru.melnenia.core.interactors.synchronization.DisableSynchronizationInteractor;
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor;
import ru.melnenia.core.interactors.synchronization.GetSynchronizationEventFlowInteractor;
import ru.melnenia.core.interactors.synchronization.SynchronizationInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractorImpl;
import ru.melnenia.core.interactors.validation.ValidationInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;
import ru.melnenia.core.interactors.workplace.GetWorkplaceInteractor;
import ru.melnenia.core.repository.AppLifetimeParametersRepository;
import ru.melnenia.core.repository.EmployeesRepository;
import ru.melnenia.core.repository.FiscalDocumentsRepository;
import ru.melnenia.core.repository.FiscalRegistrarsRepository;
import ru.melnenia.core.repository.GoodsCategoriesRepository;
import ru.melnenia.core.repository.GoodsRepository;
import ru.melnenia.core.repository.LegalEntitiesRepository;
import ru.melnenia.core.repository.OrganizationsRepository;
import ru.melnenia.core.repository.OutletsRepository;
import ru.melnenia.core.repository.RolesRepository;
import ru.melnenia.core.repository.SaleSessionsRepository;
import ru.melnenia.core.repository.SalesRepository;
import ru.melnenia.core.repository.TerminalsRepository;
import ru.melnenia.core.repository.TransactionsRepository;
import ru.melnenia.core.repository.UomsRepository;
import ru.melnenia.core.repository.WorkplacesRepository;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationScheduler;
import ru.melnenia.core.services.periphery.PeripheryManager;
import ru.melnenia.core.services.sharedfiscalization.ISharedFiscalizationServiceManager;
import ru.melnenia.core.services.sharedfiscalization.SharedFiscalizationServiceManagerImpl;
import ru.melnenia.core.services.synchronization.EmployeesDownloader;
import ru.melnenia.core.services.synchronization.FiscalDocumentsUploader;
import ru.melnenia.core.services.synchronization.FiscalRegistrarsDownloader;
import ru.melnenia.core.services.synchronization.FiscalRegistrarsUploader;
import ru.melnenia.core.services.synchronization.GoodsCategoriesDownloader;
import ru.melnenia.core.services.synchronization.GoodsDownloader;
import ru.melnenia.core.services.synchronization.LegalEntitiesDownloader;
import ru.melnenia.core.services.synchronization.NotUniqueErrorResolver;
import ru.melnenia.core.services.synchronization.NotUniqueErrorResolverImpl;
import ru.melnenia.core.services.synchronization.OrganizationsDownloader;
import ru.melnenia.core.services.synchronization.OutletsDownloader;
import ru.melnenia.core.services.synchronization.OutletsUploader;
import ru.melnenia.core.services.synchronization.RolesDownloader;
import ru.melnenia.core.services.synchronization.SaleSessionsDownloader;
import ru.melnenia.core.services.synchronization.SaleSessionsUploader;
import ru.melnenia.core.services.synchronization.SalesDownloader;
import ru.melnenia.core.services.synchronization.SalesUploader;
import ru.melnenia.core.services.synchronization.ServerTimeResolver;
import ru.melnenia.core.services.synchronization.SynchronizationScheduler;
import ru.melnenia.core.services.synchronization.SynchronizationSession;
import ru.melnenia.core.services.synchronization.SynchronizationTelemetryHelper;
import ru.melnenia.core.services.synchronization.SynchronizedEntitiesValidator;
import ru.melnenia.core.services.synchronization.TerminalsDownloader;
import ru.melnenia.core.services.synchronization.TerminalsUploader;
import ru.melnenia.core.services.synchronization.TransactionsUploader;
import ru.melnenia.core.services.synchronization.UomsDownloader;
import ru.melnenia.core.services.synchronization.WorkplacesDownloader;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;
import ru.melnenia.core.services.synchronization.base.ISynchronizationContextProvider;
import ru.melnenia.core.storage.AppPeripheryDeviceSettingsStorage;
import ru.melnenia.core.storage.AppTokenHolder;
import ru.melnenia.core.storage.Prefs;
import ru.melnenia.core.telemetry.CommonPropsProviderImpl;
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherAndroid12Impl;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherBeforeAndroid12Impl;
import ru.melnenia.core.tools.PermissionsChecker;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.telemetry.CommonPropsProvider;
import ru.melnenia.telemetry.Telemetry;
import ru.melnenia.uikit.theme.LPColorScheme;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Holder for the core component's implementation. The private constructor and the static builder()
 * keep outside code from creating the component any other way.
 */
public final class DaggerCoreAppComponent {
  private DaggerCoreAppComponent() {}

  /**
   * Each call returns a separate Builder. Nothing is shared between two builders or between the
   * components they produce.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor is private, so only code inside DaggerCoreAppComponent can create an instance.
   * Every Provider field below stays null until initialize and initialize2 have assigned it.
   */
  private static final class CoreAppComponentImpl extends CoreAppComponent {
    /**
     * Refers to this same instance. Field initializers run before the constructor body, so the
     * reference is already set when initialize and initialize2 run.
     */
    private final CoreAppComponentImpl coreAppComponentImpl = this;

    /**
     * Provider fields are not final because they are assigned in initialize and initialize2 rather
     * than at declaration. Reading one before those methods assign it gives null.
     */
    private Provider<Prefs> providePrefsProvider;

    private Provider<AppStateManager> appStateManagerProvider;

    private Provider<ICrashlyticsPropsSetter> provideCrashlyticsPropSetterProvider;

    private Provider<ExtensionGroupDescriptorsProvider> provideExtensionGroupDescriptorsProvider;

    private Provider<ApiDownloadRequest.TerminalsRequest> terminalsRequestProvider;

    private Provider<Cicerone<Router>> provideAppCiceroneProvider;

    private Provider<Router> provideAppRouterProvider;

    private Provider<NotificationsCenter> notificationsCenterProvider;

    /**
     * The $core_release suffix is how an internal Kotlin member of the core module appears from
     * Java. Keep the name as it stands so it still matches that member.
     */
    private Provider<NotUniqueErrorResolver> notUniqueErrorResolver$core_releaseProvider;

    private Provider<IAppConfigurationProvider> provideAppConfigurationProvider;

    private Provider<NavigatorHolder> provideAppNavigatorHolderProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<SynchronizationSession> provideSynchronizationSession$core_releaseProvider;

    private Provider<LogEventInteractorImpl> logEventInteractorImplProvider;

    private Provider<Telemetry> provideTelemetry$core_releaseProvider;

    private Provider<SynchronizationTelemetryHelper> synchronizationTelemetryHelperProvider;

    private Provider<AppTokenHolder> appTokenHolderProvider;

    private Provider<SharedFiscalizationServiceManagerImpl> sharedFiscalizationServiceManagerImplProvider;

    private Provider<ISharedFiscalizationServiceManager> provideSharedFiscalizationServiceManager$core_releaseProvider;

    private Provider<DisableSynchronizationInteractor> disableSynchronizationInteractorProvider;

    private Provider<AppPeripheryDeviceSettingsStorage> appPeripheryDeviceSettingsStorageProvider;

    private Provider<PeripheryManager> peripheryManagerProvider;

    private Provider<AppStoreManager> appStoreManagerProvider;

    private Provider<ChangeModeWarningHandler> changeModeWarningHandlerProvider;

    private Provider<ChangeModeWarningHandlerDataSource> changeModeWarningHandlerDataSourceProvider;

    private Provider<GetFiscalDocumentByNumberInteractor> getFiscalDocumentByNumberInteractorProvider;

    private Provider<ValidationInteractor> validationInteractorProvider;

    private Provider<CreateFiscalRegistrarInteractor> createFiscalRegistrarInteractorProvider;

    private Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider;

    private Provider<UpdateFiscalRegistrarInteractor> updateFiscalRegistrarInteractorProvider;

    private Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider;

    private Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

    private Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider;

    private Provider<PeripheryInitializationServiceLauncherAndroid12Impl> peripheryInitializationServiceLauncherAndroid12ImplProvider;

    private Provider<PeripheryInitializationServiceLauncherBeforeAndroid12Impl> peripheryInitializationServiceLauncherBeforeAndroid12ImplProvider;

    private Provider<PermissionsChecker> permissionsCheckerProvider;

    private Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

    private Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider;

    private Provider<SetLastValidatedFiscalDocumentInteractor> setLastValidatedFiscalDocumentInteractorProvider;

    private Provider<GetDefaultFiscalRegistrarInteractor> getDefaultFiscalRegistrarInteractorProvider;

    private Provider<SaveFiscalDocumentInteractor> saveFiscalDocumentInteractorProvider;

    private Provider<StringResolver> provideStringResolverProvider;

    private Provider<CancelSynchronizationAndAwaitForCancellationInteractor> cancelSynchronizationAndAwaitForCancellationInteractorProvider;

    private Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider;

    private Provider<FiscalValidationScheduler> fiscalValidationSchedulerProvider;

    private Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider;

    private Provider<GetAppNameInteractor> getAppNameInteractorProvider;

    private Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider;

    private Provider<GetCurrentOutletGuidInteractor> getCurrentOutletGuidInteractorProvider;

    private Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider;

    private Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

    private Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider;

    private Provider<GetLastValidatedFiscalDocumentInteractor> getLastValidatedFiscalDocumentInteractorProvider;

    private Provider<GetEmployeeInteractor> getEmployeeInteractorProvider;

    private Provider<GetWorkplaceInteractor> getWorkplaceInteractorProvider;

    private Provider<GetOutletInteractor> getOutletInteractorProvider;

    private Provider<IDownloadCacheRepository> provideLocalCacheRepository$core_releaseProvider;

    private Provider<GetSynchronizationEventFlowInteractor> getSynchronizationEventFlowInteractorProvider;

    private Provider<SynchronizationInteractor> synchronizationInteractorProvider;

    private Provider<ISynchronizationContextProvider> provideSynchronizationContextProvider;

    private Provider<ServerTimeResolver> serverTimeResolverProvider;

    private Provider<SynchronizedEntitiesValidator> provideSynchronizedEntitiesValidator$core_releaseProvider;

    private Provider<SaleSessionsDownloader> provideSaleSessionsDownloader$core_releaseProvider;

    private Provider<SynchronizationScheduler> synchronizationSchedulerProvider;

    private Provider<IExtensionsDescriptorsDiffCalculator> provideExtensionsDescriptorsDiffCalculator$core_releaseProvider;

    private Provider<CommonPropsProvider> provideWhiteLabelCommonPropsProvider;

    private Provider<Context> provideContextProvider;

    private Provider<CommonPropsProviderImpl> commonPropsProviderImplProvider;

    private Provider<CoreApp.BuildType> provideBuildTypeProvider;

    private Provider<CrashlyticsPropsInitializer> provideCrashlyticsPropsInitializerProvider;

    private Provider<ApiClient> provideApiClientProvider;

    private Provider<ILocalAppStoresProvider> provideAppStoresProvider;

    private Provider<LPColorScheme> provideLPColorSchemeProvider;

    private Provider<SnackBarNotificationsQueueProcessor> snackBarNotificationsQueueProcessorProvider;

    private Provider<EmployeesDownloader> employeesDownloaderProvider;

    private Provider<EmployeesRepository> employeesRepositoryProvider;

    private Provider<ApiDownloadRequest.EmployeesRequest> employeesRequestProvider;

    private Provider<FiscalDocumentsRepository> fiscalDocumentsRepositoryProvider;

    /**
     * This provider serves ApiUploadRequest.FiscalDocumentsRequest. The next field serves
     * ApiReadRequest.FiscalDocumentsRequest, which has the same simple name, so a numeric suffix
     * keeps the two fields apart. The same pattern applies to every other field ending in 2 or 3.
     */
    private Provider<ApiUploadRequest.FiscalDocumentsRequest> fiscalDocumentsRequestProvider;

    /**
     * The read-side counterpart of fiscalDocumentsRequestProvider. Mixing up the two would hand
     * the wrong request type to whatever consumes it.
     */
    private Provider<ApiReadRequest.FiscalDocumentsRequest> fiscalDocumentsRequestProvider2;

    private Provider<FiscalDocumentsUploader> fiscalDocumentsUploaderProvider;

    private Provider<FiscalRegistrarsDownloader> fiscalRegistrarsDownloaderProvider;

    private Provider<FiscalRegistrarsRepository> fiscalRegistrarsRepositoryProvider;

    private Provider<ApiDownloadRequest.FiscalRegistrarsRequest> fiscalRegistrarsRequestProvider;

    private Provider<ApiUploadRequest.FiscalRegistrarsRequest> fiscalRegistrarsRequestProvider2;

    private Provider<ApiReadRequest.FiscalRegistrarsRequest> fiscalRegistrarsRequestProvider3;

    private Provider<FiscalRegistrarsUploader> fiscalRegistrarsUploaderProvider;

    private Provider<ApiDownloadRequest.GoodCategoriesRequest> goodCategoriesRequestProvider;

    private Provider<GoodsCategoriesDownloader> goodsCategoriesDownloaderProvider;

    private Provider<GoodsCategoriesRepository> goodsCategoriesRepositoryProvider;

    private Provider<GoodsDownloader> goodsDownloaderProvider;

    private Provider<GoodsRepository> goodsRepositoryProvider;

    private Provider<ApiDownloadRequest.GoodsRequest> goodsRequestProvider;

    private Provider<LegalEntitiesDownloader> legalEntitiesDownloaderProvider;

    private Provider<LegalEntitiesRepository> legalEntitiesRepositoryProvider;

    private Provider<ApiDownloadRequest.LegalEntitiesRequest> legalEntitiesRequestProvider;

    private Provider<NotUniqueErrorResolverImpl> notUniqueErrorResolverImplProvider;

    private Provider<OrganizationsDownloader> organizationsDownloaderProvider;

    private Provider<OrganizationsRepository> organizationsRepositoryProvider;

    private Provider<ApiDownloadRequest.OrganizationsRequest> organizationsRequestProvider;

    private Provider<OutletsDownloader> outletsDownloaderProvider;

    private Provider<OutletsRepository> outletsRepositoryProvider;

    private Provider<ApiDownloadRequest.OutletsRequest> outletsRequestProvider;

    private Provider<ApiUploadRequest.OutletsRequest> outletsRequestProvider2;

    private Provider<ApiReadRequest.OutletsRequest> outletsRequestProvider3;

    private Provider<OutletsUploader> outletsUploaderProvider;

    private Provider<LogEventInteractor> provideLogEventInteractorProvider;

    private Provider<RolesDownloader> rolesDownloaderProvider;

    private Provider<RolesRepository> rolesRepositoryProvider;

    private Provider<ApiDownloadRequest.RolesRequest> rolesRequestProvider;

    private Provider<ApiUploadRequest.SaleSessions> saleSessionsProvider;

    private Provider<ApiReadRequest.SaleSessions> saleSessionsProvider2;

    private Provider<SaleSessionsRepository> saleSessionsRepositoryProvider;

    private Provider<ApiDownloadRequest.SaleSessionsRequest> saleSessionsRequestProvider;

    private Provider<SaleSessionsUploader> saleSessionsUploaderProvider;

    private Provider<SalesDownloader> salesDownloaderProvider;

    private Provider<SalesRepository> salesRepositoryProvider;

    private Provider<ApiDownloadRequest.SalesRequest> salesRequestProvider;

    private Provider<ApiUploadRequest.SalesRequest> salesRequestProvider2;

    private Provider<ApiReadRequest.SalesRequest> salesRequestProvider3;

    private Provider<SalesUploader> salesUploaderProvider;

    private Provider<TerminalsDownloader> terminalsDownloaderProvider;

    private Provider<TerminalsRepository> terminalsRepositoryProvider;

    private Provider<ApiUploadRequest.TerminalsRequest> terminalsRequestProvider2;

    private Provider<ApiReadRequest.TerminalsRequest> terminalsRequestProvider3;

    private Provider<TerminalsUploader> terminalsUploaderProvider;

    private Provider<TransactionsRepository> transactionsRepositoryProvider;

    private Provider<ApiUploadRequest.TransactionsRequest> transactionsRequestProvider;

    private Provider<ApiReadRequest.TransactionsRequest> transactionsRequestProvider2;

    private Provider<TransactionsUploader> transactionsUploaderProvider;

    private Provider<UomsDownloader> uomsDownloaderProvider;

    private Provider<UomsRepository> uomsRepositoryProvider;

    private Provider<ApiDownloadRequest.UomsRequest> uomsRequestProvider;

    private Provider<WorkplacesDownloader> workplacesDownloaderProvider;

    private Provider<WorkplacesRepository> workplacesRepositoryProvider;

    private Provider<ApiDownloadRequest.WorkplacesRequest> workplacesRequestProvider;

    /**
     * Only four of the seven modules are stored as fields. Database, AppNavigation and Network are
     * used only while initialize and initialize2 run, and are not reachable afterwards.
     */
    private final Basic basic;

    private final Interactors interactors;

    private final LibrariesModule librariesModule;

    private final UIKitModule uIKitModule;

    /**
     * All seven modules arrive through the parameters. The constructor does not check any of them
     * for null.
     */
    private CoreAppComponentImpl(Basic basicParam, Database databaseParam,
        AppNavigation appNavigationParam, Network networkParam, Interactors interactorsParam,
        LibrariesModule librariesModuleParam, UIKitModule uIKitModuleParam) {
      // The module fields are assigned before initialize runs. Code reached from initialize or
      // initialize2 that reads basic, interactors, librariesModule or uIKitModule therefore sees
      // them already set.
      this.basic = basicParam;
      this.interactors = interactorsParam;
      this.librariesModule = librariesModuleParam;
      this.uIKitModule = uIKitModuleParam;
      // Provider setup is split across two methods, and both receive the same seven modules. Keep
      // initialize ahead of initialize2. Any provider that initialize2 reads from the first half
      // would otherwise still be null when it is read.
      initialize(basicParam, databaseParam, appNavigationParam, networkParam, interactorsParam, librariesModuleParam, uIKitModuleParam);
      // Once this returns, every Provider field assigned in either method can be used. Fields that
      // neither method assigns remain null.
      initialize2(basicParam, databaseParam, appNavigationParam, networkParam, interactorsParam, librariesModuleParam, uIKitModuleParam);
    }

    /**
     * A new GoodsRepository is built on every call; the result is not cached here. Every instance
     * wraps whatever provideDatabaseProvider returns at that moment. Calling this before
     * initialize or initialize2 has assigned provideDatabaseProvider throws a
     * NullPointerException.
     */
    private GoodsRepository goodsRepository() {
      return new GoodsRepository(provideDatabaseProvider.get());
    }

    /**
     * Same rule as goodsRepository. Each call builds a fresh GoodsCategoriesRepository over
     * whatever provideDatabaseProvider returns, and it depends on that provider already being
     * assigned.
     */
    private GoodsCategoriesRepository goodsCategoriesRepository() {
      return new GoodsCategoriesRepository(provideDatabaseProvider.get());
    }

  }
}
