/*
 * Builds the core dependency graph as a set of Provider objects held in fields of a private
 * component implementation. A single initialize pass turns the module instances into providers in
 * dependency order: context, database and preferences come first, then the API client and
 * repositories, then interactors, telemetry and periphery services, and finally the
 * synchronization requests, downloaders and uploaders. Providers wrapped with DoubleCheck build
 * their object once on first get() and hand the same instance to everything that depends on them.
 * Unwrapped factories make a new object on each get(). A factory keeps the Provider reference it
 * receives, so a provider field must be assigned before any later create call passes it on.
 */
package ru.melnenia.core.injection.components;

import android.content.Context;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ru.melnenia.core.injection.modules.AppNavigation;
import ru.melnenia.core.injection.modules.Basic;
import ru.melnenia.core.injection.modules.Basic_NotUniqueErrorResolver$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideAppConfigurationProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideBuildTypeFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideContextFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideCrashlyticsPropSetterFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideCrashlyticsPropsInitializerFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideExtensionGroupDescriptorsProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideExtensionsDescriptorsDiffCalculator$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideLocalCacheRepository$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvidePrefsFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideSaleSessionsDownloader$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideSharedFiscalizationServiceManager$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideStringResolverFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideTelemetry$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideWhiteLabelCommonPropsProviderFactory;
import ru.melnenia.core.injection.modules.Database;
import ru.melnenia.core.injection.modules.Database_ProvideDatabaseFactory;
import ru.melnenia.core.injection.modules.Interactors;
import ru.melnenia.core.injection.modules.Interactors_ProvideLogEventInteractorFactory;
import ru.melnenia.core.injection.modules.LibrariesModule;
import ru.melnenia.core.injection.modules.Network;
import ru.melnenia.core.injection.modules.Network_ProvideApiClientFactory;
import ru.melnenia.core.injection.modules.UIKitModule;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor_Factory;
import ru.melnenia.core.interactors.employee.GetEmployeeInteractor;
import ru.melnenia.core.interactors.employee.GetEmployeeInteractor_Factory;
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor_Factory;
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor_Factory;
import ru.melnenia.core.interactors.fiscalregistrars.UpdateFiscalRegistrarInteractor_Factory;
import ru.melnenia.core.interactors.global.GetAppNameInteractor;
import ru.melnenia.core.interactors.global.GetAppNameInteractor_Factory;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor_Factory;
import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor;
import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor_Factory;
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor_Factory;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor_Factory;
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor_Factory;
import ru.melnenia.core.interactors.global.GetCurrentUserIdInteractor;
import ru.melnenia.core.interactors.global.GetCurrentUserIdInteractor_Factory;
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor_Factory;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor_Factory;
import ru.melnenia.core.interactors.outlets.GetOutletInteractor;
import ru.melnenia.core.interactors.outlets.GetOutletInteractor_Factory;
import ru.melnenia.core.interactors.telemetry.LogEventInteractorImpl;
import ru.melnenia.core.interactors.telemetry.LogEventInteractorImpl_Factory;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor_Factory;
import ru.melnenia.core.interactors.workplace.GetWorkplaceInteractor;
import ru.melnenia.core.interactors.workplace.GetWorkplaceInteractor_Factory;
import ru.melnenia.core.repository.AppLifetimeParametersRepository;
import ru.melnenia.core.repository.AppLifetimeParametersRepository_Factory;
import ru.melnenia.core.repository.EmployeesRepository;
import ru.melnenia.core.repository.EmployeesRepository_Factory;
import ru.melnenia.core.repository.FiscalDocumentsRepository;
import ru.melnenia.core.repository.FiscalDocumentsRepository_Factory;
import ru.melnenia.core.repository.FiscalRegistrarsRepository;
import ru.melnenia.core.repository.FiscalRegistrarsRepository_Factory;
import ru.melnenia.core.repository.GoodsCategoriesRepository;
import ru.melnenia.core.repository.GoodsCategoriesRepository_Factory;
import ru.melnenia.core.repository.GoodsRepository;
import ru.melnenia.core.repository.GoodsRepository_Factory;
import ru.melnenia.core.repository.LegalEntitiesRepository;
import ru.melnenia.core.repository.LegalEntitiesRepository_Factory;
import ru.melnenia.core.repository.OrganizationsRepository;
import ru.melnenia.core.repository.OrganizationsRepository_Factory;
import ru.melnenia.core.repository.OutletsRepository;
import ru.melnenia.core.repository.OutletsRepository_Factory;
import ru.melnenia.core.repository.RolesRepository_Factory;
import ru.melnenia.core.repository.SaleSessionsRepository_Factory;
import ru.melnenia.core.repository.SalesRepository_Factory;
import ru.melnenia.core.repository.TerminalsRepository_Factory;
import ru.melnenia.core.repository.TransactionsRepository_Factory;
import ru.melnenia.core.repository.UomsRepository_Factory;
import ru.melnenia.core.repository.WorkplacesRepository_Factory;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationScheduler;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationScheduler_Factory;
import ru.melnenia.core.services.periphery.PeripheryManager_Factory;
import ru.melnenia.core.services.sharedfiscalization.SharedFiscalizationServiceManagerImpl_Factory;
import ru.melnenia.core.services.synchronization.EmployeesDownloader;
import ru.melnenia.core.services.synchronization.EmployeesDownloader_Factory;
import ru.melnenia.core.services.synchronization.FiscalDocumentsUploader;
import ru.melnenia.core.services.synchronization.FiscalDocumentsUploader_Factory;
import ru.melnenia.core.services.synchronization.FiscalRegistrarsDownloader;
import ru.melnenia.core.services.synchronization.FiscalRegistrarsDownloader_Factory;
import ru.melnenia.core.services.synchronization.FiscalRegistrarsUploader;
import ru.melnenia.core.services.synchronization.FiscalRegistrarsUploader_Factory;
import ru.melnenia.core.services.synchronization.GoodsCategoriesDownloader;
import ru.melnenia.core.services.synchronization.GoodsCategoriesDownloader_Factory;
import ru.melnenia.core.services.synchronization.GoodsDownloader;
import ru.melnenia.core.services.synchronization.GoodsDownloader_Factory;
import ru.melnenia.core.services.synchronization.LegalEntitiesDownloader;
import ru.melnenia.core.services.synchronization.LegalEntitiesDownloader_Factory;
import ru.melnenia.core.services.synchronization.NotUniqueErrorResolver;
import ru.melnenia.core.services.synchronization.NotUniqueErrorResolverImpl;
import ru.melnenia.core.services.synchronization.NotUniqueErrorResolverImpl_Factory;
import ru.melnenia.core.services.synchronization.OrganizationsDownloader;
import ru.melnenia.core.services.synchronization.OrganizationsDownloader_Factory;
import ru.melnenia.core.services.synchronization.OutletsDownloader;
import ru.melnenia.core.services.synchronization.OutletsDownloader_Factory;
import ru.melnenia.core.services.synchronization.OutletsUploader;
import ru.melnenia.core.services.synchronization.OutletsUploader_Factory;
import ru.melnenia.core.services.synchronization.RolesDownloader_Factory;
import ru.melnenia.core.services.synchronization.SalesDownloader_CacheRecordMapper_Factory;
import ru.melnenia.core.services.synchronization.SalesDownloader_Factory;
import ru.melnenia.core.services.synchronization.TerminalsDownloader_Factory;
import ru.melnenia.core.services.synchronization.TerminalsUploader_Factory;
import ru.melnenia.core.services.synchronization.TransactionsUploader_Factory;
import ru.melnenia.core.services.synchronization.UomsDownloader_Factory;
import ru.melnenia.core.services.synchronization.WorkplacesDownloader_Factory;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest_EmployeesRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest_FiscalRegistrarsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest_GoodCategoriesRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest_GoodsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest_LegalEntitiesRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest_OrganizationsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest_OutletsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest_RolesRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest_SaleSessionsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest_SalesRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest_TerminalsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest_UomsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest_WorkplacesRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_FiscalDocumentsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_FiscalRegistrarsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_OutletsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_TerminalsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_TransactionsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_FiscalDocumentsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_FiscalRegistrarsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_OutletsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_SalesRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_TerminalsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_TransactionsRequest_Factory;
import ru.melnenia.core.storage.AppTokenHolder;
import ru.melnenia.core.storage.AppTokenHolder_Factory;
import ru.melnenia.core.telemetry.CommonPropsProviderImpl;
import ru.melnenia.core.telemetry.CommonPropsProviderImpl_Factory;
import ru.melnenia.core.tools.PermissionsChecker_Factory;

