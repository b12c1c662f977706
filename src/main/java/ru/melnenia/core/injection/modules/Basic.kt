/*
 * Builds the core Dagger graph. The application object from CoreApp.getApp() is handed out under
 * many interface types, and preferences, string resolution, telemetry, crash-report properties and
 * the synchronization session are built from those. The session gets one fixed list of downloaders
 * and one of uploaders plus shared helpers, and the entity validator and the local-records
 * archiver each get their own list of repositories. Methods marked @Singleton are called once per
 * component and their result is reused, while unscoped methods run again on every request. The
 * periphery launcher implementation is picked at runtime from the device's Android version.
 */
package ru.melnenia.core.injection.modules

import android.content.Context
import android.content.res.Resources
import android.os.Build

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider
import ru.melnenia.core.CoreApp
import ru.melnenia.core.CrashlyticsPropsInitializer
import ru.melnenia.core.CrashlyticsPropsInitializerImpl
import ru.melnenia.core.IAppConfigurationProvider
import ru.melnenia.core.ICrashlyticsPropsSetter
import ru.melnenia.core.IHomeBannersProvider
import ru.melnenia.core.ILocalAppStoresProvider
import ru.melnenia.core.ILocalSupportContactsProvider
import ru.melnenia.core.IPlansSupportContactsProvider
import ru.melnenia.core.IPreferencesPropsInitializer
import ru.melnenia.core.PreferencesPropsInitializerImpl
import ru.melnenia.core.RegistrationConfigurationProvider
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetAppNameInteractor
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor
import ru.melnenia.core.interactors.global.GetCurrentAccessTokenInteractor
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor
import ru.melnenia.core.interactors.global.GetCurrentUserIdInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor
import ru.melnenia.core.repository.FiscalDocumentsRepository
import ru.melnenia.core.repository.FiscalRegistrarsRepository
import ru.melnenia.core.repository.SaleSessionsRepository
import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.core.repository.TerminalsRepository
import ru.melnenia.core.repository.TransactionsRepository
import ru.melnenia.core.services.archiving.LocalRecordsArchiver
import ru.melnenia.core.services.sharedfiscalization.ISharedFiscalizationServiceManager
import ru.melnenia.core.services.sharedfiscalization.SharedFiscalizationServiceManagerImpl
import ru.melnenia.core.services.synchronization.EmployeesDownloader
import ru.melnenia.core.services.synchronization.FiscalDocumentsUploader
import ru.melnenia.core.services.synchronization.FiscalRegistrarsDownloader
import ru.melnenia.core.services.synchronization.FiscalRegistrarsUploader
import ru.melnenia.core.services.synchronization.GoodsCategoriesDownloader
import ru.melnenia.core.services.synchronization.GoodsDownloader
import ru.melnenia.core.services.synchronization.LegalEntitiesDownloader
import ru.melnenia.core.services.synchronization.NotUniqueErrorResolver
import ru.melnenia.core.services.synchronization.NotUniqueErrorResolverImpl
import ru.melnenia.core.services.synchronization.OrganizationsDownloader
import ru.melnenia.core.services.synchronization.OutletsDownloader
import ru.melnenia.core.services.synchronization.OutletsUploader
import ru.melnenia.core.services.synchronization.RolesDownloader
import ru.melnenia.core.services.synchronization.SaleSessionsDownloader
import ru.melnenia.core.services.synchronization.SaleSessionsUploader
import ru.melnenia.core.services.synchronization.SalesDownloader
import ru.melnenia.core.services.synchronization.SalesUploader
import ru.melnenia.core.services.synchronization.ServerTimeResolver
import ru.melnenia.core.services.synchronization.SynchronizationSession
import ru.melnenia.core.services.synchronization.SynchronizationTelemetryHelper
import ru.melnenia.core.services.synchronization.SynchronizedEntitiesValidator
import ru.melnenia.core.services.synchronization.TerminalsDownloader
import ru.melnenia.core.services.synchronization.TerminalsUploader
import ru.melnenia.core.services.synchronization.TransactionsUploader
import ru.melnenia.core.services.synchronization.UomsDownloader
import ru.melnenia.core.services.synchronization.WorkplacesDownloader
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.DownloadCacheRepositoryImpl
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository
import ru.melnenia.core.services.synchronization.base.ISynchronizationContextProvider
import ru.melnenia.core.storage.Prefs
import ru.melnenia.core.storage.PrefsImpl
import ru.melnenia.core.telemetry.CommonPropsProviderImpl
import ru.melnenia.core.tools.ExtensionsDescriptorDiffCalculatorImpl
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator
import ru.melnenia.core.tools.ITeamViewerInstallDetector
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncher
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherAndroid12Impl
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherBeforeAndroid12Impl
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.core.tools.StringResolverImpl
import ru.melnenia.telemetry.CommonPropsProvider
import ru.melnenia.telemetry.Telemetry
import ru.melnenia.telemetry.TelemetryContext