/**
 * Outer type that holds the component implementation; the provider fields and their wiring all
 * live in the nested class.
 */
public final class DaggerCoreAppComponent {

    /**
     * Concrete CoreAppComponent whose fields hold the providers wired by initialize. A field stays
     * null until initialize assigns it, so nothing may call get() on these providers before
     * initialize has finished.
     */
    private static final class CoreAppComponentImpl extends CoreAppComponent {
        /**
         * Cached with DoubleCheck in initialize. The activity lookup interactor and the periphery
         * manager therefore read one shared repository instance, not separate copies.
         */
        private Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;
        /**
         * Not cached. Each get() builds a new token holder over the single cached preferences
         * instance.
         */
        private Provider<AppTokenHolder> appTokenHolderProvider;
        /**
         * Combines the current organization, outlet, employee and workplace, the app version name
         * and the white-label props for telemetry; the factory stored here is passed straight into
         * the telemetry provider.
         */
        private Provider<CommonPropsProviderImpl> commonPropsProviderImplProvider;
        private Provider<CreateFiscalRegistrarInteractor> createFiscalRegistrarInteractorProvider;
        private Provider<EmployeesDownloader> employeesDownloaderProvider;
        private Provider<EmployeesRepository> employeesRepositoryProvider;
        private Provider<ApiDownloadRequest.EmployeesRequest> employeesRequestProvider;
        private Provider<FiscalDocumentsRepository> fiscalDocumentsRepositoryProvider;
        /**
         * Upload request for fiscal documents. The field with suffix 2 below holds the read
         * request for the same entity, and the fiscal documents uploader receives both.
         */
        private Provider<ApiUploadRequest.FiscalDocumentsRequest> fiscalDocumentsRequestProvider;
        private Provider<ApiReadRequest.FiscalDocumentsRequest> fiscalDocumentsRequestProvider2;
        private Provider<FiscalDocumentsUploader> fiscalDocumentsUploaderProvider;
        private Provider<FiscalRegistrarsDownloader> fiscalRegistrarsDownloaderProvider;
        private Provider<FiscalRegistrarsRepository> fiscalRegistrarsRepositoryProvider;
        /**
         * Download request for fiscal registrars. Suffix 2 is the upload request and suffix 3 the
         * read request; all three are built from the same preferences and API client.
         */
        private Provider<ApiDownloadRequest.FiscalRegistrarsRequest> fiscalRegistrarsRequestProvider;
        private Provider<ApiUploadRequest.FiscalRegistrarsRequest> fiscalRegistrarsRequestProvider2;
        private Provider<ApiReadRequest.FiscalRegistrarsRequest> fiscalRegistrarsRequestProvider3;
        private Provider<FiscalRegistrarsUploader> fiscalRegistrarsUploaderProvider;
        /**
         * Built from the context only and not cached; the periphery manager is its one consumer in
         * the wiring shown.
         */
        private Provider<FiscalValidationScheduler> fiscalValidationSchedulerProvider;
        private Provider<GetAppNameInteractor> getAppNameInteractorProvider;
        private Provider<GetAppVersionNameInteractor> getAppVersionNameInteractorProvider;
        private Provider<GetCurrentActivityInteractor> getCurrentActivityInteractorProvider;
        private Provider<GetCurrentEmployeeGuidInteractor> getCurrentEmployeeGuidInteractorProvider;
        private Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;
        private Provider<GetCurrentOrganizationInteractor> getCurrentOrganizationInteractorProvider;
        private Provider<GetCurrentOutletGuidInteractor> getCurrentOutletGuidInteractorProvider;
        private Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;
        private Provider<GetCurrentUserIdInteractor> getCurrentUserIdInteractorProvider;
        private Provider<GetCurrentWorkplaceGuidInteractor> getCurrentWorkplaceGuidInteractorProvider;
        private Provider<GetCurrentWorkplaceInteractor> getCurrentWorkplaceInteractorProvider;
        private Provider<GetEmployeeInteractor> getEmployeeInteractorProvider;
        private Provider<GetOutletInteractor> getOutletInteractorProvider;
        private Provider<GetWorkplaceInteractor> getWorkplaceInteractorProvider;
        private Provider<ApiDownloadRequest.GoodCategoriesRequest> goodCategoriesRequestProvider;
        private Provider<GoodsCategoriesDownloader> goodsCategoriesDownloaderProvider;
        private Provider<GoodsCategoriesRepository> goodsCategoriesRepositoryProvider;
        private Provider<GoodsDownloader> goodsDownloaderProvider;
        private Provider<GoodsRepository> goodsRepositoryProvider;
        private Provider<ApiDownloadRequest.GoodsRequest> goodsRequestProvider;
        private Provider<LegalEntitiesDownloader> legalEntitiesDownloaderProvider;
        private Provider<LegalEntitiesRepository> legalEntitiesRepositoryProvider;
        private Provider<ApiDownloadRequest.LegalEntitiesRequest> legalEntitiesRequestProvider;
        /**
         * Unwrapped implementation factory. Callers are meant to reach it through the cached log
         * event interactor provider, which binds it via the Interactors module.
         */
        private Provider<LogEventInteractorImpl> logEventInteractorImplProvider;
        /**
         * Resolver bound through the Basic module and cached. All uploaders wired at the end of
         * initialize share this one instance, and the Impl provider below is its unwrapped source.
         */
        private Provider<NotUniqueErrorResolver> notUniqueErrorResolver$core_releaseProvider;
        /**
         * Source factory for the cached resolver above; on its own it would build a new resolver
         * on each get().
         */
        private Provider<NotUniqueErrorResolverImpl> notUniqueErrorResolverImplProvider;
        private Provider<OrganizationsDownloader> organizationsDownloaderProvider;
        private Provider<OrganizationsRepository> organizationsRepositoryProvider;
        private Provider<ApiDownloadRequest.OrganizationsRequest> organizationsRequestProvider;
        private Provider<OutletsDownloader> outletsDownloaderProvider;
        private Provider<OutletsRepository> outletsRepositoryProvider;
        /**
         * Download request for outlets. Suffix 2 is the upload request and suffix 3 the read
         * request; the outlets uploader takes the last two.
         */
        private Provider<ApiDownloadRequest.OutletsRequest> outletsRequestProvider;
        private Provider<ApiUploadRequest.OutletsRequest> outletsRequestProvider2;
        private Provider<ApiReadRequest.OutletsRequest> outletsRequestProvider3;
        private Provider<OutletsUploader> outletsUploaderProvider;
        /**
         * Assigned inline inside the first statement of initialize, so it is set before the
         * database, preferences, app name, permissions, fiscalization, validation and string
         * resolver factories read it.
         */
        private Provider<Context> provideContextProvider;