/**
 * Every method that returns CoreApp.getApp() compiles only because that object is a subtype of the
 * declared return type, so a new binding of this kind needs CoreApp to implement the new
 * interface.
 */
@Module
class Basic {

    /**
     * Unscoped, so this runs on each request, but it returns the same app object every time, and
     * all Context consumers in the graph share it.
     */
    @Provides
    fun provideContext(): Context {
        return CoreApp.getApp()
    }

    /**
     * Derived from the Context binding above, so it reads the resources of that same app object.
     */
    @Provides
    fun provideResources(context: Context): Resources {
        return context.resources
    }

    /**
     * The app object also serves as the common telemetry properties provider, but provideTelemetry
     * below takes CommonPropsProviderImpl directly, so Telemetry does not go through this binding.
     */
    @Provides
    @Singleton
    fun provideWhiteLabelCommonPropsProvider(): CommonPropsProvider {
        return CoreApp.getApp()
    }

    @Provides
    fun provideApp(): CoreApp {
        return CoreApp.getApp()
    }

    /**
     * Unscoped, so the build type is read from the app again on each request rather than cached.
     */
    @Provides
    fun provideBuildType(): CoreApp.BuildType {
        return CoreApp.getApp().buildType
    }

    @Provides
    fun provideExtensionGroupDescriptorsProvider(): ExtensionGroupDescriptorsProvider {
        return CoreApp.getApp()
    }

    @Provides
    @Singleton
    fun provideStringResolver(context: Context): StringResolver {
        return StringResolverImpl(context)
    }

    @Provides
    @Singleton
    fun providePrefs(context: Context): Prefs {
        return PrefsImpl(context)
    }

    @Provides
    fun provideCrashlyticsPropSetter(): ICrashlyticsPropsSetter {
        return CoreApp.getApp()
    }

    @Provides
    fun provideSynchronizationContextProvider(): ISynchronizationContextProvider {
        return CoreApp.getApp()
    }

    /**
     * One session per component, so all callers drive the same synchronization state. Its download
     * cache repository is the same singleton that the sale sessions downloader receives, because
     * both resolve IDownloadCacheRepository through the scoped provider below.
     */
    @Provides
    @Singleton
    internal fun provideSynchronizationSession(
        cacheRepository: IDownloadCacheRepository,
        stringResolver: StringResolver,
        prefs: Prefs,
        telemetry: Telemetry,
        crashlyticsPropsInitializer: CrashlyticsPropsInitializer,
        diffCalculator: IExtensionsDescriptorsDiffCalculator,
        extensionGroupDescriptorsProvider: ExtensionGroupDescriptorsProvider,
        rolesDownloader: RolesDownloader,
        legalEntitiesDownloader: LegalEntitiesDownloader,
        outletsDownloader: OutletsDownloader,
        employeesDownloader: EmployeesDownloader,
        workplacesDownloader: WorkplacesDownloader,
        terminalsDownloader: TerminalsDownloader,
        fiscalRegistrarsDownloader: FiscalRegistrarsDownloader,
        organizationsDownloader: OrganizationsDownloader,
        uomsDownloader: UomsDownloader,
        goodsCategoriesDownloader: GoodsCategoriesDownloader,
        goodsDownloader: GoodsDownloader,
        salesDownloader: SalesDownloader,
        saleSessionsDownloader: SaleSessionsDownloader,
        outletsUploader: OutletsUploader,
        fiscalRegistrarsUploader: FiscalRegistrarsUploader,
        fiscalDocumentsUploader: FiscalDocumentsUploader,
        terminalsUploader: TerminalsUploader,
        transactionsUploader: TransactionsUploader,
        salesUploader: SalesUploader,
        saleSessionsUploader: SaleSessionsUploader,
        synchronizationContextProvider: ISynchronizationContextProvider,
        synchronizedEntitiesValidator: SynchronizedEntitiesValidator,
        serverTimeResolver: ServerTimeResolver,
        synchronizationTelemetryHelper: SynchronizationTelemetryHelper,
        changeModeWarningHandler: ChangeModeWarningHandler
    ): SynchronizationSession {
        // Downloaders and uploaders go in as two separate lists, each in the order written here,
        // so adding a new downloader or uploader to the graph has no effect until it is also
        // listed here, and moving an entry changes the order the session receives it in.
        return SynchronizationSession(
            stringResolver,
            prefs,
            telemetry,
            crashlyticsPropsInitializer,
            diffCalculator,
            extensionGroupDescriptorsProvider,
            cacheRepository,
            listOf(
                rolesDownloader,
                legalEntitiesDownloader,
                outletsDownloader,
                employeesDownloader,
                workplacesDownloader,
                terminalsDownloader,
                fiscalRegistrarsDownloader,
                organizationsDownloader,
                uomsDownloader,
                goodsCategoriesDownloader,
                goodsDownloader,
                salesDownloader,
                saleSessionsDownloader
            ),
            listOf(
                outletsUploader,
                fiscalRegistrarsUploader,
                fiscalDocumentsUploader,
                terminalsUploader,
                transactionsUploader,
                salesUploader,
                saleSessionsUploader
            ),
            synchronizationContextProvider,
            synchronizedEntitiesValidator,
            serverTimeResolver,
            synchronizationTelemetryHelper,
            changeModeWarningHandler
        )
    }

    /**
     * Declared explicitly so the sale sessions request and the shared cache repository are passed
     * in. It is unscoped, so each request builds a new downloader, but the singleton session keeps
     * the one it got at creation.
     */
    @Provides
    internal fun provideSaleSessionsDownloader(
        saleSessionsRepository: SaleSessionsRepository,
        saleSessionsRequest: ApiDownloadRequest.SaleSessionsRequest,
        cacheRepository: IDownloadCacheRepository
    ): SaleSessionsDownloader {
        return SaleSessionsDownloader(
            saleSessionsRepository,
            saleSessionsRequest,
            cacheRepository
        )
    }

    /**
     * Scoped, so one initializer holds these interactors and the app object for the life of the
     * component. The session receives this same instance.
     */
    @Provides
    @Singleton
    fun provideCrashlyticsPropsInitializer(
        getCurrentOrganizationInteractor: GetCurrentOrganizationInteractor,
        getCurrentOutletInteractor: GetCurrentOutletInteractor,
        getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
        getCurrentWorkplaceInteractor: GetCurrentWorkplaceInteractor,
        getAppVersionNameInteractor: GetAppVersionNameInteractor,
        getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
        crashlyticsPropsSetter: ICrashlyticsPropsSetter
    ): CrashlyticsPropsInitializer {
        // Arguments are positional and follow the constructor's order, which takes the user id
        // interactor before the version name interactor, unlike the parameter order above.
        return CrashlyticsPropsInitializerImpl(
            getCurrentOrganizationInteractor,
            getCurrentOutletInteractor,
            getCurrentEmployeeInteractor,
            getCurrentWorkplaceInteractor,
            getCurrentUserIdInteractor,
            getAppVersionNameInteractor,
            crashlyticsPropsSetter
        )
    }

    /**
     * One cache repository per component, backed by the AppDatabase singleton from the Database
     * module, so every downloader and the session share one cache.
     */
    @Provides
    @Singleton
    internal fun provideLocalCacheRepository(
        database: AppDatabase
    ): IDownloadCacheRepository {
        return DownloadCacheRepositoryImpl(database)
    }

    @Provides
    fun provideContactsProvider(): ILocalSupportContactsProvider {
        return CoreApp.getApp()
    }

    @Provides
    fun provideRegistrationConfigurationProvider(): RegistrationConfigurationProvider {
        return CoreApp.getApp()
    }

    /**
     * Compares extension group descriptors, supplied by the app object, using values kept in the
     * shared Prefs. It is scoped, so the session and any other consumer get the same calculator.
     */
    @Provides
    @Singleton
    internal fun provideExtensionsDescriptorsDiffCalculator(
        prefs: Prefs,
        extensionGroupDescriptorsProvider: ExtensionGroupDescriptorsProvider
    ): IExtensionsDescriptorsDiffCalculator {
        return ExtensionsDescriptorDiffCalculatorImpl(
            prefs,
            extensionGroupDescriptorsProvider
        )
    }

    /**
     * Because this is a singleton, the user id and app name below are read only once, when
     * Telemetry is first requested, and the context is built from the values returned at that
     * moment.
     */
    @Provides
    @Singleton
    internal fun provideTelemetry(
        appConfigurationProvider: IAppConfigurationProvider,
        getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
        getAppNameInteractor: GetAppNameInteractor,
        commonPropsProvider: CommonPropsProviderImpl
    ): Telemetry {
        val configuration = appConfigurationProvider.provideAppConfiguration()
        // The debug flag is true only when the configured build type equals DEBUG. For example, a
        // DEBUG configuration gives true and any other build type gives false.
        val telemetryContext = TelemetryContext(
            configuration.buildType == CoreApp.BuildType.DEBUG,
            configuration.telemetryKey,
            getCurrentUserIdInteractor.execute(),
            getAppNameInteractor.execute()
        )
        // The concrete CommonPropsProviderImpl is passed here rather than the app object bound as
        // CommonPropsProvider above.
        return Telemetry.Factory.create(telemetryContext, commonPropsProvider)
    }