        /**
         * Wires the core providers: database, preferences, API client, repositories,
         * interactors, synchronization downloaders and uploaders.
         */
        private void initialize(final Basic basicParam, final Database databaseParam,
                final AppNavigation appNavigationParam, final Network networkParam, final Interactors interactorsParam,
                final LibrariesModule librariesModuleParam, final UIKitModule uIKitModuleParam) {
            // The database is cached, so every repository created below shares one database
            // object. For example, two get() calls on organizationsRepositoryProvider build two
            // repositories, but both hold the same database. The nested assignment sets the
            // context provider before it is passed.
            this.provideDatabaseProvider = DoubleCheck.provider(Database_ProvideDatabaseFactory.create(databaseParam, provideContextProvider = Basic_ProvideContextFactory.create(basicParam)));
            // Preferences are cached and are the most widely shared dependency here. The token
            // holder, GUID and user-id interactors, and every API request factory read this same
            // instance.
            this.providePrefsProvider = DoubleCheck.provider(Basic_ProvidePrefsFactory.create(basicParam, provideContextProvider));
            // The local and the field hold the same factory object. It is not cached, so the diff
            // calculator and the API client each get their own descriptors object from get().
            Basic_ProvideExtensionGroupDescriptorsProviderFactory extensionGroupDescriptorsFactory = Basic_ProvideExtensionGroupDescriptorsProviderFactory.create(basicParam);
            this.provideExtensionGroupDescriptorsProvider = extensionGroupDescriptorsFactory;
            // The diff calculator is cached and depends on preferences and the descriptor groups.
            // It must be assigned before the outlets, fiscal registrars, terminals, sales, sale
            // sessions, fiscal documents and transactions repositories, which all take it.
            this.provideExtensionsDescriptorsDiffCalculator$core_releaseProvider = DoubleCheck.provider(Basic_ProvideExtensionsDescriptorsDiffCalculator$core_releaseFactory.create(basicParam, providePrefsProvider, extensionGroupDescriptorsFactory));
            this.appTokenHolderProvider = AppTokenHolder_Factory.create(providePrefsProvider);
            Basic_ProvideBuildTypeFactory buildTypeFactory = Basic_ProvideBuildTypeFactory.create(basicParam);
            this.provideBuildTypeProvider = buildTypeFactory;
            // The API client is cached, so it is built once on first get() and shared by every
            // request factory and by the sales downloader and resolver below. It needs the token
            // holder, build type and descriptor providers, so those are assigned first.
            this.provideApiClientProvider = DoubleCheck.provider(Network_ProvideApiClientFactory.create(networkParam, appTokenHolderProvider, buildTypeFactory, provideExtensionGroupDescriptorsProvider));
            // The factory takes no arguments. DoubleCheck makes this the single shared instance
            // that holds activity-lifetime parameters for the rest of the graph.
            this.appLifetimeParametersRepositoryProvider = DoubleCheck.provider(AppLifetimeParametersRepository_Factory.create());
            // Not cached. The version name interactor and telemetry each obtain the configuration
            // through this factory.
            this.provideAppConfigurationProvider = Basic_ProvideAppConfigurationProviderFactory.create(basicParam);
            this.getCurrentUserIdInteractorProvider = GetCurrentUserIdInteractor_Factory.create(providePrefsProvider);
            this.getAppNameInteractorProvider = GetAppNameInteractor_Factory.create(provideContextProvider);
            this.organizationsRepositoryProvider = OrganizationsRepository_Factory.create(provideDatabaseProvider);
            // The local variable shadows the field of the same name. Later bare uses of the name
            // in this method, such as the props provider and crashlytics wiring, resolve to this
            // local, which is the same object as the field.
            GetCurrentOrganizationInteractor_Factory getCurrentOrganizationInteractorProvider = GetCurrentOrganizationInteractor_Factory.create(organizationsRepositoryProvider, providePrefsProvider);
            this.getCurrentOrganizationInteractorProvider = getCurrentOrganizationInteractorProvider;
            GetCurrentOutletGuidInteractor_Factory getCurrentOutletGuidInteractorProvider = GetCurrentOutletGuidInteractor_Factory.create(providePrefsProvider);
            this.getCurrentOutletGuidInteractorProvider = getCurrentOutletGuidInteractorProvider;
            // The outlets repository is the first repository that also takes the diff calculator,
            // which is why the calculator is set up at the top.
            this.outletsRepositoryProvider = OutletsRepository_Factory.create(provideDatabaseProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider);
            LegalEntitiesRepository_Factory legalEntitiesRepositoryFactory = LegalEntitiesRepository_Factory.create(provideDatabaseProvider);
            this.legalEntitiesRepositoryProvider = legalEntitiesRepositoryFactory;
            // An outlet lookup combines the outlets repository with the legal entities repository.
            // The repository factory is passed as a local but stored in the field above it, so
            // both names refer to one object.
            GetOutletInteractor_Factory getOutletInteractorFactory = GetOutletInteractor_Factory.create(outletsRepositoryProvider, legalEntitiesRepositoryFactory);
            this.getOutletInteractorProvider = getOutletInteractorFactory;
            // The current outlet is resolved in two steps: the GUID interactor reads the stored
            // GUID from preferences, and the outlet interactor turns it into an outlet through the
            // two repositories.
            GetCurrentOutletInteractor_Factory getCurrentOutletInteractorFactory = GetCurrentOutletInteractor_Factory.create(getCurrentOutletGuidInteractorProvider, getOutletInteractorFactory);
            this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorFactory;
            GetCurrentEmployeeGuidInteractor_Factory getCurrentEmployeeGuidInteractorProvider = GetCurrentEmployeeGuidInteractor_Factory.create(providePrefsProvider);
            this.getCurrentEmployeeGuidInteractorProvider = getCurrentEmployeeGuidInteractorProvider;
            EmployeesRepository_Factory employeesRepositoryFactory = EmployeesRepository_Factory.create(provideDatabaseProvider);
            this.employeesRepositoryProvider = employeesRepositoryFactory;
            RolesRepository_Factory rolesRepositoryFactory = RolesRepository_Factory.create(provideDatabaseProvider);
            this.rolesRepositoryProvider = rolesRepositoryFactory;
            // Employee lookups need both employees and roles, so the roles repository is created
            // here even though its downloader is wired much later.
            GetEmployeeInteractor_Factory getEmployeeInteractorFactory = GetEmployeeInteractor_Factory.create(employeesRepositoryFactory, rolesRepositoryFactory);
            this.getEmployeeInteractorProvider = getEmployeeInteractorFactory;
            // Mirrors the outlet chain: preferences give the current employee GUID, and the
            // employee interactor resolves it through the employees and roles repositories.
            GetCurrentEmployeeInteractor_Factory getCurrentEmployeeInteractorFactory = GetCurrentEmployeeInteractor_Factory.create(getCurrentEmployeeGuidInteractorProvider, getEmployeeInteractorFactory);
            this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorFactory;
            GetCurrentWorkplaceGuidInteractor_Factory getCurrentWorkplaceGuidInteractorProvider = GetCurrentWorkplaceGuidInteractor_Factory.create(providePrefsProvider);
            this.getCurrentWorkplaceGuidInteractorProvider = getCurrentWorkplaceGuidInteractorProvider;
            WorkplacesRepository_Factory workplacesRepositoryFactory = WorkplacesRepository_Factory.create(provideDatabaseProvider);
            this.workplacesRepositoryProvider = workplacesRepositoryFactory;
            GetWorkplaceInteractor_Factory getWorkplaceInteractorFactory = GetWorkplaceInteractor_Factory.create(workplacesRepositoryFactory);
            this.getWorkplaceInteractorProvider = getWorkplaceInteractorFactory;
            // Same two-step pattern for workplaces, except the workplace interactor takes only the
            // workplaces repository.
            GetCurrentWorkplaceInteractor_Factory getCurrentWorkplaceInteractorFactory = GetCurrentWorkplaceInteractor_Factory.create(getCurrentWorkplaceGuidInteractorProvider, getWorkplaceInteractorFactory);
            this.getCurrentWorkplaceInteractorProvider = getCurrentWorkplaceInteractorFactory;
            GetAppVersionNameInteractor_Factory getAppVersionNameInteractorFactory = GetAppVersionNameInteractor_Factory.create(provideAppConfigurationProvider);
            this.getAppVersionNameInteractorProvider = getAppVersionNameInteractorFactory;
            // A raw Provider type holds the cached white-label props. It is passed to the common
            // props factory on the next lines.
            Provider whiteLabelCommonPropsProvider = DoubleCheck.provider(Basic_ProvideWhiteLabelCommonPropsProviderFactory.create(basicParam));
            this.provideWhiteLabelCommonPropsProvider = whiteLabelCommonPropsProvider;
            // Collects the four "current" interactors plus the version name and white-label props.
            // The organization argument is the shadowing local from earlier, which is identical to
            // the field.
            CommonPropsProviderImpl_Factory commonPropsProviderImplFactory = CommonPropsProviderImpl_Factory.create(getCurrentOrganizationInteractorProvider, getCurrentOutletInteractorFactory, getCurrentEmployeeInteractorFactory, getCurrentWorkplaceInteractorFactory, getAppVersionNameInteractorFactory, whiteLabelCommonPropsProvider);
            this.commonPropsProviderImplProvider = commonPropsProviderImplFactory;
            // Telemetry is cached and built from the configuration, the user id, the app name and
            // the common props. It must exist before the log event interactor, periphery manager,
            // resolver and all uploaders, which take it.
            this.provideTelemetry$core_releaseProvider = DoubleCheck.provider(Basic_ProvideTelemetry$core_releaseFactory.create(basicParam, provideAppConfigurationProvider, getCurrentUserIdInteractorProvider, getAppNameInteractorProvider, commonPropsProviderImplFactory));
            LogEventInteractorImpl_Factory logEventInteractorImplFactory = LogEventInteractorImpl_Factory.create(provideTelemetry$core_releaseProvider);
            this.logEventInteractorImplProvider = logEventInteractorImplFactory;
            // Exposes the log event implementation through the Interactors module and caches the
            // result, so every consumer shares one logging interactor over the one telemetry
            // instance.
            this.provideLogEventInteractorProvider = DoubleCheck.provider(Interactors_ProvideLogEventInteractorFactory.create(interactorsParam, logEventInteractorImplFactory));
            Basic_ProvideCrashlyticsPropSetterFactory crashlyticsPropSetterFactory = Basic_ProvideCrashlyticsPropSetterFactory.create(basicParam);
            this.provideCrashlyticsPropSetterProvider = crashlyticsPropSetterFactory;
            // The crashlytics initializer is cached and takes the same current organization,
            // outlet, employee and workplace interactors as telemetry, plus the version name, the
            // user id and an uncached prop setter. It reads the field forms of the outlet,
            // employee and workplace providers, which hold the same objects as the locals.
            this.provideCrashlyticsPropsInitializerProvider = DoubleCheck.provider(Basic_ProvideCrashlyticsPropsInitializerFactory.create(basicParam, getCurrentOrganizationInteractorProvider, getCurrentOutletInteractorProvider, getCurrentEmployeeInteractorProvider, getCurrentWorkplaceInteractorProvider, getAppVersionNameInteractorProvider, getCurrentUserIdInteractorProvider, crashlyticsPropSetterFactory));
            // The current activity comes from the shared lifetime repository. The same interactor
            // factory feeds both the permissions checker and the periphery manager.
            GetCurrentActivityInteractor_Factory getCurrentActivityInteractorFactory = GetCurrentActivityInteractor_Factory.create(appLifetimeParametersRepositoryProvider);
            this.getCurrentActivityInteractorProvider = getCurrentActivityInteractorFactory;
            // The permissions checker is cached and needs the context plus the current activity
            // interactor.
            this.permissionsCheckerProvider = DoubleCheck.provider(PermissionsChecker_Factory.create(provideContextProvider, getCurrentActivityInteractorFactory));
            // The fiscal registrars repository feeds the read, create and update interactors
            // below, the periphery manager through those interactors, and later the downloader,
            // uploader and resolver.
            FiscalRegistrarsRepository_Factory fiscalRegistrarsRepositoryFactory = FiscalRegistrarsRepository_Factory.create(provideDatabaseProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider);
            this.fiscalRegistrarsRepositoryProvider = fiscalRegistrarsRepositoryFactory;
            this.readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider = ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor_Factory.create(fiscalRegistrarsRepositoryFactory);
            CreateFiscalRegistrarInteractor_Factory createFiscalRegistrarInteractorFactory = CreateFiscalRegistrarInteractor_Factory.create(fiscalRegistrarsRepositoryProvider);
            this.createFiscalRegistrarInteractorProvider = createFiscalRegistrarInteractorFactory;
            // The field read here is the same object as the local factory used on the line above.
            this.updateFiscalRegistrarInteractorProvider = UpdateFiscalRegistrarInteractor_Factory.create(this.fiscalRegistrarsRepositoryProvider);
            this.sharedFiscalizationServiceManagerImplProvider = SharedFiscalizationServiceManagerImpl_Factory.create(provideContextProvider);
            // The shared fiscalization manager implementation is bound through the Basic module
            // and cached, so the periphery manager gets one instance.
            this.provideSharedFiscalizationServiceManager$core_releaseProvider = DoubleCheck.provider(Basic_ProvideSharedFiscalizationServiceManager$core_releaseFactory.create(basicParam, sharedFiscalizationServiceManagerImplProvider));
            FiscalValidationScheduler_Factory fiscalValidationSchedulerFactory = FiscalValidationScheduler_Factory.create(provideContextProvider);
            this.fiscalValidationSchedulerProvider = fiscalValidationSchedulerFactory;
            // The periphery manager is cached and takes ten dependencies. Every provider in this
            // list must already be assigned, which is why it is wired only after the fiscal
            // registrar interactors, telemetry, the fiscalization manager and the validation
            // scheduler.
            this.peripheryManagerProvider = DoubleCheck.provider(PeripheryManager_Factory.create(getCurrentOutletInteractorFactory, providePrefsProvider, appLifetimeParametersRepositoryProvider, readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider, createFiscalRegistrarInteractorFactory, updateFiscalRegistrarInteractorProvider, provideTelemetry$core_releaseProvider, provideSharedFiscalizationServiceManager$core_releaseProvider, fiscalValidationSchedulerFactory, getCurrentActivityInteractorFactory));
            this.provideStringResolverProvider = DoubleCheck.provider(Basic_ProvideStringResolverFactory.create(basicParam, provideContextProvider));
            // The local cache repository is cached and built over the shared database. Every
            // downloader below receives it alongside its entity repository and request.
            this.provideLocalCacheRepository$core_releaseProvider = DoubleCheck.provider(Basic_ProvideLocalCacheRepository$core_releaseFactory.create(basicParam, provideDatabaseProvider));
            // Each download entity follows one pattern: a request factory over preferences and the
            // API client, then a downloader taking the entity repository, that request and the
            // local cache repository. Roles are the first instance of it.
            ApiDownloadRequest_RolesRequest_Factory rolesRequestFactory = ApiDownloadRequest_RolesRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.rolesRequestProvider = rolesRequestFactory;
            this.rolesDownloaderProvider = RolesDownloader_Factory.create(rolesRepositoryProvider, rolesRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            ApiDownloadRequest_LegalEntitiesRequest_Factory legalEntitiesRequestFactory = ApiDownloadRequest_LegalEntitiesRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.legalEntitiesRequestProvider = legalEntitiesRequestFactory;
            this.legalEntitiesDownloaderProvider = LegalEntitiesDownloader_Factory.create(legalEntitiesRepositoryProvider, legalEntitiesRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            ApiDownloadRequest_OutletsRequest_Factory outletsRequestFactory = ApiDownloadRequest_OutletsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.outletsRequestProvider = outletsRequestFactory;
            this.outletsDownloaderProvider = OutletsDownloader_Factory.create(outletsRepositoryProvider, outletsRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            ApiDownloadRequest_EmployeesRequest_Factory employeesRequestFactory = ApiDownloadRequest_EmployeesRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.employeesRequestProvider = employeesRequestFactory;
            this.employeesDownloaderProvider = EmployeesDownloader_Factory.create(employeesRepositoryProvider, employeesRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            // Unlike the other download requests, the workplaces request also takes the current
            // workplace GUID interactor, so it depends on preferences both directly and through
            // that interactor.
            ApiDownloadRequest_WorkplacesRequest_Factory workplacesRequestFactory = ApiDownloadRequest_WorkplacesRequest_Factory.create(providePrefsProvider, provideApiClientProvider, getCurrentWorkplaceGuidInteractorProvider);
            this.workplacesRequestProvider = workplacesRequestFactory;
            this.workplacesDownloaderProvider = WorkplacesDownloader_Factory.create(workplacesRepositoryProvider, workplacesRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            // The terminals repository is created here, just before its request and downloader,
            // and also takes the diff calculator. The terminals uploader and resolver later reuse
            // this same provider.
            this.terminalsRepositoryProvider = TerminalsRepository_Factory.create(provideDatabaseProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider);
            ApiDownloadRequest_TerminalsRequest_Factory terminalsRequestFactory = ApiDownloadRequest_TerminalsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.terminalsRequestProvider = terminalsRequestFactory;
            this.terminalsDownloaderProvider = TerminalsDownloader_Factory.create(terminalsRepositoryProvider, terminalsRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            ApiDownloadRequest_FiscalRegistrarsRequest_Factory fiscalRegistrarsRequestFactory = ApiDownloadRequest_FiscalRegistrarsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.fiscalRegistrarsRequestProvider = fiscalRegistrarsRequestFactory;
            this.fiscalRegistrarsDownloaderProvider = FiscalRegistrarsDownloader_Factory.create(fiscalRegistrarsRepositoryProvider, fiscalRegistrarsRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            ApiDownloadRequest_OrganizationsRequest_Factory organizationsRequestFactory = ApiDownloadRequest_OrganizationsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.organizationsRequestProvider = organizationsRequestFactory;
            this.organizationsDownloaderProvider = OrganizationsDownloader_Factory.create(organizationsRepositoryProvider, organizationsRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            this.uomsRepositoryProvider = UomsRepository_Factory.create(provideDatabaseProvider);
            ApiDownloadRequest_UomsRequest_Factory uomsRequestFactory = ApiDownloadRequest_UomsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.uomsRequestProvider = uomsRequestFactory;
            this.uomsDownloaderProvider = UomsDownloader_Factory.create(uomsRepositoryProvider, uomsRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            this.goodsCategoriesRepositoryProvider = GoodsCategoriesRepository_Factory.create(provideDatabaseProvider);
            ApiDownloadRequest_GoodCategoriesRequest_Factory goodCategoriesRequestFactory = ApiDownloadRequest_GoodCategoriesRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.goodCategoriesRequestProvider = goodCategoriesRequestFactory;
            this.goodsCategoriesDownloaderProvider = GoodsCategoriesDownloader_Factory.create(goodsCategoriesRepositoryProvider, goodCategoriesRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            this.goodsRepositoryProvider = GoodsRepository_Factory.create(provideDatabaseProvider);
            ApiDownloadRequest_GoodsRequest_Factory goodsRequestFactory = ApiDownloadRequest_GoodsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.goodsRequestProvider = goodsRequestFactory;
            // The goods downloader breaks the three-argument pattern by also taking preferences
            // directly, between the repository and the request.
            this.goodsDownloaderProvider = GoodsDownloader_Factory.create(goodsRepositoryProvider, providePrefsProvider, goodsRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            this.salesRepositoryProvider = SalesRepository_Factory.create(provideDatabaseProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider);
            // The sale sessions repository is created before the sales downloader because that
            // downloader needs both the sales and the sale sessions repositories.
            this.saleSessionsRepositoryProvider = SaleSessionsRepository_Factory.create(provideDatabaseProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider);
            ApiDownloadRequest_SalesRequest_Factory salesRequestFactory = ApiDownloadRequest_SalesRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.salesRequestProvider = salesRequestFactory;
            // The sales downloader takes the most inputs of any downloader: both repositories, its
            // request, the API client and preferences directly, the local cache repository, and a
            // new cache record mapper whose factory takes no arguments.
            this.salesDownloaderProvider = SalesDownloader_Factory.create(salesRepositoryProvider, saleSessionsRepositoryProvider, salesRequestFactory, provideApiClientProvider, providePrefsProvider, provideLocalCacheRepository$core_releaseProvider, SalesDownloader_CacheRecordMapper_Factory.create());
            ApiDownloadRequest_SaleSessionsRequest_Factory saleSessionsRequestFactory = ApiDownloadRequest_SaleSessionsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.saleSessionsRequestProvider = saleSessionsRequestFactory;
            // The sale sessions downloader is produced through the Basic module instead of its own
            // factory, and it is not wrapped in DoubleCheck.
            this.provideSaleSessionsDownloader$core_releaseProvider = Basic_ProvideSaleSessionsDownloader$core_releaseFactory.create(basicParam, saleSessionsRepositoryProvider, saleSessionsRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            // The upload and read requests for outlets are stored only in their fields, because
            // the uploader reads them from those fields later.
            this.outletsRequestProvider2 = ApiUploadRequest_OutletsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.outletsRequestProvider3 = ApiReadRequest_OutletsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.fiscalDocumentsRepositoryProvider = FiscalDocumentsRepository_Factory.create(provideDatabaseProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider);
            // The transactions repository is kept as a local so it can go to the resolver; its
            // field is read again by the transactions uploader.
            TransactionsRepository_Factory transactionsRepositoryFactory = TransactionsRepository_Factory.create(provideDatabaseProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider);
            this.transactionsRepositoryProvider = transactionsRepositoryFactory;
            // The resolver implementation takes the fiscal registrars, fiscal documents, sale
            // sessions, terminals and transactions repositories, plus preferences, the API client
            // and telemetry, so all of these must be assigned above.
            this.notUniqueErrorResolverImplProvider = NotUniqueErrorResolverImpl_Factory.create(fiscalRegistrarsRepositoryProvider, fiscalDocumentsRepositoryProvider, saleSessionsRepositoryProvider, terminalsRepositoryProvider, transactionsRepositoryFactory, providePrefsProvider, provideApiClientProvider, provideTelemetry$core_releaseProvider);
            // The resolver must be cached and assigned here, before any uploader, because each
            // uploader factory captures this provider reference when it is created.
            this.notUniqueErrorResolver$core_releaseProvider = DoubleCheck.provider(Basic_NotUniqueErrorResolver$core_releaseFactory.create(basicParam, notUniqueErrorResolverImplProvider));
            // Each uploader takes its repository, an upload request, a read request, telemetry and
            // the shared resolver. For outlets, the upload and read requests are the suffix 2 and
            // suffix 3 fields.
            this.outletsUploaderProvider = OutletsUploader_Factory.create(outletsRepositoryProvider, outletsRequestProvider2, outletsRequestProvider3, provideTelemetry$core_releaseProvider, notUniqueErrorResolver$core_releaseProvider);
            this.fiscalRegistrarsRequestProvider2 = ApiUploadRequest_FiscalRegistrarsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            ApiReadRequest_FiscalRegistrarsRequest_Factory fiscalRegistrarsReadRequestFactory = ApiReadRequest_FiscalRegistrarsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.fiscalRegistrarsRequestProvider3 = fiscalRegistrarsReadRequestFactory;
            // The fiscal registrars uploader factory takes telemetry before the read request,
            // unlike the other uploaders, so arguments here follow that factory's own parameter
            // order.
            this.fiscalRegistrarsUploaderProvider = FiscalRegistrarsUploader_Factory.create(fiscalRegistrarsRepositoryProvider, fiscalRegistrarsRequestProvider2, provideTelemetry$core_releaseProvider, fiscalRegistrarsReadRequestFactory, notUniqueErrorResolver$core_releaseProvider);
            this.fiscalDocumentsRequestProvider = ApiUploadRequest_FiscalDocumentsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            ApiReadRequest_FiscalDocumentsRequest_Factory fiscalDocumentsReadRequestFactory = ApiReadRequest_FiscalDocumentsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.fiscalDocumentsRequestProvider2 = fiscalDocumentsReadRequestFactory;
            // Fiscal documents use the unsuffixed field for the upload request and suffix 2 for
            // the read request. This differs from outlets and fiscal registrars, where suffix 1 is
            // the download request.
            this.fiscalDocumentsUploaderProvider = FiscalDocumentsUploader_Factory.create(fiscalDocumentsRepositoryProvider, fiscalDocumentsRequestProvider, fiscalDocumentsReadRequestFactory, provideTelemetry$core_releaseProvider, notUniqueErrorResolver$core_releaseProvider);
            this.terminalsRequestProvider2 = ApiUploadRequest_TerminalsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            ApiReadRequest_TerminalsRequest_Factory terminalsReadRequestFactory = ApiReadRequest_TerminalsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.terminalsRequestProvider3 = terminalsReadRequestFactory;
            // The terminals uploader takes the upload request from its suffix 2 field and the read
            // request from the suffix 3 local. It shares the repository provider created for the
            // terminals downloader.
            this.terminalsUploaderProvider = TerminalsUploader_Factory.create(terminalsRepositoryProvider, terminalsRequestProvider2, terminalsReadRequestFactory, provideTelemetry$core_releaseProvider, notUniqueErrorResolver$core_releaseProvider);
            this.transactionsRequestProvider = ApiUploadRequest_TransactionsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            ApiReadRequest_TransactionsRequest_Factory transactionsReadRequestFactory = ApiReadRequest_TransactionsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.transactionsRequestProvider2 = transactionsReadRequestFactory;
            // As with fiscal documents, transactions keep the upload request in the unsuffixed
            // field and the read request in suffix 2.
            this.transactionsUploaderProvider = TransactionsUploader_Factory.create(transactionsRepositoryProvider, transactionsRequestProvider, transactionsReadRequestFactory, provideTelemetry$core_releaseProvider, notUniqueErrorResolver$core_releaseProvider);
            // Upload request for sales, built from the shared preferences and API client like
            // every other request factory here.
            this.salesRequestProvider2 = ApiUploadRequest_SalesRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
        }

    }

}