    @Provides
    fun providePlansSupportProvider(): IPlansSupportContactsProvider {
        return CoreApp.getApp()
    }

    @Provides
    fun provideTeamViewerInstallDetector(): ITeamViewerInstallDetector {
        return CoreApp.getApp()
    }

    /**
     * Binds the interface to the implementation Dagger constructs, so injecting
     * ISharedFiscalizationServiceManager yields one shared instance per component.
     */
    @Provides
    @Singleton
    internal fun provideSharedFiscalizationServiceManager(
        manager: SharedFiscalizationServiceManagerImpl
    ): ISharedFiscalizationServiceManager {
        return manager
    }

    @Provides
    fun provideAppConfigurationProvider(): IAppConfigurationProvider {
        return CoreApp.getApp()
    }

    @Provides
    fun provideAppStoresProvider(): ILocalAppStoresProvider {
        return CoreApp.getApp()
    }

    @Provides
    fun provideHomeBannersProvider(): IHomeBannersProvider {
        return CoreApp.getApp()
    }

    /**
     * Same pattern as above: the implementation Dagger builds is exposed under the
     * NotUniqueErrorResolver interface and kept as one instance per component.
     */
    @Provides
    @Singleton
    internal fun notUniqueErrorResolver(
        resolverImpl: NotUniqueErrorResolverImpl
    ): NotUniqueErrorResolver {
        return resolverImpl
    }

    /**
     * Unscoped, so a new validator is built on each request, but the singleton session keeps the
     * one it received.
     */
    @Provides
    internal fun provideSynchronizedEntitiesValidator(
        fiscalDocumentsRepository: FiscalDocumentsRepository,
        fiscalRegistrarsRepository: FiscalRegistrarsRepository,
        salesRepository: SalesRepository,
        terminalsRepository: TerminalsRepository,
        transactionsRepository: TransactionsRepository,
        saleSessionsRepository: SaleSessionsRepository
    ): SynchronizedEntitiesValidator {
        // Six repositories are checked: fiscal documents, fiscal registrars, sales, terminals,
        // transactions and sale sessions. A repository left out of this list is not passed to the
        // validator.
        return SynchronizedEntitiesValidator(
            listOf(
                fiscalDocumentsRepository,
                fiscalRegistrarsRepository,
                salesRepository,
                terminalsRepository,
                transactionsRepository,
                saleSessionsRepository
            )
        )
    }

    @Provides
    internal fun provideLocalRecordsArchiver(
        salesRepository: SalesRepository,
        fiscalDocumentsRepository: FiscalDocumentsRepository,
        transactionsRepository: TransactionsRepository,
        saleSessionsRepository: SaleSessionsRepository
    ): LocalRecordsArchiver {
        // Four repositories are archived, all of them also in the validator's list. Terminals and
        // fiscal registrars are left out here, so they are not handed to the archiver.
        return LocalRecordsArchiver(
            listOf(
                salesRepository,
                fiscalDocumentsRepository,
                transactionsRepository,
                saleSessionsRepository
            )
        )
    }

    /**
     * Unscoped, so each request builds a new initializer, while all of them share the singleton
     * Prefs.
     */
    @Provides
    internal fun providePreferencesPropsInitializer(
        prefs: Prefs,
        getCurrentAccessTokenInteractor: GetCurrentAccessTokenInteractor
    ): IPreferencesPropsInitializer {
        return PreferencesPropsInitializerImpl(
            prefs,
            getCurrentAccessTokenInteractor
        )
    }

    @Provides
    internal fun providePeripheryInitializationServiceLauncher(
        beforeAndroid12ImplProvider: Provider<PeripheryInitializationServiceLauncherBeforeAndroid12Impl>,
        android12ImplProvider: Provider<PeripheryInitializationServiceLauncherAndroid12Impl>
    ): PeripheryInitializationServiceLauncher {
        // VERSION_CODES.S is API 31, Android 12. For example, a device on API 31 or higher gets
        // the Android 12 launcher, and one on API 30 gets the older one.
        val provider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            android12ImplProvider
        } else {
            beforeAndroid12ImplProvider
        }
        // Unscoped, so each request calls get() again, and whether that returns a new instance
        // depends on the chosen class's own scope.
        return provider.get()
    }
}
