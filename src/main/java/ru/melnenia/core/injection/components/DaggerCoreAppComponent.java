/*
 * Builds the application's object graph with Dagger. A Builder collects seven module objects, and
 * the component constructor runs two wiring passes that turn module and class factories into
 * providers kept in fields. Providers wrapped in DoubleCheck keep one instance for the component's
 * lifetime: the database, preferences, API client, telemetry, synchronization session and
 * scheduler, periphery manager, router and others. Other providers and the private helper methods
 * build a fresh object on every request, but that object still reads the shared singletons. Public
 * accessors hand objects to callers, and the inject methods fill fields of the app, activity,
 * services and receivers.
 */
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
import android.content.res.Resources;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ru.melnenia.core.AppStateManager_Factory;
import ru.melnenia.core.CommonApplicationCallbacks;
import ru.melnenia.core.CoreActivity;
import ru.melnenia.core.CoreActivity_MembersInjector;
import ru.melnenia.core.CoreApp_MembersInjector;
import ru.melnenia.core.ILocalSupportContactsProvider;
import ru.melnenia.core.IPlansSupportContactsProvider;
import ru.melnenia.core.IPreferencesPropsInitializer;
import ru.melnenia.core.NotificationsCenter_Factory;
import ru.melnenia.core.RegistrationConfigurationProvider;
import ru.melnenia.core.SnackBarNotificationsQueueProcessor_Factory;
import ru.melnenia.core.appstore.AppStoreManager_Factory;
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandlerDataSource_Factory;
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler_Factory;
import ru.melnenia.core.injection.modules.AppNavigation_ProvideAppCiceroneFactory;
import ru.melnenia.core.injection.modules.AppNavigation_ProvideAppNavigatorHolderFactory;
import ru.melnenia.core.injection.modules.AppNavigation_ProvideAppRouterFactory;
import ru.melnenia.core.injection.modules.Basic_NotUniqueErrorResolver$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideAppConfigurationProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideAppStoresProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideBuildTypeFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideContactsProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideContextFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideCrashlyticsPropSetterFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideCrashlyticsPropsInitializerFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideExtensionGroupDescriptorsProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideExtensionsDescriptorsDiffCalculator$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideHomeBannersProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideLocalCacheRepository$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideLocalRecordsArchiver$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvidePeripheryInitializationServiceLauncher$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvidePlansSupportProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvidePreferencesPropsInitializer$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvidePrefsFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideRegistrationConfigurationProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideResourcesFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideSaleSessionsDownloader$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideSharedFiscalizationServiceManager$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideStringResolverFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideSynchronizationContextProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideSynchronizationSession$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideSynchronizedEntitiesValidator$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideTeamViewerInstallDetectorFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideTelemetry$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideWhiteLabelCommonPropsProviderFactory;
import ru.melnenia.core.injection.modules.Database_ProvideDatabaseFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideCreateSaleSessionInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideDeleteSaleSessionInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideGetCameraIsAvailableInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideGetFirstOFDRegCodeInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideGetPeripheryDevicesInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideGetSaleSessionInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideInitializePeripheryInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideListSaleSessionsInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideLogEventInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideSetFirstOFDRegCodeInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideUpdateSaleSessionInteractorFactory;
import ru.melnenia.core.injection.modules.LibrariesModule_ProvideLifePosApiOperationsConfigurationFactory;
import ru.melnenia.core.injection.modules.LibrariesModule_ProvideLifePosApiSignalRConfigurationFactory;
import ru.melnenia.core.injection.modules.Network_ProvideApiClientFactory;
import ru.melnenia.core.injection.modules.UIKitModule_ProvideLPColorSchemeFactory;
import ru.melnenia.core.injection.modules.UIKitModule_ProvideNotificationDefaultDurationFactory;
import ru.melnenia.core.interactors.auth.CheckPhoneAvailabilityCredentialsInteractor;
import ru.melnenia.core.interactors.auth.GetPincodeHashForAutoShiftManagementInteractor;
import ru.melnenia.core.interactors.auth.GetPincodeHashForPincodeSkipInteractor;
import ru.melnenia.core.interactors.auth.IsHiddenSkipPincodeDialogForEmployeeInteractor;
import ru.melnenia.core.interactors.auth.SetPincodeHashForAutoShiftManagementInteractor;
import ru.melnenia.core.interactors.auth.SetPincodeHashForPincodeSkipInteractor;
import ru.melnenia.core.interactors.auth.SetSkipPincodeDialogSettingsForEmployeeInteractor;
import ru.melnenia.core.interactors.auth.SignOutInteractor;
import ru.melnenia.core.interactors.auth.SignUpInteractor;
import ru.melnenia.core.interactors.catalog.CreateDealPositionForGoodInteractor;
import ru.melnenia.core.interactors.catalog.ReadCategoriesWithCountInteractor;
import ru.melnenia.core.interactors.catalog.ReadGoodInteractor;
import ru.melnenia.core.interactors.catalog.ReadGoodsAndCategoriesByCategoryGuidInteractor;
import ru.melnenia.core.interactors.catalog.ReadGoodsCategoryInteractor;
import ru.melnenia.core.interactors.catalog.ReadGoodsInteractor;
import ru.melnenia.core.interactors.catalog.ReadNumberOfGoodsAndCategoriesByCategoryGuidInteractor;
import ru.melnenia.core.interactors.catalog.SearchCategoriesWithCountByNameInteractor;
import ru.melnenia.core.interactors.catalog.SearchGoodsAndCategoriesByNameInteractor;
import ru.melnenia.core.interactors.catalog.SearchGoodsByBarcodeInteractor;
import ru.melnenia.core.interactors.catalog.SearchGoodsByNameInteractor;
import ru.melnenia.core.interactors.chestniyznackcheck.DeleteCheckedMarkPositionInteractor;
import ru.melnenia.core.interactors.chestniyznackcheck.GetMarkIsValidByPositionInteractor;
import ru.melnenia.core.interactors.chestniyznackcheck.SaveCheckedMarkPositionInteractor;
import ru.melnenia.core.interactors.employee.CreateOrUpdateEmployeeInteractor;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor_Factory;
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.employee.GetEmployeeInteractor_Factory;
import ru.melnenia.core.interactors.employee.ListAllEmployeesInteractor;
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableBankTransactionInteractor;
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableFiscalDocumentInteractor;
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableQuickPaymentsTransactionInteractor;
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableSaleInteractor;
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableUomInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.DeleteAllFiscalDocumentsInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.FindLatestZReportInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentByNumberInteractor_Factory;
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentFromLocalCacheByNumberInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor_Factory;
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor_Factory;
import ru.melnenia.core.interactors.fiscalregistrars.GetFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor_Factory;
import ru.melnenia.core.interactors.fiscalregistrars.UpdateFiscalRegistrarInteractor_Factory;
import ru.melnenia.core.interactors.global.CreateGuidInteractor;
import ru.melnenia.core.interactors.global.GetAppConfigurationInteractor;
import ru.melnenia.core.interactors.global.GetAppNameInteractor_Factory;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor_Factory;
import ru.melnenia.core.interactors.global.GetArchivedSalesFilterForCurrentWorkplaceInteractor;
import ru.melnenia.core.interactors.global.GetArchivedSalesFilterForOpenedByInteractor;
import ru.melnenia.core.interactors.global.GetAutomaticShiftManagementEnabledInteractor;
import ru.melnenia.core.interactors.global.GetAvailableToRequestDeviceClassesInteractor;
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor;
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractorImpl;
import ru.melnenia.core.interactors.global.GetCurrentAccessTokenInteractor;
import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor_Factory;
import ru.melnenia.core.interactors.global.GetCurrentAppVersionStateInteractor;
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor_Factory;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor_Factory;
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor_Factory;
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForPaymentStatusInteractor;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForShippingStatusInteractor;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForStateInteractor;
import ru.melnenia.core.interactors.global.GetCurrentUserIdInteractor_Factory;
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor_Factory;
import ru.melnenia.core.interactors.global.GetDefaultBNPLTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultBarcodeScannerInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor_Factory;
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsDisplayInteractor;
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor;
import ru.melnenia.core.interactors.global.GetFinalizationScreenEnabledInteractor;
import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractor;
import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractorImpl;
import ru.melnenia.core.interactors.global.GetHomeBannersInteractor;
import ru.melnenia.core.interactors.global.GetLastValidatedFiscalDocumentInteractor_Factory;
import ru.melnenia.core.interactors.global.GetLocalStorePackageInteractor;
import ru.melnenia.core.interactors.global.GetPendingDeviceRequestsInteractor;
import ru.melnenia.core.interactors.global.GetPreferredSaleAddTypeInteractor;
import ru.melnenia.core.interactors.global.GetPreferredSaleScreenToOpenInteractor;
import ru.melnenia.core.interactors.global.GetSalesFilterBeforeDate;
import ru.melnenia.core.interactors.global.GetSalesFilterBeforeSum;
import ru.melnenia.core.interactors.global.GetSalesFilterByCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetSalesFilterForWorkplaceInteractor;
import ru.melnenia.core.interactors.global.GetSalesFilterFromDate;
import ru.melnenia.core.interactors.global.GetSalesFilterFromSum;
import ru.melnenia.core.interactors.global.GetSalesFilterWithoutBillInteractor;
import ru.melnenia.core.interactors.global.IsAllowedNewDeviceRequestInteractor;
import ru.melnenia.core.interactors.global.IsPrintSlipReceiptAvailable;
import ru.melnenia.core.interactors.global.IsRegistrarAutoRegistrationAdminAreaAllowedInteractor;
import ru.melnenia.core.interactors.global.IsRegistrarAutoRegistrationAllowedInteractor;
import ru.melnenia.core.interactors.global.IsSignUpAllowedInteractor;
import ru.melnenia.core.interactors.global.IsWorkspaceActivatedInteractor;
import ru.melnenia.core.interactors.global.ListenToRetailAppModeChangesInteractor;
import ru.melnenia.core.interactors.global.SetArchivedSalesFilterForCurrentWorkplaceInteractor;
import ru.melnenia.core.interactors.global.SetArchivedSalesFilterForOpenedByInteractor;
import ru.melnenia.core.interactors.global.SetAutomaticShiftManagementEnabledInteractor;
import ru.melnenia.core.interactors.global.SetCurrentAccessTokenInteractor;
import ru.melnenia.core.interactors.global.SetCurrentActivityInteractor;
import ru.melnenia.core.interactors.global.SetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForPaymentStatusInteractor;
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForShippingStatusInteractor;
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForStateInteractor;
import ru.melnenia.core.interactors.global.SetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.interactors.global.SetFinalizationScreenEnabledInteractor;
import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractor;
import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractorImpl;
import ru.melnenia.core.interactors.global.SetLastValidatedFiscalDocumentInteractor_Factory;
import ru.melnenia.core.interactors.global.SetNewModeWarningAsHandledInteractor;
import ru.melnenia.core.interactors.global.SetNewPendingDeviceRequestInteractor;
import ru.melnenia.core.interactors.global.SetPreferredSaleAddTypeInteractor;
import ru.melnenia.core.interactors.global.SetPreferredSaleScreenToOpenInteractor;
import ru.melnenia.core.interactors.global.SetSalesFilterBeforeDate;
import ru.melnenia.core.interactors.global.SetSalesFilterBeforeSum;
import ru.melnenia.core.interactors.global.SetSalesFilterByCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.SetSalesFilterForWorkplaceInteractor;
import ru.melnenia.core.interactors.global.SetSalesFilterFromDate;
import ru.melnenia.core.interactors.global.SetSalesFilterFromSum;
import ru.melnenia.core.interactors.global.SetSalesFilterWithoutBillInteractor;
import ru.melnenia.core.interactors.global.SetSkipQRScanningForBNPLPaymentInteractor;
import ru.melnenia.core.interactors.global.ShouldSkipQRScanningForBNPLPaymentInteractor;
import ru.melnenia.core.interactors.newversionnotification.ClearNewVersionNotificationCounterInteractor;
import ru.melnenia.core.interactors.newversionnotification.GetShouldShowNewVersionNotificationForEmployeeInteractor;
import ru.melnenia.core.interactors.newversionnotification.SetNewVersionNotificationHasShownInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor_Factory;
import ru.melnenia.core.interactors.outlets.GetOutletInteractor_Factory;
import ru.melnenia.core.interactors.outlets.IsCurrentOutletBindedInteractor;
import ru.melnenia.core.interactors.outlets.IsCurrentOutletContainsRetailModeInteractor;
import ru.melnenia.core.interactors.outlets.ListOutletsInteractor;
import ru.melnenia.core.interactors.outlets.UpdateOutletInteractor;
import ru.melnenia.core.interactors.paymentparts.LoadTransactionsForPaymentPartInteractor;
import ru.melnenia.core.interactors.periphery.CktSoftPosExtensionValidatorInteractor;
import ru.melnenia.core.interactors.periphery.DisableSharedFiscalizationInteractor;
import ru.melnenia.core.interactors.periphery.EnableSharedFiscalizationInteractor;
import ru.melnenia.core.interactors.periphery.GetMelneniaCloudFiscalizationDevicesSettingsInteractor;
import ru.melnenia.core.interactors.periphery.GetMelneniaSbpDevicesSettingsInteractor;
import ru.melnenia.core.interactors.periphery.GetMelneniaSmartPosBase64EmvConfigInteractor;
import ru.melnenia.core.interactors.periphery.GetNadexSoftPosVSNInteractor;
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor;
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractorImpl;
import ru.melnenia.core.interactors.periphery.GetPodeliBNPLExtensionInteractor;
import ru.melnenia.core.interactors.periphery.GetPreferredSoftPosDriverModeInteractor;
import ru.melnenia.core.interactors.periphery.GetRegisteredDriversInteractor;
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor;
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractorImpl;
import ru.melnenia.core.interactors.periphery.ManuallySetPeripheryDeviceInteractor;
import ru.melnenia.core.interactors.periphery.RemovePeripheryDeviceInteractor;
import ru.melnenia.core.interactors.periphery.RequestMarketProductInteractor;
import ru.melnenia.core.interactors.periphery.RequestNewDeviceInteractor;
import ru.melnenia.core.interactors.periphery.SetPreferredSoftPosDriverModeInteractor;
import ru.melnenia.core.interactors.plans.LoadPlansInteractor;
import ru.melnenia.core.interactors.quickpayments.ClearRequestGuidOfQuickPaymentsPaymentInteractor;
import ru.melnenia.core.interactors.quickpayments.GetOrCreateRequestGuidForQuickPaymentsInteractor;
import ru.melnenia.core.interactors.roles.IsRoleExistInteractor;
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor;
import ru.melnenia.core.interactors.sale.CountSalesInteractor;
import ru.melnenia.core.interactors.sale.CreateSaleInteractor;
import ru.melnenia.core.interactors.sale.DeleteAllSalesInteractor;
import ru.melnenia.core.interactors.sale.DeleteSaleInteractor;
import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor;
import ru.melnenia.core.interactors.sale.GetFreePositionTypesInteractor;
import ru.melnenia.core.interactors.sale.IsDealPositionFromCatalogInteractor;
import ru.melnenia.core.interactors.sale.ListSalesInteractor;
import ru.melnenia.core.interactors.sale.ReadSaleInteractor;
import ru.melnenia.core.interactors.sale.RemovePositionFromSaleInteractor;
import ru.melnenia.core.interactors.sale.SaveSaleWithSessionsInteractor;
import ru.melnenia.core.interactors.sale.SearchSalesLocallyInteractor;
import ru.melnenia.core.interactors.sale.SearchSalesOnlineInteractor;
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor;
import ru.melnenia.core.interactors.salesession.CreateSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.DeleteSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.GetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.ICreateSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.ListSaleSessionsInteractor;
import ru.melnenia.core.interactors.salesession.UpdateSaleSessionInteractor;
import ru.melnenia.core.interactors.start.ActivateWorkplaceInteractor;
import ru.melnenia.core.interactors.start.SingInByPinCodeInteractor;
import ru.melnenia.core.interactors.synchronization.ArchivingInteractor;
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor_Factory;
import ru.melnenia.core.interactors.synchronization.DisableSynchronizationInteractor_Factory;
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor_Factory;
import ru.melnenia.core.interactors.synchronization.GetSynchronizationEventFlowInteractor_Factory;
import ru.melnenia.core.interactors.synchronization.SynchronizationInteractor_Factory;
import ru.melnenia.core.interactors.telemetry.LogEventInteractorImpl_Factory;
import ru.melnenia.core.interactors.telemetry.LogScreenInteractor;
import ru.melnenia.core.interactors.terminals.CreateTerminalInteractor;
import ru.melnenia.core.interactors.terminals.GetBankTerminalByTerminalIdInteractor;
import ru.melnenia.core.interactors.terminals.GetQuickPaymentsTerminalByTerminalIdInteractor;
import ru.melnenia.core.interactors.transactions.CreateTransactionInteractor;
import ru.melnenia.core.interactors.transactions.DeleteAllTransactionsInteractor;
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor;
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor;
import ru.melnenia.core.interactors.transactions.SearchForBankTransactionsInteractor;
import ru.melnenia.core.interactors.transactions.SearchForQuickPaymentsTransactionInteractor;
import ru.melnenia.core.interactors.uom.CreateOrUpdateUomsInteractor;
import ru.melnenia.core.interactors.uom.GetNotSpecifiedUomInteractor;
import ru.melnenia.core.interactors.uom.IsUomExistInteractor;
import ru.melnenia.core.interactors.validation.ValidationInteractor_Factory;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceFromApiInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor_Factory;
import ru.melnenia.core.interactors.workplace.GetWorkplaceFromApiInteractor;
import ru.melnenia.core.interactors.workplace.GetWorkplaceInteractor_Factory;
import ru.melnenia.core.repository.AppLifetimeParametersRepository_Factory;
import ru.melnenia.core.repository.ChestniyZnakRepository;
import ru.melnenia.core.repository.EmployeesRepository_Factory;
import ru.melnenia.core.repository.FiscalDocumentsRepository_Factory;
import ru.melnenia.core.repository.FiscalRegistrarsRepository_Factory;
import ru.melnenia.core.repository.GoodsCategoriesRepository_Factory;
import ru.melnenia.core.repository.GoodsRepository_Factory;
import ru.melnenia.core.repository.LegalEntitiesRepository_Factory;
import ru.melnenia.core.repository.OrganizationsRepository_Factory;
import ru.melnenia.core.repository.OutletsRepository_Factory;
import ru.melnenia.core.repository.RolesRepository_Factory;
import ru.melnenia.core.repository.SaleSessionsRepository_Factory;
import ru.melnenia.core.repository.SaleWithSessionsRepository;
import ru.melnenia.core.repository.SalesRepository_Factory;
import ru.melnenia.core.repository.TerminalsRepository_Factory;
import ru.melnenia.core.repository.TransactionsRepository_Factory;
import ru.melnenia.core.repository.UomsRepository_Factory;
import ru.melnenia.core.repository.WorkplacesRepository_Factory;
import ru.melnenia.core.services.archiving.LocalRecordsArchiver;
import ru.melnenia.core.services.externalwebsocketapi.ExternalWebSocketApiServer;
import ru.melnenia.core.services.externalwebsocketapi.ExternalWebSocketApiServer_Factory;
import ru.melnenia.core.services.externalwebsocketapi.ExternalWebSocketApiServer_MembersInjector;
import ru.melnenia.core.services.externalwebsocketapi.ExternalWebSocketApiService;
import ru.melnenia.core.services.externalwebsocketapi.ExternalWebSocketApiService_MembersInjector;
import ru.melnenia.core.services.externalwebsocketapi.FakeSaleSessionGenerator;
import ru.melnenia.core.services.externalwebsocketapi.commands.AddFakeDevicesExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.ClearSelectedDeviceExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.CloseFiscalShiftExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GenerationOfFakeSaleExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetAllRegistrarsStatusesExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetCashBalanceExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetDevicesInfoExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetDriversInfoExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetFiscalDocumentExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetFiscalShiftStatusExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetLastFiscalDocumentExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetRegistrarStatusExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.OpenFiscalShiftExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.RegisterCashDepositExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.RegisterCashWithdrawExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.SetRegisteredDriversExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.SetSkipPincodeDialogSettingsExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.SetSkipQRCodeScanningForBNPLExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.SynchronizeExternalWSApiCommand;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationBroadcastReceiver;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationBroadcastReceiver_MembersInjector;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationScheduler_Factory;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationService;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationService_MembersInjector;
import ru.melnenia.core.services.periphery.PeripheryInitializationService;
import ru.melnenia.core.services.periphery.PeripheryInitializationServiceAwaiter;
import ru.melnenia.core.services.periphery.PeripheryInitializationService_MembersInjector;
import ru.melnenia.core.services.periphery.PeripheryManager_Factory;
import ru.melnenia.core.services.sharedfiscalization.SharedFiscalizationRepository;
import ru.melnenia.core.services.sharedfiscalization.SharedFiscalizationService;
import ru.melnenia.core.services.sharedfiscalization.SharedFiscalizationServiceManagerImpl_Factory;
import ru.melnenia.core.services.sharedfiscalization.SharedFiscalizationService_MembersInjector;
import ru.melnenia.core.services.synchronization.EmployeesDownloader_Factory;
import ru.melnenia.core.services.synchronization.FiscalDocumentsUploader_Factory;
import ru.melnenia.core.services.synchronization.FiscalRegistrarsDownloader_Factory;
import ru.melnenia.core.services.synchronization.FiscalRegistrarsUploader_Factory;
import ru.melnenia.core.services.synchronization.GoodsCategoriesDownloader_Factory;
import ru.melnenia.core.services.synchronization.GoodsDownloader_Factory;
import ru.melnenia.core.services.synchronization.LegalEntitiesDownloader_Factory;
import ru.melnenia.core.services.synchronization.NotUniqueErrorResolverImpl_Factory;
import ru.melnenia.core.services.synchronization.OrganizationsDownloader_Factory;
import ru.melnenia.core.services.synchronization.OutletsDownloader_Factory;
import ru.melnenia.core.services.synchronization.OutletsUploader_Factory;
import ru.melnenia.core.services.synchronization.RolesDownloader_Factory;
import ru.melnenia.core.services.synchronization.SaleSessionsUploader_Factory;
import ru.melnenia.core.services.synchronization.SalesDownloader_CacheRecordMapper_Factory;
import ru.melnenia.core.services.synchronization.SalesDownloader_Factory;
import ru.melnenia.core.services.synchronization.SalesUploader_Factory;
import ru.melnenia.core.services.synchronization.ServerTimeResolver_Factory;
import ru.melnenia.core.services.synchronization.SynchronizationBroadcastReceiver;
import ru.melnenia.core.services.synchronization.SynchronizationBroadcastReceiver_MembersInjector;
import ru.melnenia.core.services.synchronization.SynchronizationScheduler_Factory;
import ru.melnenia.core.services.synchronization.SynchronizationService;
import ru.melnenia.core.services.synchronization.SynchronizationService_MembersInjector;
import ru.melnenia.core.services.synchronization.SynchronizationTelemetryHelper_Factory;
import ru.melnenia.core.services.synchronization.TerminalsDownloader_Factory;
import ru.melnenia.core.services.synchronization.TerminalsUploader_Factory;
import ru.melnenia.core.services.synchronization.TransactionsUploader_Factory;
import ru.melnenia.core.services.synchronization.UomsDownloader_Factory;
import ru.melnenia.core.services.synchronization.WorkplacesDownloader_Factory;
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
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_FiscalDocumentsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_FiscalRegistrarsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_OutletsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_SaleSessions_Factory;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_SalesRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_TerminalsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest_TransactionsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_FiscalDocumentsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_FiscalRegistrarsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_OutletsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_SaleSessions_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_SalesRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_TerminalsRequest_Factory;
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest_TransactionsRequest_Factory;
import ru.melnenia.core.storage.AppPeripheryDeviceSettingsStorage_Factory;
import ru.melnenia.core.storage.AppTokenHolder_Factory;
import ru.melnenia.core.telemetry.CommonPropsProviderImpl_Factory;
import ru.melnenia.core.tools.ITeamViewerInstallDetector;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncher;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherAndroid12Impl_Factory;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherBeforeAndroid12Impl_Factory;
import ru.melnenia.core.tools.PermissionsChecker_Factory;
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration;
import ru.melnenia.libraries.signalr.LifePosApiSignalRConfiguration;
import ru.melnenia.uikit.notification.NotificationVisibleInfo;

/**
 * Callers reach the graph only through builder(), which returns a Builder; build() on it returns a
 * CoreAppComponent. This outer class holds no state of its own.
 */
public final class DaggerCoreAppComponent {
  /**
   * The private constructor blocks instantiation, so builder() is the only way in.
   */
  private DaggerCoreAppComponent() {}

  /**
   * Each call returns a separate Builder. Each component built from one owns its own set of
   * singletons, such as its own AppDatabase and ApiClient, so two built components share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds every provider of the graph. Scoping is per instance of this class: a DoubleCheck
   * provider caches its value inside this object, so the value lives exactly as long as this
   * component does.
   */
  private static final class CoreAppComponentImpl extends CoreAppComponent {
    private final CoreAppComponentImpl coreAppComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so one Prefs object serves the whole component. Most get/set
     * interactor pairs below wrap this same instance, which is why a value written through a
     * setter interactor is visible to the matching getter interactor even though each interactor
     * object is new.
     */
    private Provider<Prefs> providePrefsProvider;

    /**
     * Singleton provider, built without dependencies, and injected into CoreApp.
     */
    private Provider<AppStateManager> appStateManagerProvider;

    /**
     * Unscoped, so each get() asks the Basic module again. It feeds only the crashlytics props
     * initializer, which is itself a singleton and therefore receives it on its first build.
     */
    private Provider<ICrashlyticsPropsSetter> provideCrashlyticsPropSetterProvider;

    /**
     * Unscoped module provider shared by the diff calculator, the API client and the
     * synchronization session. Each of them holds the provider, not a fixed value.
     */
    private Provider<ExtensionGroupDescriptorsProvider> provideExtensionGroupDescriptorsProvider;

    /**
     * Download request for terminals. The matching upload and read requests are in the fields with
     * suffixes 2 and 3.
     */
    private Provider<ApiDownloadRequest.TerminalsRequest> terminalsRequestProvider;

    /**
     * One Cicerone instance, cached by DoubleCheck. Both the router and the navigator holder are
     * derived from it, so commands sent through the router reach the navigator set on the holder.
     */
    private Provider<Cicerone<Router>> provideAppCiceroneProvider;

    private Provider<Router> provideAppRouterProvider;

    /**
     * Singleton shared by CommonApplicationCallbacks and SharedFiscalizationService, so
     * notifications queued from either place go through one center.
     */
    private Provider<NotificationsCenter> notificationsCenterProvider;

    /**
     * Singleton handed to all seven uploaders (outlets, fiscal registrars, fiscal documents,
     * terminals, transactions, sales, sale sessions), so they share one resolver instance.
     */
    private Provider<NotUniqueErrorResolver> notUniqueErrorResolver$core_releaseProvider;

    /**
     * Unscoped module provider. Most accessors below skip this field and call the Basic module
     * directly, which gives the same result as a get() here.
     */
    private Provider<IAppConfigurationProvider> provideAppConfigurationProvider;

    private Provider<NavigatorHolder> provideAppNavigatorHolderProvider;

    /**
     * The single AppDatabase of the component. Every repository, whether built by a factory or by
     * a private helper, wraps this one instance, so separate repository objects see the same data.
     */
    private Provider<AppDatabase> provideDatabaseProvider;

    /**
     * Singleton session that receives all downloaders, uploaders and support objects. The
     * synchronize WebSocket command, SynchronizationService, the scheduler and the event-flow
     * interactor all obtain this same instance.
     */
    private Provider<SynchronizationSession> provideSynchronizationSession$core_releaseProvider;

    private Provider<LogEventInteractorImpl> logEventInteractorImplProvider;

    /**
     * Singleton telemetry. It is built once from the app configuration, user-id interactor,
     * app-name interactor and common-props factory, and then reused by uploaders, the periphery
     * manager, logging interactors and the error resolver.
     */
    private Provider<Telemetry> provideTelemetry$core_releaseProvider;

    private Provider<SynchronizationTelemetryHelper> synchronizationTelemetryHelperProvider;

    /**
     * Unscoped; each get() makes a new holder over the shared Prefs. The API client provider
     * receives it as a dependency.
     */
    private Provider<AppTokenHolder> appTokenHolderProvider;

    /**
     * Concrete manager factory, unscoped. The next field exposes it under the interface type
     * through the Basic module, wrapped as a singleton.
     */
    private Provider<SharedFiscalizationServiceManagerImpl> sharedFiscalizationServiceManagerImplProvider;

    private Provider<ISharedFiscalizationServiceManager> provideSharedFiscalizationServiceManager$core_releaseProvider;

    private Provider<DisableSynchronizationInteractor> disableSynchronizationInteractorProvider;

    /**
     * Singleton device-settings storage. The accessor and the fake-devices WebSocket command both
     * read this one instance.
     */
    private Provider<AppPeripheryDeviceSettingsStorage> appPeripheryDeviceSettingsStorageProvider;

    /**
     * Singleton shared by the remove, manual-set, enable and disable interactors, by
     * SharedFiscalizationService and by PeripheryInitializationService, so device state changed
     * through one is seen by the others.
     */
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

    /**
     * Launcher variants kept as unscoped providers. Only the Basic module decides which one to
     * use, and it receives the providers rather than built objects.
     */
    private Provider<PeripheryInitializationServiceLauncherAndroid12Impl> peripheryInitializationServiceLauncherAndroid12ImplProvider;

    private Provider<PeripheryInitializationServiceLauncherBeforeAndroid12Impl> peripheryInitializationServiceLauncherBeforeAndroid12ImplProvider;

    private Provider<PermissionsChecker> permissionsCheckerProvider;

    /**
     * Singleton with no dependencies. The default-device getters, current-activity getter and
     * setter, state, payment and shipping sales filters, periphery manager and shared
     * fiscalization service all read or write this one object.
     */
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

    /**
     * Singleton cache repository given to every downloader and to the synchronization session, so
     * all of them work against one cache object.
     */
    private Provider<IDownloadCacheRepository> provideLocalCacheRepository$core_releaseProvider;

    private Provider<GetSynchronizationEventFlowInteractor> getSynchronizationEventFlowInteractorProvider;

    private Provider<SynchronizationInteractor> synchronizationInteractorProvider;

    private Provider<ISynchronizationContextProvider> provideSynchronizationContextProvider;

    private Provider<ServerTimeResolver> serverTimeResolverProvider;

    private Provider<SynchronizedEntitiesValidator> provideSynchronizedEntitiesValidator$core_releaseProvider;

    private Provider<SaleSessionsDownloader> provideSaleSessionsDownloader$core_releaseProvider;

    /**
     * Singleton scheduler shared by the synchronization, enable, disable and cancel interactors
     * and by SynchronizationBroadcastReceiver. Its value is assigned inline inside the statement
     * that builds the synchronization interactor.
     */
    private Provider<SynchronizationScheduler> synchronizationSchedulerProvider;

    private Provider<IExtensionsDescriptorsDiffCalculator> provideExtensionsDescriptorsDiffCalculator$core_releaseProvider;

    private Provider<CommonPropsProvider> provideWhiteLabelCommonPropsProvider;

    private Provider<Context> provideContextProvider;

    private Provider<CommonPropsProviderImpl> commonPropsProviderImplProvider;

    private Provider<CoreApp.BuildType> provideBuildTypeProvider;

    private Provider<CrashlyticsPropsInitializer> provideCrashlyticsPropsInitializerProvider;

    /**
     * Singleton ApiClient used by every request factory, the error resolver, server time resolver
     * and many interactors. Requests therefore share one client and the token holder it was built
     * with.
     */
    private Provider<ApiClient> provideApiClientProvider;

    private Provider<ILocalAppStoresProvider> provideAppStoresProvider;

    private Provider<LPColorScheme> provideLPColorSchemeProvider;

    private Provider<SnackBarNotificationsQueueProcessor> snackBarNotificationsQueueProcessorProvider;

    private Provider<EmployeesDownloader> employeesDownloaderProvider;

    private Provider<EmployeesRepository> employeesRepositoryProvider;

    private Provider<ApiDownloadRequest.EmployeesRequest> employeesRequestProvider;

    private Provider<FiscalDocumentsRepository> fiscalDocumentsRepositoryProvider;

    private Provider<ApiUploadRequest.FiscalDocumentsRequest> fiscalDocumentsRequestProvider;

    /**
     * Numeric suffixes only tell apart fields whose types share a simple name. For fiscal
     * documents, 1 is the upload request and 2 the read request. For fiscal registrars, outlets,
     * sales and terminals, 1 is download, 2 upload and 3 read. For transactions, 1 is upload and 2
     * read.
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

    /**
     * Upload request for sale sessions; the field with suffix 2 is the read request. The download
     * request lives in saleSessionsRequestProvider.
     */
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
     * Basic is kept after construction because many accessors call its provide methods directly,
     * such as context(), resources() and the configuration-based interactors, instead of going
     * through a provider field.
     */
    private final Basic basic;

    /**
     * Kept so accessors can pass concrete interactor objects through its provide methods, which
     * return the interface types declared by the component.
     */
    private final Interactors interactors;

    /**
     * Kept for the LifePos configuration accessors and for requestMarketProductInteractor.
     * Database, AppNavigation and Network are not stored, because only the factories built during
     * wiring use them.
     */
    private final LibrariesModule librariesModule;

    private final UIKitModule uIKitModule;

    /**
     * Takes all seven modules as passed by Builder.build(), which has already filled defaults or
     * rejected missing required modules.
     */
    private CoreAppComponentImpl(Basic basicParam, Database databaseParam,
        AppNavigation appNavigationParam, Network networkParam, Interactors interactorsParam,
        LibrariesModule librariesModuleParam, UIKitModule uIKitModuleParam) {
      this.basic = basicParam;
      this.interactors = interactorsParam;
      this.librariesModule = librariesModuleParam;
      this.uIKitModule = uIKitModuleParam;
      // initialize must run before initialize2. The second pass reads fields set by the first,
      // such as notUniqueErrorResolver$core_releaseProvider, salesRequestProvider2 and the
      // repository factories. Swapping the calls would hand those factories null providers.
      initialize(basicParam, databaseParam, appNavigationParam, networkParam, interactorsParam, librariesModuleParam, uIKitModuleParam);
      initialize2(basicParam, databaseParam, appNavigationParam, networkParam, interactorsParam, librariesModuleParam, uIKitModuleParam);
    }

    /**
     * Builds a new repository on every call, over the singleton database. For example,
     * readCategoriesWithCountInteractor calls this and goodsCategoriesRepository once each,
     * getting two new repository objects backed by one AppDatabase.
     */
    private GoodsRepository goodsRepository() {
      return new GoodsRepository(provideDatabaseProvider.get());
    }

    private GoodsCategoriesRepository goodsCategoriesRepository() {
      return new GoodsCategoriesRepository(provideDatabaseProvider.get());
    }


    private UomsRepository uomsRepository() {
      return new UomsRepository(provideDatabaseProvider.get());
    }

    private EmployeesRepository employeesRepository() {
      return new EmployeesRepository(provideDatabaseProvider.get());
    }

    private RolesRepository rolesRepository() {
      return new RolesRepository(provideDatabaseProvider.get());
    }

    /**
     * Unlike the goods, categories, units, employees and roles repositories, this one also needs
     * the singleton extensions diff calculator. The same holds for the fiscal registrars, sale
     * sessions, sales, outlets, terminals and transactions repositories below.
     */
    private FiscalDocumentsRepository fiscalDocumentsRepository() {
      return new FiscalDocumentsRepository(provideDatabaseProvider.get(), provideExtensionsDescriptorsDiffCalculator$core_releaseProvider.get());
    }

    private FiscalRegistrarsRepository fiscalRegistrarsRepository() {
      return new FiscalRegistrarsRepository(provideDatabaseProvider.get(), provideExtensionsDescriptorsDiffCalculator$core_releaseProvider.get());
    }

    /**
     * Both OFD registration-code implementations wrap the one Prefs instance. A value stored
     * through the setter is read back by the getter, even though every call builds new objects.
     */
    private GetFirstOFDRegCodeInteractorImpl getFirstOFDRegCodeInteractorImpl() {
      return new GetFirstOFDRegCodeInteractorImpl(providePrefsProvider.get());
    }

    private SetFirstOFDRegCodeInteractorImpl setFirstOFDRegCodeInteractorImpl() {
      return new SetFirstOFDRegCodeInteractorImpl(providePrefsProvider.get());
    }

    private OrganizationsRepository organizationsRepository() {
      return new OrganizationsRepository(provideDatabaseProvider.get());
    }

    /**
     * Gets the Context straight from the Basic module on each call rather than through
     * provideContextProvider; both paths end in the same module method.
     */
    private GetCameraIsAvailableInteractorImpl getCameraIsAvailableInteractorImpl() {
      return new GetCameraIsAvailableInteractorImpl(Basic_ProvideContextFactory.provideContext(basic));
    }

    private SaleSessionsRepository saleSessionsRepository() {
      return new SaleSessionsRepository(provideDatabaseProvider.get(), provideExtensionsDescriptorsDiffCalculator$core_releaseProvider.get());
    }

    /**
     * Helpers ending in 2 build the concrete sale-session interactor. The public accessor of the
     * same name passes that object through the Interactors module, which returns it under the
     * interface type.
     */
    private CreateSaleSessionInteractor createSaleSessionInteractor2() {
      return new CreateSaleSessionInteractor(saleSessionsRepository());
    }

    private UpdateSaleSessionInteractor updateSaleSessionInteractor2() {
      return new UpdateSaleSessionInteractor(saleSessionsRepository());
    }

    /**
     * Also depends on the public readSaleInteractor(). So one call builds a sale sessions
     * repository plus a read interactor with its own sales, employees, outlets and units
     * repositories, five repository objects in all over one database.
     */
    private GetSaleSessionInteractor getSaleSessionInteractor2() {
      return new GetSaleSessionInteractor(saleSessionsRepository(), readSaleInteractor());
    }

    private DeleteSaleSessionInteractor deleteSaleSessionInteractor() {
      return new DeleteSaleSessionInteractor(saleSessionsRepository());
    }

    private SalesRepository salesRepository() {
      return new SalesRepository(provideDatabaseProvider.get(), provideExtensionsDescriptorsDiffCalculator$core_releaseProvider.get());
    }

    /**
     * Needs both sale sessions and sales repositories; each call builds new ones of each.
     */
    private ListSaleSessionsInteractor listSaleSessionsInteractor2() {
      return new ListSaleSessionsInteractor(saleSessionsRepository(), salesRepository());
    }

    private OutletsRepository outletsRepository() {
      return new OutletsRepository(provideDatabaseProvider.get(), provideExtensionsDescriptorsDiffCalculator$core_releaseProvider.get());
    }

    private LegalEntitiesRepository legalEntitiesRepository() {
      return new LegalEntitiesRepository(provideDatabaseProvider.get());
    }

    /**
     * New awaiter per call, built from the module Context. The periphery initializer and three
     * WebSocket commands (add fake devices, get devices info, set registered drivers) each get
     * their own awaiter.
     */
    private PeripheryInitializationServiceAwaiter peripheryInitializationServiceAwaiter() {
      return new PeripheryInitializationServiceAwaiter(Basic_ProvideContextFactory.provideContext(basic));
    }

    private InitializePeripheryInteractorImpl initializePeripheryInteractorImpl() {
      return new InitializePeripheryInteractorImpl(peripheryInitializationServiceAwaiter());
    }

    private GetPeripheryDevicesInteractorImpl getPeripheryDevicesInteractorImpl() {
      // Reads the singleton lifetime-parameters repository, so every instance sees the same device
      // state that the default-device getters read.
      return new GetPeripheryDevicesInteractorImpl(appLifetimeParametersRepositoryProvider.get());
    }

    private WorkplacesRepository workplacesRepository() {
      return new WorkplacesRepository(provideDatabaseProvider.get());
    }

    /**
     * Backed by the API client and Prefs rather than the database. searchSalesOnlineInteractor
     * uses it, while the local search uses salesRepository.
     */
    private SaleWithSessionsRepository saleWithSessionsRepository() {
      return new SaleWithSessionsRepository(provideApiClientProvider.get(), providePrefsProvider.get());
    }

    private TerminalsRepository terminalsRepository() {
      return new TerminalsRepository(provideDatabaseProvider.get(), provideExtensionsDescriptorsDiffCalculator$core_releaseProvider.get());
    }

    private TransactionsRepository transactionsRepository() {
      return new TransactionsRepository(provideDatabaseProvider.get(), provideExtensionsDescriptorsDiffCalculator$core_releaseProvider.get());
    }

    /**
     * Lets the Basic module build the archiver from four new repositories: sales, fiscal
     * documents, transactions and sale sessions.
     */
    private LocalRecordsArchiver localRecordsArchiver() {
      return Basic_ProvideLocalRecordsArchiver$core_releaseFactory.provideLocalRecordsArchiver$core_release(basic, salesRepository(), fiscalDocumentsRepository(), transactionsRepository(), saleSessionsRepository());
    }

    private ChestniyZnakRepository chestniyZnakRepository() {
      return new ChestniyZnakRepository(provideDatabaseProvider.get());
    }

    /**
     * Builds the transactions read request directly, with the singleton Prefs and API client. It
     * is the same type the ApiReadRequest_TransactionsRequest_Factory in initialize produces for
     * the uploader, but built separately here.
     */
    private ApiReadRequest.TransactionsRequest transactionsRequest() {
      return new ApiReadRequest.TransactionsRequest(providePrefsProvider.get(), provideApiClientProvider.get());
    }

    /**
     * The WebSocket command helpers each build a new command per call. They run only while a new
     * ExternalWebSocketApiServer is being member-injected.
     */
    private SetSkipPincodeDialogSettingsExternalWSApiCommand setSkipPincodeDialogSettingsExternalWSApiCommand() {
      return new SetSkipPincodeDialogSettingsExternalWSApiCommand(setHideSkipPincodeDialogForEmployeeInteractor());
    }

    /**
     * The fiscal-shift and cash commands below each get their own
     * GetDefaultFiscalRegistrarInteractor. Every one of those wraps the same lifetime-parameters
     * singleton, so all commands read the same shared registrar state.
     */
    private GetRegistrarStatusExternalWSApiCommand getRegistrarStatusExternalWSApiCommand() {
      return new GetRegistrarStatusExternalWSApiCommand(getDefaultFiscalRegistrarInteractor());
    }

    private RegisterCashWithdrawExternalWSApiCommand registerCashWithdrawExternalWSApiCommand() {
      return new RegisterCashWithdrawExternalWSApiCommand(getDefaultFiscalRegistrarInteractor());
    }

    private RegisterCashDepositExternalWSApiCommand registerCashDepositExternalWSApiCommand() {
      return new RegisterCashDepositExternalWSApiCommand(getDefaultFiscalRegistrarInteractor());
    }

    private CloseFiscalShiftExternalWSApiCommand closeFiscalShiftExternalWSApiCommand() {
      return new CloseFiscalShiftExternalWSApiCommand(getDefaultFiscalRegistrarInteractor());
    }

    private OpenFiscalShiftExternalWSApiCommand openFiscalShiftExternalWSApiCommand() {
      return new OpenFiscalShiftExternalWSApiCommand(getDefaultFiscalRegistrarInteractor());
    }

    private GetCashBalanceExternalWSApiCommand getCashBalanceExternalWSApiCommand() {
      return new GetCashBalanceExternalWSApiCommand(getDefaultFiscalRegistrarInteractor());
    }

    private GetFiscalShiftStatusExternalWSApiCommand getFiscalShiftStatusExternalWSApiCommand(
        ) {
      return new GetFiscalShiftStatusExternalWSApiCommand(getDefaultFiscalRegistrarInteractor());
    }

    /**
     * Receives the singleton session, the same object SynchronizationService is injected with. A
     * synchronize request over the WebSocket and the service therefore act on one session.
     */
    private SynchronizeExternalWSApiCommand synchronizeExternalWSApiCommand() {
      return new SynchronizeExternalWSApiCommand(provideSynchronizationSession$core_releaseProvider.get());
    }

    /**
     * Builds a fresh generator from seven dependencies: current employee and outlet interactors
     * plus the sales, units, transactions, fiscal registrars and fiscal documents repositories,
     * all over the shared database.
     */
    private FakeSaleSessionGenerator fakeSaleSessionGenerator() {
      return new FakeSaleSessionGenerator(getCurrentEmployeeInteractor(), getCurrentOutletInteractor(), salesRepository(), uomsRepository(), transactionsRepository(), fiscalRegistrarsRepository(), fiscalDocumentsRepository());
    }

    private GenerationOfFakeSaleExternalWSApiCommand generationOfFakeSaleExternalWSApiCommand() {
      return new GenerationOfFakeSaleExternalWSApiCommand(fakeSaleSessionGenerator());
    }

    private ClearSelectedDeviceExternalWSApiCommand clearSelectedDeviceExternalWSApiCommand() {
      // Combines five default-device getters with a remove interactor. The getters read the
      // lifetime-parameters singleton, and the remover wraps the singleton periphery manager.
      return new ClearSelectedDeviceExternalWSApiCommand(getDefaultFiscalRegistrarInteractor(), getDefaultQuickPaymentsTerminalInteractor(), getDefaultPaymentTerminalInteractor(), getDefaultReceiptPrinterInteractor(), getDefaultBarcodeScannerInteractor(), removePeripheryDeviceInteractor());
    }

    private GetAllRegistrarsStatusesExternalWSApiCommand getAllRegistrarsStatusesExternalWSApiCommand(
        ) {
      return new GetAllRegistrarsStatusesExternalWSApiCommand(getPeripheryDevicesInteractor());
    }

    private GetLastFiscalDocumentExternalWSApiCommand getLastFiscalDocumentExternalWSApiCommand() {
      return new GetLastFiscalDocumentExternalWSApiCommand(getDefaultFiscalRegistrarInteractor());
    }

    private GetFiscalDocumentExternalWSApiCommand getFiscalDocumentExternalWSApiCommand() {
      return new GetFiscalDocumentExternalWSApiCommand(getDefaultFiscalRegistrarInteractor());
    }

    /**
     * Pairs the singleton device-settings storage with a new initialization awaiter.
     */
    private AddFakeDevicesExternalWSApiCommand addFakeDevicesExternalWSApiCommand() {
      return new AddFakeDevicesExternalWSApiCommand(appPeripheryDeviceSettingsStorageProvider.get(), peripheryInitializationServiceAwaiter());
    }

    private GetDevicesInfoExternalWSApiCommand getDevicesInfoExternalWSApiCommand() {
      return new GetDevicesInfoExternalWSApiCommand(peripheryInitializationServiceAwaiter(), getPeripheryDevicesInteractor(), getDefaultFiscalRegistrarInteractor(), getDefaultQuickPaymentsTerminalInteractor(), getDefaultPaymentTerminalInteractor(), getDefaultReceiptPrinterInteractor(), getDefaultBarcodeScannerInteractor());
    }

    private SetRegisteredDriversExternalWSApiCommand setRegisteredDriversExternalWSApiCommand() {
      return new SetRegisteredDriversExternalWSApiCommand(peripheryInitializationServiceAwaiter());
    }

    private SetSkipQRCodeScanningForBNPLExternalWSApiCommand setSkipQRCodeScanningForBNPLExternalWSApiCommand(
        ) {
      return new SetSkipQRCodeScanningForBNPLExternalWSApiCommand(setSkipQRScanningForBNPLPaymentInteractor());
    }

    /**
     * Creates a bare server with newInstance() and then fills its nineteen command fields through
     * injectExternalWebSocketApiServer. Each call therefore yields a new server with new command
     * objects.
     */
    private ExternalWebSocketApiServer externalWebSocketApiServer() {
      return injectExternalWebSocketApiServer(ExternalWebSocketApiServer_Factory.newInstance());
    }

    private SharedFiscalizationRepository sharedFiscalizationRepository() {
      return new SharedFiscalizationRepository(provideDatabaseProvider.get());
    }

    /**
     * Direct construction used only when injecting SharedFiscalizationService. The provider field
     * of the same type is what telemetry and crashlytics props use.
     */
    private GetCurrentUserIdInteractor getCurrentUserIdInteractor() {
      return new GetCurrentUserIdInteractor(providePrefsProvider.get());
    }

    /**
     * Same six inputs as the CommonPropsProviderImpl_Factory wired in initialize, but built
     * directly for SharedFiscalizationService. The last input is the white-label singleton.
     */
    private CommonPropsProviderImpl commonPropsProviderImpl() {
      return new CommonPropsProviderImpl(getCurrentOrganizationInteractor(), getCurrentOutletInteractor(), getCurrentEmployeeInteractor(), getCurrentWorkplaceInteractor(), getAppVersionNameInteractor(), provideWhiteLabelCommonPropsProvider.get());
    }

        /**
         * Wires the core providers: database, preferences, API client, repositories,
         * interactors, synchronization downloaders and uploaders.
         */
        private void initialize(final Basic basicParam, final Database databaseParam,
                final AppNavigation appNavigationParam, final Network networkParam, final Interactors interactorsParam,
                final LibrariesModule librariesModuleParam, final UIKitModule uIKitModuleParam) {
            // provideContextProvider is assigned inside this argument list because the very next
            // statement reads it for Prefs. Moving that assignment below any reader would leave it
            // null there.
            this.provideDatabaseProvider = DoubleCheck.provider(Database_ProvideDatabaseFactory.create(databaseParam, provideContextProvider = Basic_ProvideContextFactory.create(basicParam)));
            // Prefs is a DoubleCheck singleton created on first get(), not here. Wiring only
            // stores providers; no object is built until something asks for it.
            this.providePrefsProvider = DoubleCheck.provider(Basic_ProvidePrefsFactory.create(basicParam, provideContextProvider));
            Basic_ProvideExtensionGroupDescriptorsProviderFactory extensionGroupDescriptorsFactory = Basic_ProvideExtensionGroupDescriptorsProviderFactory.create(basicParam);
            this.provideExtensionGroupDescriptorsProvider = extensionGroupDescriptorsFactory;
            // The diff calculator singleton takes Prefs and the descriptors factory. It has to be
            // assigned before any repository factory below, since fiscal, sales, sessions,
            // outlets, terminals and transactions repositories capture this field.
            this.provideExtensionsDescriptorsDiffCalculator$core_releaseProvider = DoubleCheck.provider(Basic_ProvideExtensionsDescriptorsDiffCalculator$core_releaseFactory.create(basicParam, providePrefsProvider, extensionGroupDescriptorsFactory));
            this.appTokenHolderProvider = AppTokenHolder_Factory.create(providePrefsProvider);
            Basic_ProvideBuildTypeFactory buildTypeFactory = Basic_ProvideBuildTypeFactory.create(basicParam);
            this.provideBuildTypeProvider = buildTypeFactory;
            // The singleton API client captures the token holder, build type and descriptors
            // providers. All request factories created later read this field, so it must already
            // be set when they are created.
            this.provideApiClientProvider = DoubleCheck.provider(Network_ProvideApiClientFactory.create(networkParam, appTokenHolderProvider, buildTypeFactory, provideExtensionGroupDescriptorsProvider));
            this.appLifetimeParametersRepositoryProvider = DoubleCheck.provider(AppLifetimeParametersRepository_Factory.create());
            this.provideAppConfigurationProvider = Basic_ProvideAppConfigurationProviderFactory.create(basicParam);
            this.getCurrentUserIdInteractorProvider = GetCurrentUserIdInteractor_Factory.create(providePrefsProvider);
            this.getAppNameInteractorProvider = GetAppNameInteractor_Factory.create(provideContextProvider);
            this.organizationsRepositoryProvider = OrganizationsRepository_Factory.create(provideDatabaseProvider);
            // The local variable has the same name as the field; after the next assignment both
            // refer to one factory. The common-props factory below uses the local name.
            GetCurrentOrganizationInteractor_Factory getCurrentOrganizationInteractorProvider = GetCurrentOrganizationInteractor_Factory.create(organizationsRepositoryProvider, providePrefsProvider);
            this.getCurrentOrganizationInteractorProvider = getCurrentOrganizationInteractorProvider;
            GetCurrentOutletGuidInteractor_Factory getCurrentOutletGuidInteractorProvider = GetCurrentOutletGuidInteractor_Factory.create(providePrefsProvider);
            this.getCurrentOutletGuidInteractorProvider = getCurrentOutletGuidInteractorProvider;
            this.outletsRepositoryProvider = OutletsRepository_Factory.create(provideDatabaseProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider);
            LegalEntitiesRepository_Factory legalEntitiesRepositoryFactory = LegalEntitiesRepository_Factory.create(provideDatabaseProvider);
            this.legalEntitiesRepositoryProvider = legalEntitiesRepositoryFactory;
            GetOutletInteractor_Factory getOutletInteractorFactory = GetOutletInteractor_Factory.create(outletsRepositoryProvider, legalEntitiesRepositoryFactory);
            this.getOutletInteractorProvider = getOutletInteractorFactory;
            // The current-outlet chain resolves in two steps. The outlet GUID comes from Prefs,
            // and GetOutletInteractor then looks it up in the outlets repository together with the
            // legal entities repository.
            GetCurrentOutletInteractor_Factory getCurrentOutletInteractorFactory = GetCurrentOutletInteractor_Factory.create(getCurrentOutletGuidInteractorProvider, getOutletInteractorFactory);
            this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorFactory;
            GetCurrentEmployeeGuidInteractor_Factory getCurrentEmployeeGuidInteractorProvider = GetCurrentEmployeeGuidInteractor_Factory.create(providePrefsProvider);
            this.getCurrentEmployeeGuidInteractorProvider = getCurrentEmployeeGuidInteractorProvider;
            EmployeesRepository_Factory employeesRepositoryFactory = EmployeesRepository_Factory.create(provideDatabaseProvider);
            this.employeesRepositoryProvider = employeesRepositoryFactory;
            RolesRepository_Factory rolesRepositoryFactory = RolesRepository_Factory.create(provideDatabaseProvider);
            this.rolesRepositoryProvider = rolesRepositoryFactory;
            GetEmployeeInteractor_Factory getEmployeeInteractorFactory = GetEmployeeInteractor_Factory.create(employeesRepositoryFactory, rolesRepositoryFactory);
            this.getEmployeeInteractorProvider = getEmployeeInteractorFactory;
            // Current employee follows the same two-step pattern: a GUID from Prefs, then a lookup
            // in the employees repository combined with the roles repository.
            GetCurrentEmployeeInteractor_Factory getCurrentEmployeeInteractorFactory = GetCurrentEmployeeInteractor_Factory.create(getCurrentEmployeeGuidInteractorProvider, getEmployeeInteractorFactory);
            this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorFactory;
            GetCurrentWorkplaceGuidInteractor_Factory getCurrentWorkplaceGuidInteractorProvider = GetCurrentWorkplaceGuidInteractor_Factory.create(providePrefsProvider);
            this.getCurrentWorkplaceGuidInteractorProvider = getCurrentWorkplaceGuidInteractorProvider;
            WorkplacesRepository_Factory workplacesRepositoryFactory = WorkplacesRepository_Factory.create(provideDatabaseProvider);
            this.workplacesRepositoryProvider = workplacesRepositoryFactory;
            GetWorkplaceInteractor_Factory getWorkplaceInteractorFactory = GetWorkplaceInteractor_Factory.create(workplacesRepositoryFactory);
            this.getWorkplaceInteractorProvider = getWorkplaceInteractorFactory;
            // Current workplace follows the same pattern, with the GUID from Prefs and a lookup in
            // the workplaces repository alone.
            GetCurrentWorkplaceInteractor_Factory getCurrentWorkplaceInteractorFactory = GetCurrentWorkplaceInteractor_Factory.create(getCurrentWorkplaceGuidInteractorProvider, getWorkplaceInteractorFactory);
            this.getCurrentWorkplaceInteractorProvider = getCurrentWorkplaceInteractorFactory;
            GetAppVersionNameInteractor_Factory getAppVersionNameInteractorFactory = GetAppVersionNameInteractor_Factory.create(provideAppConfigurationProvider);
            this.getAppVersionNameInteractorProvider = getAppVersionNameInteractorFactory;
            // Stored through a raw Provider type and wrapped in DoubleCheck, so the white-label
            // props object is built once. The per-call commonPropsProviderImpl helper reuses it
            // through the field.
            Provider whiteLabelCommonPropsProvider = DoubleCheck.provider(Basic_ProvideWhiteLabelCommonPropsProviderFactory.create(basicParam));
            this.provideWhiteLabelCommonPropsProvider = whiteLabelCommonPropsProvider;
            // Unscoped factory, so every get() produces a new props provider from
            // current-organization, outlet, employee, workplace and app-version interactors plus
            // the white-label props.
            CommonPropsProviderImpl_Factory commonPropsProviderImplFactory = CommonPropsProviderImpl_Factory.create(getCurrentOrganizationInteractorProvider, getCurrentOutletInteractorFactory, getCurrentEmployeeInteractorFactory, getCurrentWorkplaceInteractorFactory, getAppVersionNameInteractorFactory, whiteLabelCommonPropsProvider);
            this.commonPropsProviderImplProvider = commonPropsProviderImplFactory;
            // Telemetry receives the common-props factory itself rather than one built instance,
            // so it can request props objects later through that provider.
            this.provideTelemetry$core_releaseProvider = DoubleCheck.provider(Basic_ProvideTelemetry$core_releaseFactory.create(basicParam, provideAppConfigurationProvider, getCurrentUserIdInteractorProvider, getAppNameInteractorProvider, commonPropsProviderImplFactory));
            LogEventInteractorImpl_Factory logEventInteractorImplFactory = LogEventInteractorImpl_Factory.create(provideTelemetry$core_releaseProvider);
            this.logEventInteractorImplProvider = logEventInteractorImplFactory;
            // The Interactors module binds the implementation factory to the LogEventInteractor
            // type. The DoubleCheck wrapper makes logEventInteractor() return one instance each
            // time.
            this.provideLogEventInteractorProvider = DoubleCheck.provider(Interactors_ProvideLogEventInteractorFactory.create(interactorsParam, logEventInteractorImplFactory));
            Basic_ProvideCrashlyticsPropSetterFactory crashlyticsPropSetterFactory = Basic_ProvideCrashlyticsPropSetterFactory.create(basicParam);
            this.provideCrashlyticsPropSetterProvider = crashlyticsPropSetterFactory;
            // Singleton initializer built from the six context interactors (organization, outlet,
            // employee, workplace, app version, user id) plus the property setter. The
            // synchronization session receives this same initializer.
            this.provideCrashlyticsPropsInitializerProvider = DoubleCheck.provider(Basic_ProvideCrashlyticsPropsInitializerFactory.create(basicParam, getCurrentOrganizationInteractorProvider, getCurrentOutletInteractorProvider, getCurrentEmployeeInteractorProvider, getCurrentWorkplaceInteractorProvider, getAppVersionNameInteractorProvider, getCurrentUserIdInteractorProvider, crashlyticsPropSetterFactory));
            GetCurrentActivityInteractor_Factory getCurrentActivityInteractorFactory = GetCurrentActivityInteractor_Factory.create(appLifetimeParametersRepositoryProvider);
            this.getCurrentActivityInteractorProvider = getCurrentActivityInteractorFactory;
            // Singleton checker that needs the Context and the current-activity interactor.
            // CoreActivity receives this same instance.
            this.permissionsCheckerProvider = DoubleCheck.provider(PermissionsChecker_Factory.create(provideContextProvider, getCurrentActivityInteractorFactory));
            FiscalRegistrarsRepository_Factory fiscalRegistrarsRepositoryFactory = FiscalRegistrarsRepository_Factory.create(provideDatabaseProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider);
            this.fiscalRegistrarsRepositoryProvider = fiscalRegistrarsRepositoryFactory;
            // The local factory and the field fiscalRegistrarsRepositoryProvider are the same
            // object, so the three registrar interactors created here share one repository
            // factory.
            this.readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider = ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor_Factory.create(fiscalRegistrarsRepositoryFactory);
            CreateFiscalRegistrarInteractor_Factory createFiscalRegistrarInteractorFactory = CreateFiscalRegistrarInteractor_Factory.create(fiscalRegistrarsRepositoryProvider);
            this.createFiscalRegistrarInteractorProvider = createFiscalRegistrarInteractorFactory;
            this.updateFiscalRegistrarInteractorProvider = UpdateFiscalRegistrarInteractor_Factory.create(this.fiscalRegistrarsRepositoryProvider);
            this.sharedFiscalizationServiceManagerImplProvider = SharedFiscalizationServiceManagerImpl_Factory.create(provideContextProvider);
            // Wraps the concrete manager factory so the interface binding is resolved once; the
            // periphery manager is its consumer.
            this.provideSharedFiscalizationServiceManager$core_releaseProvider = DoubleCheck.provider(Basic_ProvideSharedFiscalizationServiceManager$core_releaseFactory.create(basicParam, sharedFiscalizationServiceManagerImplProvider));
            FiscalValidationScheduler_Factory fiscalValidationSchedulerFactory = FiscalValidationScheduler_Factory.create(provideContextProvider);
            this.fiscalValidationSchedulerProvider = fiscalValidationSchedulerFactory;
            // The periphery manager takes ten providers, all assigned above. It pulls registrar
            // lookup, create and update interactors, telemetry, the shared-fiscalization manager
            // and the fiscal-validation scheduler. Moving this line earlier would capture null
            // fields.
            this.peripheryManagerProvider = DoubleCheck.provider(PeripheryManager_Factory.create(getCurrentOutletInteractorFactory, providePrefsProvider, appLifetimeParametersRepositoryProvider, readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider, createFiscalRegistrarInteractorFactory, updateFiscalRegistrarInteractorProvider, provideTelemetry$core_releaseProvider, provideSharedFiscalizationServiceManager$core_releaseProvider, fiscalValidationSchedulerFactory, getCurrentActivityInteractorFactory));
            this.provideStringResolverProvider = DoubleCheck.provider(Basic_ProvideStringResolverFactory.create(basicParam, provideContextProvider));
            // The download cache is a database-backed singleton. It must exist before the
            // downloaders below, each of which takes it as its last dependency.
            this.provideLocalCacheRepository$core_releaseProvider = DoubleCheck.provider(Basic_ProvideLocalCacheRepository$core_releaseFactory.create(basicParam, provideDatabaseProvider));
            // Each downloader below pairs its repository with a download request built from Prefs
            // and the API client, plus the shared cache. The pattern repeats for roles, legal
            // entities, outlets, employees, workplaces, terminals, fiscal registrars,
            // organizations, units, categories, goods and sales.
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
            // The workplaces request alone also takes the current workplace GUID interactor in
            // addition to Prefs and the API client.
            ApiDownloadRequest_WorkplacesRequest_Factory workplacesRequestFactory = ApiDownloadRequest_WorkplacesRequest_Factory.create(providePrefsProvider, provideApiClientProvider, getCurrentWorkplaceGuidInteractorProvider);
            this.workplacesRequestProvider = workplacesRequestFactory;
            this.workplacesDownloaderProvider = WorkplacesDownloader_Factory.create(workplacesRepositoryProvider, workplacesRequestFactory, provideLocalCacheRepository$core_releaseProvider);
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
            // The goods downloader also takes Prefs directly, between the repository and the
            // request.
            this.goodsDownloaderProvider = GoodsDownloader_Factory.create(goodsRepositoryProvider, providePrefsProvider, goodsRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            this.salesRepositoryProvider = SalesRepository_Factory.create(provideDatabaseProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider);
            this.saleSessionsRepositoryProvider = SaleSessionsRepository_Factory.create(provideDatabaseProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider);
            ApiDownloadRequest_SalesRequest_Factory salesRequestFactory = ApiDownloadRequest_SalesRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.salesRequestProvider = salesRequestFactory;
            // The sales downloader needs more inputs: the sale sessions repository, the API
            // client, Prefs and a new cache-record mapper beside the usual repository, request and
            // cache.
            this.salesDownloaderProvider = SalesDownloader_Factory.create(salesRepositoryProvider, saleSessionsRepositoryProvider, salesRequestFactory, provideApiClientProvider, providePrefsProvider, provideLocalCacheRepository$core_releaseProvider, SalesDownloader_CacheRecordMapper_Factory.create());
            ApiDownloadRequest_SaleSessionsRequest_Factory saleSessionsRequestFactory = ApiDownloadRequest_SaleSessionsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.saleSessionsRequestProvider = saleSessionsRequestFactory;
            // The sale sessions downloader is built through the Basic module from the repository,
            // download request and cache, instead of through its own class factory.
            this.provideSaleSessionsDownloader$core_releaseProvider = Basic_ProvideSaleSessionsDownloader$core_releaseFactory.create(basicParam, saleSessionsRepositoryProvider, saleSessionsRequestFactory, provideLocalCacheRepository$core_releaseProvider);
            this.outletsRequestProvider2 = ApiUploadRequest_OutletsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.outletsRequestProvider3 = ApiReadRequest_OutletsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.fiscalDocumentsRepositoryProvider = FiscalDocumentsRepository_Factory.create(provideDatabaseProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider);
            TransactionsRepository_Factory transactionsRepositoryFactory = TransactionsRepository_Factory.create(provideDatabaseProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider);
            this.transactionsRepositoryProvider = transactionsRepositoryFactory;
            // The resolver implementation gets four repositories, Prefs, the API client and
            // telemetry. The transactions argument is the local factory, identical to
            // transactionsRepositoryProvider.
            this.notUniqueErrorResolverImplProvider = NotUniqueErrorResolverImpl_Factory.create(fiscalRegistrarsRepositoryProvider, fiscalDocumentsRepositoryProvider, saleSessionsRepositoryProvider, terminalsRepositoryProvider, transactionsRepositoryFactory, providePrefsProvider, provideApiClientProvider, provideTelemetry$core_releaseProvider);
            // The Basic module exposes the implementation as NotUniqueErrorResolver, and
            // DoubleCheck keeps one resolver for all uploaders.
            this.notUniqueErrorResolver$core_releaseProvider = DoubleCheck.provider(Basic_NotUniqueErrorResolver$core_releaseFactory.create(basicParam, notUniqueErrorResolverImplProvider));
            // Each uploader receives an upload request, a read request, telemetry and the
            // resolver, all built from the same Prefs and API client. The argument order follows
            // each uploader's constructor; the fiscal registrars uploader takes telemetry before
            // its read request.
            this.outletsUploaderProvider = OutletsUploader_Factory.create(outletsRepositoryProvider, outletsRequestProvider2, outletsRequestProvider3, provideTelemetry$core_releaseProvider, notUniqueErrorResolver$core_releaseProvider);
            this.fiscalRegistrarsRequestProvider2 = ApiUploadRequest_FiscalRegistrarsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            ApiReadRequest_FiscalRegistrarsRequest_Factory fiscalRegistrarsReadRequestFactory = ApiReadRequest_FiscalRegistrarsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.fiscalRegistrarsRequestProvider3 = fiscalRegistrarsReadRequestFactory;
            this.fiscalRegistrarsUploaderProvider = FiscalRegistrarsUploader_Factory.create(fiscalRegistrarsRepositoryProvider, fiscalRegistrarsRequestProvider2, provideTelemetry$core_releaseProvider, fiscalRegistrarsReadRequestFactory, notUniqueErrorResolver$core_releaseProvider);
            this.fiscalDocumentsRequestProvider = ApiUploadRequest_FiscalDocumentsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            ApiReadRequest_FiscalDocumentsRequest_Factory fiscalDocumentsReadRequestFactory = ApiReadRequest_FiscalDocumentsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.fiscalDocumentsRequestProvider2 = fiscalDocumentsReadRequestFactory;
            this.fiscalDocumentsUploaderProvider = FiscalDocumentsUploader_Factory.create(fiscalDocumentsRepositoryProvider, fiscalDocumentsRequestProvider, fiscalDocumentsReadRequestFactory, provideTelemetry$core_releaseProvider, notUniqueErrorResolver$core_releaseProvider);
            this.terminalsRequestProvider2 = ApiUploadRequest_TerminalsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            ApiReadRequest_TerminalsRequest_Factory terminalsReadRequestFactory = ApiReadRequest_TerminalsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.terminalsRequestProvider3 = terminalsReadRequestFactory;
            this.terminalsUploaderProvider = TerminalsUploader_Factory.create(terminalsRepositoryProvider, terminalsRequestProvider2, terminalsReadRequestFactory, provideTelemetry$core_releaseProvider, notUniqueErrorResolver$core_releaseProvider);
            this.transactionsRequestProvider = ApiUploadRequest_TransactionsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            ApiReadRequest_TransactionsRequest_Factory transactionsReadRequestFactory = ApiReadRequest_TransactionsRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
            this.transactionsRequestProvider2 = transactionsReadRequestFactory;
            this.transactionsUploaderProvider = TransactionsUploader_Factory.create(transactionsRepositoryProvider, transactionsRequestProvider, transactionsReadRequestFactory, provideTelemetry$core_releaseProvider, notUniqueErrorResolver$core_releaseProvider);
            // The sales upload request is set at the end of this pass, and initialize2 reads it
            // immediately to build the sales uploader.
            this.salesRequestProvider2 = ApiUploadRequest_SalesRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
        }

    @Override
    public ReadCategoriesWithCountInteractor readCategoriesWithCountInteractor() {
      // Each call builds fresh goods and categories repositories; both sit on the shared database.
      return new ReadCategoriesWithCountInteractor(goodsRepository(), goodsCategoriesRepository());
    }

    @Override
    public ReadGoodsInteractor readGoodsInteractor() {
      return new ReadGoodsInteractor(goodsRepository());
    }

    @Override
    public ReadGoodInteractor readGoodInteractor() {
      // Reading one good needs the units repository too, besides the goods repository.
      return new ReadGoodInteractor(goodsRepository(), uomsRepository());
    }

    // Wires the sales, synchronization, validation, navigation, periphery and UI providers.
    private void initialize2(final Basic basicParam, final Database databaseParam,
        final AppNavigation appNavigationParam, final Network networkParam,
        final Interactors interactorsParam, final LibrariesModule librariesModuleParam,
        final UIKitModule uIKitModuleParam) {
      // The sales uploader combines the upload request set at the end of initialize with the read
      // request created here, plus telemetry and the shared resolver.
      this.salesRequestProvider3 = ApiReadRequest_SalesRequest_Factory.create(providePrefsProvider, provideApiClientProvider);
      this.salesUploaderProvider = SalesUploader_Factory.create(salesRepositoryProvider, salesRequestProvider2, salesRequestProvider3, provideTelemetry$core_releaseProvider, notUniqueErrorResolver$core_releaseProvider);
      this.saleSessionsProvider = ApiUploadRequest_SaleSessions_Factory.create(providePrefsProvider, provideApiClientProvider);
      this.saleSessionsProvider2 = ApiReadRequest_SaleSessions_Factory.create(providePrefsProvider, provideApiClientProvider);
      // Sale sessions upload and read requests are created just before their uploader, which
      // captures them.
      this.saleSessionsUploaderProvider = SaleSessionsUploader_Factory.create(saleSessionsRepositoryProvider, saleSessionsProvider, saleSessionsProvider2, provideTelemetry$core_releaseProvider, notUniqueErrorResolver$core_releaseProvider);
      this.provideSynchronizationContextProvider = Basic_ProvideSynchronizationContextProviderFactory.create(basicParam);
      // The Basic module builds the entity validator from six repository factories: fiscal
      // documents, fiscal registrars, sales, terminals, transactions and sale sessions.
      this.provideSynchronizedEntitiesValidator$core_releaseProvider = Basic_ProvideSynchronizedEntitiesValidator$core_releaseFactory.create(basicParam, fiscalDocumentsRepositoryProvider, fiscalRegistrarsRepositoryProvider, salesRepositoryProvider, terminalsRepositoryProvider, transactionsRepositoryProvider, saleSessionsRepositoryProvider);
      this.serverTimeResolverProvider = ServerTimeResolver_Factory.create(provideApiClientProvider);
      this.synchronizationTelemetryHelperProvider = SynchronizationTelemetryHelper_Factory.create(provideContextProvider);
      // The data-source field is assigned inline within this call. The handler singleton must
      // exist before the next statement, where the synchronization session captures it.
      this.changeModeWarningHandlerProvider = DoubleCheck.provider(ChangeModeWarningHandler_Factory.create(this.changeModeWarningHandlerDataSourceProvider = ChangeModeWarningHandlerDataSource_Factory.create(provideContextProvider), getCurrentOutletInteractorProvider));
      // The session singleton captures 32 providers: cache, strings, Prefs, telemetry,
      // crashlytics, diff calculator, descriptors, thirteen downloaders, seven uploaders and five
      // support objects. Every one must already be assigned here, because the factory keeps the
      // references it receives now.
      this.provideSynchronizationSession$core_releaseProvider = DoubleCheck.provider(Basic_ProvideSynchronizationSession$core_releaseFactory.create(basicParam, provideLocalCacheRepository$core_releaseProvider, provideStringResolverProvider, providePrefsProvider, provideTelemetry$core_releaseProvider, provideCrashlyticsPropsInitializerProvider, provideExtensionsDescriptorsDiffCalculator$core_releaseProvider, provideExtensionGroupDescriptorsProvider, rolesDownloaderProvider, legalEntitiesDownloaderProvider, outletsDownloaderProvider, employeesDownloaderProvider, workplacesDownloaderProvider, terminalsDownloaderProvider, fiscalRegistrarsDownloaderProvider, organizationsDownloaderProvider, uomsDownloaderProvider, goodsCategoriesDownloaderProvider, goodsDownloaderProvider, salesDownloaderProvider, provideSaleSessionsDownloader$core_releaseProvider, outletsUploaderProvider, fiscalRegistrarsUploaderProvider, fiscalDocumentsUploaderProvider, terminalsUploaderProvider, transactionsUploaderProvider, salesUploaderProvider, saleSessionsUploaderProvider, provideSynchronizationContextProvider, provideSynchronizedEntitiesValidator$core_releaseProvider, serverTimeResolverProvider, synchronizationTelemetryHelperProvider, changeModeWarningHandlerProvider));
      // The scheduler field is assigned inside this expression and then reused by the three
      // statements below, so every synchronization interactor drives the same scheduler.
      this.synchronizationInteractorProvider = DoubleCheck.provider(SynchronizationInteractor_Factory.create(this.synchronizationSchedulerProvider = DoubleCheck.provider(SynchronizationScheduler_Factory.create(provideContextProvider, providePrefsProvider, provideSynchronizationSession$core_releaseProvider, provideSynchronizationContextProvider))));
      this.disableSynchronizationInteractorProvider = DoubleCheck.provider(DisableSynchronizationInteractor_Factory.create(synchronizationSchedulerProvider));
      this.enableSynchronizationInteractorProvider = DoubleCheck.provider(EnableSynchronizationInteractor_Factory.create(synchronizationSchedulerProvider));
      this.cancelSynchronizationAndAwaitForCancellationInteractorProvider = DoubleCheck.provider(CancelSynchronizationAndAwaitForCancellationInteractor_Factory.create(synchronizationSchedulerProvider));
      // The event-flow interactor reads from the singleton session, the same object the scheduler
      // was given.
      this.getSynchronizationEventFlowInteractorProvider = DoubleCheck.provider(GetSynchronizationEventFlowInteractor_Factory.create(provideSynchronizationSession$core_releaseProvider));
      this.getDefaultFiscalRegistrarInteractorProvider = GetDefaultFiscalRegistrarInteractor_Factory.create(appLifetimeParametersRepositoryProvider);
      this.getFiscalDocumentByNumberInteractorProvider = GetFiscalDocumentByNumberInteractor_Factory.create(fiscalDocumentsRepositoryProvider, fiscalRegistrarsRepositoryProvider, provideApiClientProvider, providePrefsProvider);
      this.saveFiscalDocumentInteractorProvider = SaveFiscalDocumentInteractor_Factory.create(fiscalDocumentsRepositoryProvider);
      this.setLastValidatedFiscalDocumentInteractorProvider = SetLastValidatedFiscalDocumentInteractor_Factory.create(providePrefsProvider);
      this.getLastValidatedFiscalDocumentInteractorProvider = GetLastValidatedFiscalDocumentInteractor_Factory.create(providePrefsProvider);
      // Singleton validation interactor built from eight unscoped interactor factories. It gets
      // its collaborators when first requested, and FiscalValidationService receives this one
      // instance.
      this.validationInteractorProvider = DoubleCheck.provider(ValidationInteractor_Factory.create(getDefaultFiscalRegistrarInteractorProvider, getFiscalDocumentByNumberInteractorProvider, saveFiscalDocumentInteractorProvider, setLastValidatedFiscalDocumentInteractorProvider, getLastValidatedFiscalDocumentInteractorProvider, readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider, createFiscalRegistrarInteractorProvider, provideLogEventInteractorProvider));
      // The Cicerone provider is assigned inline and reused on the next line, so router and
      // navigator holder come from the same cached Cicerone.
      this.provideAppRouterProvider = DoubleCheck.provider(AppNavigation_ProvideAppRouterFactory.create(appNavigationParam, this.provideAppCiceroneProvider = DoubleCheck.provider(AppNavigation_ProvideAppCiceroneFactory.create(appNavigationParam))));
      this.provideAppNavigatorHolderProvider = DoubleCheck.provider(AppNavigation_ProvideAppNavigatorHolderFactory.create(appNavigationParam, provideAppCiceroneProvider));
      this.appStateManagerProvider = DoubleCheck.provider(AppStateManager_Factory.create());
      this.snackBarNotificationsQueueProcessorProvider = SnackBarNotificationsQueueProcessor_Factory.create(getCurrentActivityInteractorProvider);
      // The snackbar processor is unscoped, but the notifications center wrapping it is a
      // singleton, so the processor is only requested when the center is first built.
      this.notificationsCenterProvider = DoubleCheck.provider(NotificationsCenter_Factory.create(provideContextProvider, snackBarNotificationsQueueProcessorProvider));
      this.peripheryInitializationServiceLauncherBeforeAndroid12ImplProvider = PeripheryInitializationServiceLauncherBeforeAndroid12Impl_Factory.create(provideContextProvider, provideAppConfigurationProvider);
      this.peripheryInitializationServiceLauncherAndroid12ImplProvider = PeripheryInitializationServiceLauncherAndroid12Impl_Factory.create(provideContextProvider, provideAppConfigurationProvider);
      // The app stores provider field is assigned inline as an unscoped module provider. The
      // singleton AppStoreManager receives it together with the Context and current-activity
      // interactor.
      this.appStoreManagerProvider = DoubleCheck.provider(AppStoreManager_Factory.create(provideContextProvider, this.provideAppStoresProvider = Basic_ProvideAppStoresProviderFactory.create(basicParam), getCurrentActivityInteractorProvider));
      this.appPeripheryDeviceSettingsStorageProvider = DoubleCheck.provider(AppPeripheryDeviceSettingsStorage_Factory.create(provideContextProvider));
      this.provideLPColorSchemeProvider = DoubleCheck.provider(UIKitModule_ProvideLPColorSchemeFactory.create(uIKitModuleParam));
    }

    @Override
    public GetFiscalDocumentInteractor getFiscalDocumentInteractor() {
      // Looks up fiscal documents through a new repository, the singleton API client and the
      // current organization GUID from Prefs.
      return new GetFiscalDocumentInteractor(
          fiscalDocumentsRepository(),
          provideApiClientProvider.get(),
          getCurrentOrganizationGuidInteractor());
    }

    @Override
    public ReadGoodsCategoryInteractor readGoodsCategoryInteractor() {
      return new ReadGoodsCategoryInteractor(goodsCategoriesRepository());
    }

    @Override
    public SearchCategoriesWithCountByNameInteractor
        searchCategoriesWithCountByNameInteractor() {
      // Category search with counts needs both goods and categories repositories; each call builds
      // new ones of each.
      return new SearchCategoriesWithCountByNameInteractor(
          goodsRepository(),
          goodsCategoriesRepository());
    }

    @Override
    public SearchGoodsByNameInteractor searchGoodsByNameInteractor() {
      return new SearchGoodsByNameInteractor(goodsRepository());
    }

    @Override
    public SearchGoodsByBarcodeInteractor searchGoodsByBarcodeInteractor() {
      return new SearchGoodsByBarcodeInteractor(goodsRepository(), uomsRepository());
    }

    @Override
    public CreateDealPositionForGoodInteractor createDealPositionForGoodInteractor() {
      // Built on the public readGoodInteractor(), so each call creates new goods and units
      // repositories.
      return new CreateDealPositionForGoodInteractor(readGoodInteractor());
    }

    @Override
    public ReadGoodsAndCategoriesByCategoryGuidInteractor
        readGoodsAndCategoriesByCategoryGuidInteractor() {
      return new ReadGoodsAndCategoriesByCategoryGuidInteractor(goodsRepository());
    }

    @Override
    public SearchGoodsAndCategoriesByNameInteractor searchGoodsAndCategoriesByNameInteractor() {
      return new SearchGoodsAndCategoriesByNameInteractor(goodsRepository());
    }

    @Override
    public ReadNumberOfGoodsAndCategoriesByCategoryGuidInteractor
        readNumberOfGoodsAndCategoriesByCategoryGuidInteractor() {
      return new ReadNumberOfGoodsAndCategoriesByCategoryGuidInteractor(goodsRepository());
    }

    @Override
    public GetCurrentEmployeeInteractor getCurrentEmployeeInteractor() {
      // Composes the two public accessors below. Every call creates a GUID interactor over Prefs
      // and an employee interactor with fresh employees and roles repositories.
      return new GetCurrentEmployeeInteractor(
          getCurrentEmployeeGuidInteractor(),
          getEmployeeInteractor());
    }

    @Override
    public GetEmployeeInteractor getEmployeeInteractor() {
      return new GetEmployeeInteractor(
          employeesRepository(),
          rolesRepository());
    }

    @Override
    public GetCurrentRoleInteractor getCurrentRoleInteractor() {
      // Resolves the role from Prefs together with employees and roles repositories; it does not
      // go through getCurrentEmployeeInteractor.
      return new GetCurrentRoleInteractor(
          providePrefsProvider.get(),
          employeesRepository(),
          rolesRepository());
    }

    @Override
    public SaveFiscalDocumentInteractor saveFiscalDocumentInteractor() {
      return new SaveFiscalDocumentInteractor(fiscalDocumentsRepository());
    }

    @Override
    public GetFiscalDocumentFromLocalCacheByNumberInteractor
        getFiscalDocumentFromLocalCacheByNumberInteractor() {
      return new GetFiscalDocumentFromLocalCacheByNumberInteractor(fiscalDocumentsRepository());
    }

    @Override
    public GetFiscalDocumentByNumberInteractor getFiscalDocumentByNumberInteractor() {
      // Same four inputs as the getFiscalDocumentByNumberInteractorProvider wired for validation,
      // but built directly. Callers of this accessor get a new object, separate from the one
      // inside the validation singleton.
      return new GetFiscalDocumentByNumberInteractor(
          fiscalDocumentsRepository(),
          fiscalRegistrarsRepository(),
          provideApiClientProvider.get(),
          providePrefsProvider.get());
    }

    @Override
    public CreateFiscalRegistrarInteractor createFiscalRegistrarInteractor() {
      return new CreateFiscalRegistrarInteractor(fiscalRegistrarsRepository());
    }

    @Override
    public GetFiscalRegistrarInteractor getFiscalRegistrarInteractor() {
      return new GetFiscalRegistrarInteractor(fiscalRegistrarsRepository());
    }

    @Override
    public ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor
        readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor() {
      return new ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor(
          fiscalRegistrarsRepository());
    }

    @Override
    public UpdateFiscalRegistrarInteractor updateFiscalRegistrarInteractor() {
      return new UpdateFiscalRegistrarInteractor(fiscalRegistrarsRepository());
    }

    @Override
    public GetAppConfigurationInteractor getAppConfigurationInteractor() {
      // Asks the Basic module for the configuration provider on each call. The auto-registration,
      // new-device, sign-up and app-version interactors below use the same route.
      return new GetAppConfigurationInteractor(
          Basic_ProvideAppConfigurationProviderFactory.provideAppConfigurationProvider(basic));
    }

    @Override
    public GetAppNameInteractor getAppNameInteractor() {
      return new GetAppNameInteractor(Basic_ProvideContextFactory.provideContext(basic));
    }

    @Override
    public GetAppVersionNameInteractor getAppVersionNameInteractor() {
      return new GetAppVersionNameInteractor(
          Basic_ProvideAppConfigurationProviderFactory.provideAppConfigurationProvider(basic));
    }

    @Override
    public GetFirstOFDRegCodeInteractor getFirstOFDRegCodeInteractor() {
      // The Interactors module turns the Prefs-backed implementation into the
      // GetFirstOFDRegCodeInteractor type returned here. The setter accessor below works the same
      // way.
      return Interactors_ProvideGetFirstOFDRegCodeInteractorFactory.provideGetFirstOFDRegCodeInteractor(
          interactors,
          getFirstOFDRegCodeInteractorImpl());
    }

    @Override
    public SetFirstOFDRegCodeInteractor setFirstOFDRegCodeInteractor() {
      return Interactors_ProvideSetFirstOFDRegCodeInteractorFactory.provideSetFirstOFDRegCodeInteractor(
          interactors,
          setFirstOFDRegCodeInteractorImpl());
    }

    @Override
    public IsRegistrarAutoRegistrationAllowedInteractor
        isRegistrarAutoRegistrationAllowedInteractor() {
      return new IsRegistrarAutoRegistrationAllowedInteractor(
          Basic_ProvideAppConfigurationProviderFactory.provideAppConfigurationProvider(basic));
    }

    @Override
    public IsRegistrarAutoRegistrationAdminAreaAllowedInteractor
        isRegistrarAutoRegistrationAdminAreaAllowedInteractor() {
      return new IsRegistrarAutoRegistrationAdminAreaAllowedInteractor(
          Basic_ProvideAppConfigurationProviderFactory.provideAppConfigurationProvider(basic));
    }

    @Override
    public IsAllowedNewDeviceRequestInteractor isAllowedNewDeviceRequestInteractor() {
      return new IsAllowedNewDeviceRequestInteractor(
          Basic_ProvideAppConfigurationProviderFactory.provideAppConfigurationProvider(basic));
    }

    @Override
    public SetCurrentAccessTokenInteractor setCurrentAccessTokenInteractor() {
      // The access-token, organization, workplace, outlet and employee GUID setters and getters in
      // this stretch all wrap the single Prefs. A GUID set through one new interactor is what the
      // getter and the current-entity lookups read later.
      return new SetCurrentAccessTokenInteractor(providePrefsProvider.get());
    }

    @Override
    public GetCurrentAccessTokenInteractor getCurrentAccessTokenInteractor() {
      return new GetCurrentAccessTokenInteractor(providePrefsProvider.get());
    }

    @Override
    public SetCurrentOrganizationGuidInteractor setCurrentOrganizationGuidInteractor() {
      return new SetCurrentOrganizationGuidInteractor(providePrefsProvider.get());
    }

    @Override
    public GetCurrentOrganizationGuidInteractor getCurrentOrganizationGuidInteractor() {
      return new GetCurrentOrganizationGuidInteractor(providePrefsProvider.get());
    }

    @Override
    public SetCurrentWorkplaceGuidInteractor setCurrentWorkplaceGuidInteractor() {
      return new SetCurrentWorkplaceGuidInteractor(providePrefsProvider.get());
    }

    @Override
    public GetCurrentWorkplaceGuidInteractor getCurrentWorkplaceGuidInteractor() {
      return new GetCurrentWorkplaceGuidInteractor(providePrefsProvider.get());
    }

    @Override
    public SetCurrentOutletGuidInteractor setCurrentOutletGuidInteractor() {
      return new SetCurrentOutletGuidInteractor(providePrefsProvider.get());
    }

    @Override
    public GetCurrentOutletGuidInteractor getCurrentOutletGuidInteractor() {
      return new GetCurrentOutletGuidInteractor(providePrefsProvider.get());
    }

    @Override
    public GetDefaultFiscalRegistrarInteractor getDefaultFiscalRegistrarInteractor() {
      // The default registrar, payment terminal, receipt printer and barcode scanner getters read
      // the singleton lifetime-parameters repository rather than Prefs.
      return new GetDefaultFiscalRegistrarInteractor(appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor() {
      return new GetDefaultPaymentTerminalInteractor(appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public GetDefaultReceiptPrinterInteractor getDefaultReceiptPrinterInteractor() {
      return new GetDefaultReceiptPrinterInteractor(appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public GetDefaultBarcodeScannerInteractor getDefaultBarcodeScannerInteractor() {
      return new GetDefaultBarcodeScannerInteractor(appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public SetCurrentEmployeeGuidInteractor setCurrentEmployeeGuidInteractor() {
      return new SetCurrentEmployeeGuidInteractor(providePrefsProvider.get());
    }

    @Override
    public GetCurrentEmployeeGuidInteractor getCurrentEmployeeGuidInteractor() {
      return new GetCurrentEmployeeGuidInteractor(providePrefsProvider.get());
    }

    @Override
    public GetSalesFilterByCurrentEmployeeInteractor getSalesFilterByCurrentEmployeeInteractor() {
      return new GetSalesFilterByCurrentEmployeeInteractor(providePrefsProvider.get());
    }

    @Override
    public SetSalesFilterByCurrentEmployeeInteractor setSalesFilterByCurrentEmployeeInteractor() {
      return new SetSalesFilterByCurrentEmployeeInteractor(providePrefsProvider.get());
    }

    @Override
    public GetSalesFilterForWorkplaceInteractor
        getCurrentSalesFilterForCurrentWorkplaceInteractor() {
      return new GetSalesFilterForWorkplaceInteractor(providePrefsProvider.get());
    }

    @Override
    public SetSalesFilterForWorkplaceInteractor
        setCurrentSalesFilterForCurrentWorkplaceInteractor() {
      return new SetSalesFilterForWorkplaceInteractor(providePrefsProvider.get());
    }

    @Override
    public GetArchivedSalesFilterForOpenedByInteractor
        getArchivedSalesFilterForOpenedByInteractor() {
      return new GetArchivedSalesFilterForOpenedByInteractor(providePrefsProvider.get());
    }

    @Override
    public SetArchivedSalesFilterForOpenedByInteractor
        setArchivedSalesFilterForOpenedByInteractor() {
      return new SetArchivedSalesFilterForOpenedByInteractor(providePrefsProvider.get());
    }

    @Override
    public GetArchivedSalesFilterForCurrentWorkplaceInteractor
        getArchivedSalesFilterForCurrentWorkplaceInteractor() {
      return new GetArchivedSalesFilterForCurrentWorkplaceInteractor(providePrefsProvider.get());
    }

    @Override
    public SetArchivedSalesFilterForCurrentWorkplaceInteractor
        setArchivedSalesFilterForCurrentWorkplaceInteractor() {
      return new SetArchivedSalesFilterForCurrentWorkplaceInteractor(providePrefsProvider.get());
    }

    @Override
    public SetCurrentSalesFilterForStateInteractor setCurrentSalesFilterInteractor() {
      // The state, payment-status and shipping-status sales filters are stored through the
      // lifetime-parameters singleton. The employee, workplace, archived, date, sum and
      // without-bill filters go through Prefs.
      return new SetCurrentSalesFilterForStateInteractor(
          appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public GetCurrentSalesFilterForStateInteractor getCurrentSalesFilterInteractor() {
      return new GetCurrentSalesFilterForStateInteractor(
          appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public SetCurrentSalesFilterForPaymentStatusInteractor
        setCurrentSalesFilterForPaymentStatusInteractor() {
      return new SetCurrentSalesFilterForPaymentStatusInteractor(
          appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public GetCurrentSalesFilterForPaymentStatusInteractor
        getCurrentSalesFilterForPaymentStatusInteractor() {
      return new GetCurrentSalesFilterForPaymentStatusInteractor(
          appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public GetCurrentSalesFilterForShippingStatusInteractor
        getCurrentSalesFilterForShippingStatusInteractor() {
      return new GetCurrentSalesFilterForShippingStatusInteractor(appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public SetCurrentSalesFilterForShippingStatusInteractor
        setCurrentSalesFilterForShippingStatusInteractor() {
      return new SetCurrentSalesFilterForShippingStatusInteractor(
          appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public SetSalesFilterWithoutBillInteractor setCurrentSalesFilterWithoutBillInteractor() {
      return new SetSalesFilterWithoutBillInteractor(providePrefsProvider.get());
    }

    @Override
    public GetSalesFilterFromDate getSalesFilterFromDateInteractor() {
      return new GetSalesFilterFromDate(providePrefsProvider.get());
    }

    @Override
    public SetSalesFilterFromDate setSalesFilterFromDateInteractor() {
      return new SetSalesFilterFromDate(providePrefsProvider.get());
    }

    @Override
    public GetSalesFilterBeforeDate getSalesFilterBeforeDateInteractor() {
      return new GetSalesFilterBeforeDate(providePrefsProvider.get());
    }

    @Override
    public SetSalesFilterBeforeDate setSalesFilterBeforeDateInteractor() {
      return new SetSalesFilterBeforeDate(providePrefsProvider.get());
    }

    @Override
    public GetSalesFilterFromSum getSalesFilterFromSumInteractor() {
      return new GetSalesFilterFromSum(providePrefsProvider.get());
    }

    @Override
    public SetSalesFilterFromSum setSalesFilterFromSumInteractor() {
      return new SetSalesFilterFromSum(providePrefsProvider.get());
    }

    @Override
    public GetSalesFilterBeforeSum getSalesFilterBeforeSumInteractor() {
      return new GetSalesFilterBeforeSum(providePrefsProvider.get());
    }

    @Override
    public SetSalesFilterBeforeSum setSalesFilterBeforeSumInteractor() {
      return new SetSalesFilterBeforeSum(providePrefsProvider.get());
    }

    @Override
    public GetSalesFilterWithoutBillInteractor getCurrentSalesFilterWithoutBillInteractor() {
      return new GetSalesFilterWithoutBillInteractor(providePrefsProvider.get());
    }

    @Override
    public SetCurrentActivityInteractor setCurrentActivityInteractor() {
      return new SetCurrentActivityInteractor(appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public GetPreferredSaleAddTypeInteractor getPreferredSaleAddTypeInteractor() {
      // Needs the outlet-permissions interactor besides Prefs, so each call also builds role and
      // current-outlet lookups.
      return new GetPreferredSaleAddTypeInteractor(providePrefsProvider.get(), getCurrentOutletPermissionsInteractor());
    }

    @Override
    public GetPreferredSaleScreenToOpenInteractor getPreferredSaleScreenToOpenInteractor() {
      return new GetPreferredSaleScreenToOpenInteractor(providePrefsProvider.get());
    }

    @Override
    public SetPreferredSaleAddTypeInteractor setPreferredSaleAddTypeInteractor() {
      return new SetPreferredSaleAddTypeInteractor(providePrefsProvider.get());
    }

    @Override
    public SetPreferredSaleScreenToOpenInteractor setPreferredSaleScreenToOpenInteractor() {
      return new SetPreferredSaleScreenToOpenInteractor(providePrefsProvider.get());
    }

    @Override
    public GetCurrentOrganizationInteractor getCurrentOrganizationInteractor() {
      // Built directly from a new organizations repository and the shared Prefs, separate from the
      // factory-based instance used by telemetry and crashlytics props.
      return new GetCurrentOrganizationInteractor(organizationsRepository(), providePrefsProvider.get());
    }

    @Override
    public LogEventInteractor logEventInteractor() {
      // Returns the DoubleCheck-cached logger, so every caller shares one object, unlike most
      // accessors in this class.
      return provideLogEventInteractorProvider.get();
    }

    @Override
    public CrashlyticsPropsInitializer crashlyticsPropsInitializer() {
      // Returns the singleton initializer, the same one the synchronization session received.
      return provideCrashlyticsPropsInitializerProvider.get();
    }

    @Override
    public SetLastValidatedFiscalDocumentInteractor setLastValidatedFiscalDocumentInteractor() {
      return new SetLastValidatedFiscalDocumentInteractor(providePrefsProvider.get());
    }

    @Override
    public GetLastValidatedFiscalDocumentInteractor getLastValidatedFiscalDocumentInteractor() {
      return new GetLastValidatedFiscalDocumentInteractor(providePrefsProvider.get());
    }

    @Override
    public IsWorkspaceActivatedInteractor isWorkplaceActivatedInteractor() {
      return new IsWorkspaceActivatedInteractor(providePrefsProvider.get());
    }

    @Override
    public GetLocalStorePackageInteractor getLocalStorePackageInteractor() {
      return new GetLocalStorePackageInteractor();
    }

    @Override
    public GetDefaultQuickPaymentsTerminalInteractor getDefaultQuickPaymentsTerminalInteractor() {
      return new GetDefaultQuickPaymentsTerminalInteractor(appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public GetDefaultQuickPaymentsDisplayInteractor getDefaultQuickPaymentsDisplayInteractor() {
      return new GetDefaultQuickPaymentsDisplayInteractor(appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public GetDefaultBNPLTerminalInteractor getDefaultBNPLTerminalInteractor() {
      return new GetDefaultBNPLTerminalInteractor(appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public GetCameraIsAvailableInteractor getCameraIsAvailableInteractor() {
      // Wraps a new Context-backed implementation through the Interactors module to return the
      // interface type.
      return Interactors_ProvideGetCameraIsAvailableInteractorFactory.provideGetCameraIsAvailableInteractor(interactors, getCameraIsAvailableInteractorImpl());
    }

    @Override
    public PermissionsChecker getPermissionsChecker() {
      // Singleton; CoreActivity is injected with this same checker.
      return permissionsCheckerProvider.get();
    }

    @Override
    public GetFinalizationScreenEnabledInteractor getFinalizationScreenEnabledInteractor() {
      return new GetFinalizationScreenEnabledInteractor(providePrefsProvider.get());
    }

    @Override
    public SetFinalizationScreenEnabledInteractor setFinalizationScreenEnabledInteractor() {
      return new SetFinalizationScreenEnabledInteractor(providePrefsProvider.get());
    }

    @Override
    public CheckPhoneAvailabilityCredentialsInteractor checkPhoneAvailabilityCredentialsInteractor(
        ) {
      return new CheckPhoneAvailabilityCredentialsInteractor(provideApiClientProvider.get());
    }

    @Override
    public SignUpInteractor signUpInteractor() {
      return new SignUpInteractor(provideApiClientProvider.get());
    }

    @Override
    public GetPincodeHashForPincodeSkipInteractor getPincodeHashForPincodeSkipInteractor() {
      return new GetPincodeHashForPincodeSkipInteractor(providePrefsProvider.get());
    }

    @Override
    public SetPincodeHashForPincodeSkipInteractor setPincodeHashForPincodeSkipInteractor() {
      return new SetPincodeHashForPincodeSkipInteractor(providePrefsProvider.get());
    }

    @Override
    public ClearNewVersionNotificationCounterInteractor clearNewVersionNotificationCounterInteractor(
        ) {
      return new ClearNewVersionNotificationCounterInteractor(providePrefsProvider.get());
    }

    @Override
    public GetShouldShowNewVersionNotificationForEmployeeInteractor getShouldShowNewVersionNotificationForEmployeeInteractor(
        ) {
      // Pairs Prefs with a new current-employee GUID interactor, which also reads Prefs. The
      // has-shown setter below uses the same pair, so both resolve the same current employee.
      return new GetShouldShowNewVersionNotificationForEmployeeInteractor(providePrefsProvider.get(), getCurrentEmployeeGuidInteractor());
    }

    @Override
    public SetNewVersionNotificationHasShownInteractor setNewVersionNotificationHasShownInteractor(
        ) {
      return new SetNewVersionNotificationHasShownInteractor(providePrefsProvider.get(), getCurrentEmployeeGuidInteractor());
    }

    @Override
    public IsHiddenSkipPincodeDialogForEmployeeInteractor getHideSkipPincodeDialogForEmployeeInteractor(
        ) {
      return new IsHiddenSkipPincodeDialogForEmployeeInteractor(providePrefsProvider.get());
    }

    @Override
    public SetSkipPincodeDialogSettingsForEmployeeInteractor setHideSkipPincodeDialogForEmployeeInteractor(
        ) {
      return new SetSkipPincodeDialogSettingsForEmployeeInteractor(providePrefsProvider.get());
    }

    @Override
    public IsPrintSlipReceiptAvailable isPrintSlipReceiptAvailable() {
      // Combines the default payment terminal and receipt printer getters, both reading the
      // lifetime-parameters singleton.
      return new IsPrintSlipReceiptAvailable(getDefaultPaymentTerminalInteractor(), getDefaultReceiptPrinterInteractor());
    }

    @Override
    public GetPendingDeviceRequestsInteractor getNewDeviceRequestTimersInteractor() {
      return new GetPendingDeviceRequestsInteractor(providePrefsProvider.get());
    }

    @Override
    public SetNewPendingDeviceRequestInteractor setNewDeviceRequestTimersInteractor() {
      return new SetNewPendingDeviceRequestInteractor(providePrefsProvider.get());
    }

    @Override
    public GetAvailableToRequestDeviceClassesInteractor getAvailableToRequestDeviceClassesInteractor(
        ) {
      // Built on getNewDeviceRequestTimersInteractor(), which returns a
      // GetPendingDeviceRequestsInteractor over Prefs.
      return new GetAvailableToRequestDeviceClassesInteractor(getNewDeviceRequestTimersInteractor());
    }

    @Override
    public IsSignUpAllowedInteractor getIsSignUpAllowedInteractor() {
      return new IsSignUpAllowedInteractor(Basic_ProvideAppConfigurationProviderFactory.provideAppConfigurationProvider(basic));
    }

    @Override
    public CreateGuidInteractor createGuidInteractor() {
      return new CreateGuidInteractor();
    }

    @Override
    public ShouldSkipQRScanningForBNPLPaymentInteractor shouldSkipQRScanningForBNPLPaymentInteractor(
        ) {
      return new ShouldSkipQRScanningForBNPLPaymentInteractor(providePrefsProvider.get());
    }

    @Override
    public SetSkipQRScanningForBNPLPaymentInteractor setSkipQRScanningForBNPLPaymentInteractor() {
      return new SetSkipQRScanningForBNPLPaymentInteractor(providePrefsProvider.get());
    }

    @Override
    public GetCurrentAppVersionStateInteractor getCurrentAppVersionStateInteractor() {
      return new GetCurrentAppVersionStateInteractor(Basic_ProvideAppConfigurationProviderFactory.provideAppConfigurationProvider(basic));
    }

    @Override
    public GetAutomaticShiftManagementEnabledInteractor getAutomaticShiftManagementEnabledInteractor(
        ) {
      return new GetAutomaticShiftManagementEnabledInteractor(providePrefsProvider.get());
    }

    @Override
    public SetAutomaticShiftManagementEnabledInteractor setAutomaticShiftManagementEnabledInteractor(
        ) {
      return new SetAutomaticShiftManagementEnabledInteractor(providePrefsProvider.get());
    }

    @Override
    public GetPincodeHashForAutoShiftManagementInteractor getPincodeHashForAutoShiftManagementInteractor(
        ) {
      return new GetPincodeHashForAutoShiftManagementInteractor(providePrefsProvider.get());
    }

    @Override
    public SetPincodeHashForAutoShiftManagementInteractor setPincodeHashForAutoShiftManagementInteractor(
        ) {
      return new SetPincodeHashForAutoShiftManagementInteractor(providePrefsProvider.get());
    }

    @Override
    public SignOutInteractor signOutInteractor() {
      // Composes three setter interactors: employee GUID, skip-pincode hash and auto-shift pincode
      // hash. All write to the one Prefs.
      return new SignOutInteractor(setCurrentEmployeeGuidInteractor(), setPincodeHashForPincodeSkipInteractor(), setPincodeHashForAutoShiftManagementInteractor());
    }

    @Override
    public GetHomeBannersInteractor getHomeBannersInteractor() {
      // Combines current employee and outlet lookups with a banners provider from the Basic
      // module.
      return new GetHomeBannersInteractor(getCurrentEmployeeInteractor(), Basic_ProvideHomeBannersProviderFactory.provideHomeBannersProvider(basic), getCurrentOutletInteractor());
    }

    @Override
    public ICreateSaleSessionInteractor createSaleSessionInteractor() {
      // The sale-session accessors each build a concrete interactor through a helper ending in 2,
      // or through deleteSaleSessionInteractor. The Interactors module then returns it under its
      // interface type.
      return Interactors_ProvideCreateSaleSessionInteractorFactory.provideCreateSaleSessionInteractor(interactors, createSaleSessionInteractor2());
    }

    @Override
    public IUpdateSaleSessionInteractor updateSaleSessionInteractor() {
      return Interactors_ProvideUpdateSaleSessionInteractorFactory.provideUpdateSaleSessionInteractor(interactors, updateSaleSessionInteractor2());
    }

    @Override
    public IGetSaleSessionInteractor getSaleSessionInteractor() {
      return Interactors_ProvideGetSaleSessionInteractorFactory.provideGetSaleSessionInteractor(interactors, getSaleSessionInteractor2());
    }

    @Override
    public IDeleteSaleSessionInteractor getDeleteSessionInteractor() {
      return Interactors_ProvideDeleteSaleSessionInteractorFactory.provideDeleteSaleSessionInteractor(interactors, deleteSaleSessionInteractor());
    }

    @Override
    public IListSaleSessionsInteractor listSaleSessionsInteractor() {
      return Interactors_ProvideListSaleSessionsInteractorFactory.provideListSaleSessionsInteractor(interactors, listSaleSessionsInteractor2());
    }

    @Override
    public ListOutletsInteractor listOutletsInteractor() {
      return new ListOutletsInteractor(outletsRepository(), legalEntitiesRepository());
    }

    @Override
    public IsCurrentOutletContainsRetailModeInteractor isCurrentOutletContainsRetailModeInteractor(
        ) {
      // Derives its answer from a new current-outlet lookup, which goes through the outlet GUID in
      // Prefs.
      return new IsCurrentOutletContainsRetailModeInteractor(getCurrentOutletInteractor());
    }

    @Override
    public IsCurrentOutletBindedInteractor isCurrentOutletBindedInteractor() {
      // Needs only the outlet GUID interactor, not the outlet lookup.
      return new IsCurrentOutletBindedInteractor(getCurrentOutletGuidInteractor());
    }

    @Override
    public GetOutletInteractor getOutletInteractor() {
      return new GetOutletInteractor(outletsRepository(), legalEntitiesRepository());
    }

    @Override
    public GetCurrentOutletInteractor getCurrentOutletInteractor() {
      // Chains a GUID read from Prefs to a lookup over new outlets and legal entities
      // repositories.
      return new GetCurrentOutletInteractor(getCurrentOutletGuidInteractor(), getOutletInteractor());
    }

    @Override
    public UpdateOutletInteractor updateOutletInteractor() {
      return new UpdateOutletInteractor(outletsRepository());
    }

    @Override
    public GetCurrentOutletPermissionsInteractor getCurrentOutletPermissionsInteractor() {
      // Builds both a current-role lookup and a current-outlet lookup on every call.
      return new GetCurrentOutletPermissionsInteractor(getCurrentRoleInteractor(), getCurrentOutletInteractor());
    }

    @Override
    public CktSoftPosExtensionValidatorInteractor getCktSoftPosInnInteractor() {
      // Combines the organization GUID from Prefs with a current-outlet lookup.
      return new CktSoftPosExtensionValidatorInteractor(getCurrentOrganizationGuidInteractor(), getCurrentOutletInteractor());
    }

    @Override
    public InitializePeripheryInteractor initializePeripheryInteractor() {
      // Wraps a new implementation that holds a new initialization awaiter, then returns it as
      // InitializePeripheryInteractor through the Interactors module.
      return Interactors_ProvideInitializePeripheryInteractorFactory.provideInitializePeripheryInteractor(interactors, initializePeripheryInteractorImpl());
    }

    @Override
    public GetPeripheryDevicesInteractor getPeripheryDevicesInteractor() {
      return Interactors_ProvideGetPeripheryDevicesInteractorFactory.provideGetPeripheryDevicesInteractor(interactors, getPeripheryDevicesInteractorImpl());
    }

    @Override
    public RemovePeripheryDeviceInteractor removePeripheryDeviceInteractor() {
      // The remove, manual-set, enable and disable shared-fiscalization interactors are new
      // objects around the one singleton periphery manager. Changes made through any of them act
      // on the same manager that the periphery and shared-fiscalization services hold.
      return new RemovePeripheryDeviceInteractor(peripheryManagerProvider.get());
    }

    @Override
    public ManuallySetPeripheryDeviceInteractor manuallySetPeripheryDeviceInteractor() {
      return new ManuallySetPeripheryDeviceInteractor(peripheryManagerProvider.get());
    }

    @Override
    public EnableSharedFiscalizationInteractor enableSharedFiscalizationInteractor() {
      return new EnableSharedFiscalizationInteractor(peripheryManagerProvider.get());
    }

    @Override
    public DisableSharedFiscalizationInteractor disableSharedFiscalizationInteractor() {
      return new DisableSharedFiscalizationInteractor(peripheryManagerProvider.get());
    }

    @Override
    public RequestNewDeviceInteractor connectNewDeviceInteractor() {
      // Uses the singleton API client with current-outlet and current-employee lookups.
      return new RequestNewDeviceInteractor(provideApiClientProvider.get(), getCurrentOutletInteractor(), getCurrentEmployeeInteractor());
    }

    @Override
    public RequestMarketProductInteractor requestMarketProductInteractor() {
      // The only accessor besides the LifePos configuration accessors that reads LibrariesModule;
      // it passes the operations configuration together with the API client and lookups.
      return new RequestMarketProductInteractor(provideApiClientProvider.get(), LibrariesModule_ProvideLifePosApiOperationsConfigurationFactory.provideLifePosApiOperationsConfiguration(librariesModule), getCurrentOutletInteractor(), getCurrentEmployeeInteractor());
    }

    @Override
    public GetRegisteredDriversInteractor getRegisteredDriversInteractor() {
      return new GetRegisteredDriversInteractor();
    }

    @Override
    public GetOrCreateRequestGuidForQuickPaymentsInteractor getOrCreateRequestGuidForQuickPaymentsInteractor(
        ) {
      // Depends on the sale-session update interactor, which each call builds with a new sale
      // sessions repository.
      return new GetOrCreateRequestGuidForQuickPaymentsInteractor(updateSaleSessionInteractor());
    }

    @Override
    public ClearRequestGuidOfQuickPaymentsPaymentInteractor clearRequestGuidOfQuickPaymentsPaymentInteractor(
        ) {
      return new ClearRequestGuidOfQuickPaymentsPaymentInteractor(salesRepository());
    }

    @Override
    public ListSalesInteractor listSaleInteractor() {
      // Listing sales joins four new repositories over the same database: sales, employees,
      // outlets and units.
      return new ListSalesInteractor(salesRepository(), employeesRepository(), outletsRepository(), uomsRepository());
    }

    @Override
    public DeleteSaleInteractor deleteSaleInteractor() {
      return new DeleteSaleInteractor(salesRepository());
    }

    @Override
    public GetFreePositionTypesInteractor getFreePositionTypesInteractor() {
      return new GetFreePositionTypesInteractor(uomsRepository());
    }

    @Override
    public UpdateSaleInteractor updateSaleInteractor() {
      return new UpdateSaleInteractor(salesRepository(), goodsRepository());
    }

    @Override
    public CreateSaleInteractor createSaleInteractor() {
      // Creating a sale draws on five inputs: sales, employees, outlets and workplaces
      // repositories plus Prefs.
      return new CreateSaleInteractor(salesRepository(), employeesRepository(), outletsRepository(), workplacesRepository(), providePrefsProvider.get());
    }

    @Override
    public AddOrUpdatePositionInSaleInteractor addOrUpdatePositionInSaleInteractor() {
      return new AddOrUpdatePositionInSaleInteractor(getCurrentEmployeeInteractor());
    }

    @Override
    public RemovePositionFromSaleInteractor removePositionFromSaleInteractor() {
      return new RemovePositionFromSaleInteractor();
    }

    @Override
    public ReadSaleInteractor readSaleInteractor() {
      return new ReadSaleInteractor(salesRepository(), employeesRepository(), outletsRepository(), uomsRepository());
    }

    @Override
    public IsDealPositionFromCatalogInteractor isDealPositionFromCatalogInteractor() {
      return new IsDealPositionFromCatalogInteractor(goodsRepository());
    }

    @Override
    public SearchSalesLocallyInteractor searchSalesLocallyInteractor() {
      return new SearchSalesLocallyInteractor(salesRepository(), providePrefsProvider.get());
    }

    @Override
    public SearchSalesOnlineInteractor searchSalesOnlineInteractor() {
      // Goes online through SaleWithSessionsRepository, which uses the API client and Prefs rather
      // than the database.
      return new SearchSalesOnlineInteractor(saleWithSessionsRepository());
    }

    @Override
    public FillDealPositionFieldsInteractor fillDealPositionFieldsInteractor() {
      return new FillDealPositionFieldsInteractor(uomsRepository());
    }

    @Override
    public CountSalesInteractor countSalesInteractor() {
      return new CountSalesInteractor(salesRepository(), providePrefsProvider.get());
    }

    @Override
    public SaveSaleWithSessionsInteractor saveSaleWithSessionsInteractor() {
      // Needs both sales and sale sessions repositories.
      return new SaveSaleWithSessionsInteractor(salesRepository(), saleSessionsRepository());
    }

    @Override
    public GetBankTerminalByTerminalIdInteractor getBankTerminalByTerminalIdInteractor() {
      return new GetBankTerminalByTerminalIdInteractor(terminalsRepository());
    }

    @Override
    public GetQuickPaymentsTerminalByTerminalIdInteractor getQuickPaymentsTerminalByTerminalIdInteractor(
        ) {
      return new GetQuickPaymentsTerminalByTerminalIdInteractor(terminalsRepository());
    }

    @Override
    public CreateTerminalInteractor createTerminalInteractor() {
      return new CreateTerminalInteractor(terminalsRepository());
    }

    @Override
    public CreateTransactionInteractor createTransactionInteractor() {
      return new CreateTransactionInteractor(transactionsRepository());
    }

    @Override
    public GetBankTransactionInteractor getBankTransactionInteractor() {
      // Bank and quick-payments transaction lookups use the local repository together with the
      // singleton API client and Prefs.
      return new GetBankTransactionInteractor(transactionsRepository(), provideApiClientProvider.get(), providePrefsProvider.get());
    }

    @Override
    public GetQuickPaymentsTransactionInteractor getQuickPaymentsTransactionInteractor() {
      return new GetQuickPaymentsTransactionInteractor(transactionsRepository(), provideApiClientProvider.get(), providePrefsProvider.get());
    }

    @Override
    public SearchForQuickPaymentsTransactionInteractor searchForQuickPaymentsTransactionInteractor(
        ) {
      return new SearchForQuickPaymentsTransactionInteractor(transactionsRepository());
    }

    @Override
    public SearchForBankTransactionsInteractor searchForBankTransactionsInteractor() {
      return new SearchForBankTransactionsInteractor(transactionsRepository());
    }

    @Override
    public GetCurrentWorkplaceInteractor getCurrentWorkplaceInteractor() {
      // Combines the workplace GUID from Prefs with a lookup in a new workplaces repository.
      return new GetCurrentWorkplaceInteractor(getCurrentWorkplaceGuidInteractor(), getWorkplaceInteractor());
    }

    @Override
    public GetWorkplaceInteractor getWorkplaceInteractor() {
      return new GetWorkplaceInteractor(workplacesRepository());
    }

    @Override
    public GetWorkplaceFromApiInteractor getWorkplaceFromApiInteractor() {
      // Fetches the workplace through the API client with the current organization GUID. The next
      // accessor adds the current workplace GUID on top of it.
      return new GetWorkplaceFromApiInteractor(getCurrentOrganizationGuidInteractor(), provideApiClientProvider.get());
    }

    @Override
    public GetCurrentWorkplaceFromApiInteractor getCurrentWorkplaceFromApiInteractor() {
      return new GetCurrentWorkplaceFromApiInteractor(getCurrentWorkplaceGuidInteractor(), getWorkplaceFromApiInteractor());
    }

    @Override
    public GetNadexSoftPosVSNInteractor getNadexSoftPosVSNInteractor() {
      // Combines the API client, organization and workplace GUIDs and a local workplace lookup.
      return new GetNadexSoftPosVSNInteractor(provideApiClientProvider.get(), getCurrentOrganizationGuidInteractor(), getCurrentWorkplaceGuidInteractor(), getWorkplaceInteractor());
    }

    @Override
    public IsRoleExistInteractor isRoleExistInteractor() {
      return new IsRoleExistInteractor(rolesRepository());
    }

    @Override
    public ActivateWorkplaceInteractor activateWorkplaceInteractor() {
      return new ActivateWorkplaceInteractor(provideApiClientProvider.get());
    }

    @Override
    public SingInByPinCodeInteractor singInByPinCodeInteractor() {
      return new SingInByPinCodeInteractor(employeesRepository());
    }

    @Override
    public StringResolver stringResolver() {
      // The accessors through getSynchronizationEventFlowInteractor return DoubleCheck singletons,
      // so repeated calls give the same objects, all tied to one scheduler and session.
      return provideStringResolverProvider.get();
    }

    @Override
    public SynchronizationInteractor startSynchronizationInteractor() {
      return synchronizationInteractorProvider.get();
    }

    @Override
    public DisableSynchronizationInteractor disableSynchronizationInteractor() {
      return disableSynchronizationInteractorProvider.get();
    }

    @Override
    public EnableSynchronizationInteractor enableSynchronizationInteractor() {
      return enableSynchronizationInteractorProvider.get();
    }

    @Override
    public CancelSynchronizationAndAwaitForCancellationInteractor cancelSynchronizationAndAwaitForCancellationInteractor(
        ) {
      return cancelSynchronizationAndAwaitForCancellationInteractorProvider.get();
    }

    @Override
    public GetSynchronizationEventFlowInteractor getSynchronizationEventFlowInteractor() {
      return getSynchronizationEventFlowInteractorProvider.get();
    }

    @Override
    public ITeamViewerInstallDetector teamViewerInstallDetector() {
      // Asks the Basic module on every call; nothing is cached here.
      return Basic_ProvideTeamViewerInstallDetectorFactory.provideTeamViewerInstallDetector(basic);
    }

    @Override
    public LogScreenInteractor logScreenInteractor() {
      // Each call wraps the singleton telemetry in a new screen-logging interactor.
      return new LogScreenInteractor(provideTelemetry$core_releaseProvider.get());
    }

    @Override
    public IsUomExistInteractor isUomExistInteractor() {
      return new IsUomExistInteractor(uomsRepository());
    }

    @Override
    public CreateOrUpdateUomsInteractor createOrUpdateUomsInteractor() {
      return new CreateOrUpdateUomsInteractor(uomsRepository());
    }

    @Override
    public GetNotSpecifiedUomInteractor getNotSpecifiedUomInteractor() {
      return new GetNotSpecifiedUomInteractor(uomsRepository());
    }

    @Override
    public ValidationInteractor validationInteractor() {
      // Returns the same validation singleton that FiscalValidationService is injected with.
      return validationInteractorProvider.get();
    }

    @Override
    public ArchivingInteractor archivingInteractor() {
      // Each call builds a new archiver from four new repositories through the Basic module.
      return new ArchivingInteractor(localRecordsArchiver());
    }

    @Override
    public DeleteCheckedMarkPositionInteractor deleteCheckedMarkPositionInteractor() {
      // The three marking-check interactors each get a new repository over the shared database.
      return new DeleteCheckedMarkPositionInteractor(chestniyZnakRepository());
    }

    @Override
    public SaveCheckedMarkPositionInteractor saveCheckedMarkPositionInteractor() {
      return new SaveCheckedMarkPositionInteractor(chestniyZnakRepository());
    }

    @Override
    public GetMarkIsValidByPositionInteractor getMarkIsValidByPositionInteractor() {
      return new GetMarkIsValidByPositionInteractor(chestniyZnakRepository());
    }

    @Override
    public ILocalSupportContactsProvider localContactsProvider() {
      return Basic_ProvideContactsProviderFactory.provideContactsProvider(basic);
    }

    @Override
    public IPlansSupportContactsProvider plansSupportProvider() {
      return Basic_ProvidePlansSupportProviderFactory.providePlansSupportProvider(basic);
    }

    @Override
    public RegistrationConfigurationProvider registrationConfigurationProvider() {
      return Basic_ProvideRegistrationConfigurationProviderFactory.provideRegistrationConfigurationProvider(basic);
    }

    @Override
    public Context context() {
      return Basic_ProvideContextFactory.provideContext(basic);
    }

    @Override
    public Resources resources() {
      // The Basic module is called twice: once for the Context and once to derive Resources from
      // it.
      return Basic_ProvideResourcesFactory.provideResources(basic, Basic_ProvideContextFactory.provideContext(basic));
    }

    @Override
    public Router appRouter() {
      // Router and navigator holder come from the same cached Cicerone, which lets navigation
      // commands reach the navigator attached to the holder.
      return provideAppRouterProvider.get();
    }

    @Override
    public NavigatorHolder navigatorHolder() {
      return provideAppNavigatorHolderProvider.get();
    }

    @Override
    public AppStateManager appStateManager$core_release() {
      return appStateManagerProvider.get();
    }

    @Override
    public CommonApplicationCallbacks commonApplicationCallbacks$core_release() {
      // New callbacks object per call around the singleton notifications center; CoreApp receives
      // one built at injection time.
      return new CommonApplicationCallbacks(notificationsCenterProvider.get());
    }

    @Override
    public FiscalValidationScheduler fiscalValidationScheduler$core_release() {
      // Builds a new scheduler from the module Context on each call.
      // FiscalValidationBroadcastReceiver gets one this way, separate from the unscoped factory
      // handed to the periphery manager.
      return new FiscalValidationScheduler(Basic_ProvideContextFactory.provideContext(basic));
    }

    @Override
    public IPreferencesPropsInitializer preferencesPropsInitializer$core_release() {
      // The Basic module builds the initializer from Prefs and a new access-token interactor over
      // the same Prefs.
      return Basic_ProvidePreferencesPropsInitializer$core_releaseFactory.providePreferencesPropsInitializer$core_release(basic, providePrefsProvider.get(), getCurrentAccessTokenInteractor());
    }

    @Override
    public PeripheryInitializationServiceLauncher peripheryInitializationServiceLauncher$core_release(
        ) {
      // Passes both launcher variants as providers rather than built objects, so the Basic module
      // can build only the one it asks for.
      return Basic_ProvidePeripheryInitializationServiceLauncher$core_releaseFactory.providePeripheryInitializationServiceLauncher$core_release(basic, peripheryInitializationServiceLauncherBeforeAndroid12ImplProvider, peripheryInitializationServiceLauncherAndroid12ImplProvider);
    }

    @Override
    public GetCurrentActivityInteractor getCurrentActivityInteractor$core_release() {
      // Reads the singleton lifetime-parameters repository that setCurrentActivityInteractor
      // writes. CoreActivity receives both, so the activity it sets is what later readers see.
      return new GetCurrentActivityInteractor(appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public ApiClient apiClient$core_release() {
      return provideApiClientProvider.get();
    }

    @Override
    public ChangeModeWarningHandler changeModeWarningHandler$core_release() {
      return changeModeWarningHandlerProvider.get();
    }

    @Override
    public AppStoreManager appStoreManager$core_release() {
      return appStoreManagerProvider.get();
    }

    @Override
    public AppPeripheryDeviceSettingsStorage appPeripheryDeviceSettingsStorage() {
      return appPeripheryDeviceSettingsStorageProvider.get();
    }

    @Override
    public GetMelneniaSbpDevicesSettingsInteractor getMelneniaSbpDevicesSettingsInteractor() {
      // The SBP, BNPL and cloud-fiscalization settings interactors share one input set: API
      // client, organization and outlet GUIDs and an outlet lookup.
      return new GetMelneniaSbpDevicesSettingsInteractor(provideApiClientProvider.get(), getCurrentOrganizationGuidInteractor(), getCurrentOutletGuidInteractor(), getOutletInteractor());
    }

    @Override
    public GetPodeliBNPLExtensionInteractor getPodeliBNPLExtensionInteractor() {
      return new GetPodeliBNPLExtensionInteractor(provideApiClientProvider.get(), getCurrentOrganizationGuidInteractor(), getCurrentOutletGuidInteractor(), getOutletInteractor());
    }

    @Override
    public GetPreferredSoftPosDriverModeInteractor getPreferredSoftPosDriverModeInteractor() {
      return new GetPreferredSoftPosDriverModeInteractor(providePrefsProvider.get());
    }

    @Override
    public SetPreferredSoftPosDriverModeInteractor setPreferredSoftPosDriverModeInteractor() {
      return new SetPreferredSoftPosDriverModeInteractor(providePrefsProvider.get());
    }

    @Override
    public GetMelneniaCloudFiscalizationDevicesSettingsInteractor getMelneniaCloudFiscalizationDevicesSettingsInteractor(
        ) {
      return new GetMelneniaCloudFiscalizationDevicesSettingsInteractor(provideApiClientProvider.get(), getCurrentOrganizationGuidInteractor(), getCurrentOutletGuidInteractor(), getOutletInteractor());
    }

    @Override
    public FindLatestZReportInteractor findLatestZReportInteractor() {
      return new FindLatestZReportInteractor(fiscalDocumentsRepository());
    }

    @Override
    public CreateOrUpdateEmployeeInteractor createOrUpdateEmployeeInteractor() {
      return new CreateOrUpdateEmployeeInteractor(employeesRepository());
    }

    @Override
    public ListAllEmployeesInteractor listAllEmployeesInteractor() {
      return new ListAllEmployeesInteractor(employeesRepository());
    }

    @Override
    public DeleteAllFiscalDocumentsInteractor deleteAllFiscalDocumentsInteractor() {
      return new DeleteAllFiscalDocumentsInteractor(fiscalDocumentsRepository());
    }

    @Override
    public DeleteAllTransactionsInteractor deleteAllTransactionsInteractor() {
      return new DeleteAllTransactionsInteractor(transactionsRepository());
    }

    @Override
    public DeleteAllSalesInteractor deleteAllSalesInteractor() {
      return new DeleteAllSalesInteractor(salesRepository());
    }

    @Override
    public GetMelneniaSmartPosBase64EmvConfigInteractor getMelneniaSmartPosBase64EmvConfigInteractor(
        ) {
      // Uses the same inputs as getNadexSoftPosVSNInteractor: API client, organization and
      // workplace GUIDs and a local workplace lookup.
      return new GetMelneniaSmartPosBase64EmvConfigInteractor(provideApiClientProvider.get(), getCurrentOrganizationGuidInteractor(), getCurrentWorkplaceGuidInteractor(), getWorkplaceInteractor());
    }

    @Override
    public Telemetry telemetry() {
      return provideTelemetry$core_releaseProvider.get();
    }

    @Override
    public LoadPlansInteractor loadPlansInteractor() {
      return new LoadPlansInteractor(provideApiClientProvider.get(), providePrefsProvider.get());
    }

    @Override
    public ListenToRetailAppModeChangesInteractor listenToRetailAppModeChangesInteractor() {
      // Listening and marking a warning handled both go through the one change-mode handler
      // singleton, which the synchronization session also holds.
      return new ListenToRetailAppModeChangesInteractor(changeModeWarningHandlerProvider.get());
    }

    @Override
    public SetNewModeWarningAsHandledInteractor setNewModeWarningAsHandledInteractor() {
      return new SetNewModeWarningAsHandledInteractor(changeModeWarningHandlerProvider.get());
    }

    @Override
    public LoadTransactionsForPaymentPartInteractor loadTransactionsForPaymentPartInteractor() {
      // Pairs a new transactions repository with a new read request built by the private helper.
      return new LoadTransactionsForPaymentPartInteractor(transactionsRepository(), transactionsRequest());
    }

    @Override
    public CoreApp.BuildType provideBuildType() {
      return Basic_ProvideBuildTypeFactory.provideBuildType(basic);
    }

    @Override
    public CreateOrUpdateNonSyncableBankTransactionInteractor createOrUpdateNonSyncableBankTransactionInteractor(
        ) {
      return new CreateOrUpdateNonSyncableBankTransactionInteractor(transactionsRepository());
    }

    @Override
    public CreateOrUpdateNonSyncableSaleInteractor createOrUpdateNonSyncableSaleInteractor() {
      // Needs Prefs plus sales, employees and outlets repositories. The other non-syncable
      // creators use a single repository each.
      return new CreateOrUpdateNonSyncableSaleInteractor(salesRepository(), employeesRepository(), outletsRepository(), providePrefsProvider.get());
    }

    @Override
    public CreateOrUpdateNonSyncableUomInteractor createOrUpdateNonSyncableUomInteractor() {
      return new CreateOrUpdateNonSyncableUomInteractor(uomsRepository());
    }

    @Override
    public CreateOrUpdateNonSyncableFiscalDocumentInteractor createOrUpdateNonSyncableFiscalDocumentInteractor(
        ) {
      return new CreateOrUpdateNonSyncableFiscalDocumentInteractor(fiscalDocumentsRepository());
    }

    @Override
    public CreateOrUpdateNonSyncableQuickPaymentsTransactionInteractor createOrUpdateNonSyncableQuickPaymentsTransactionInteractor(
        ) {
      return new CreateOrUpdateNonSyncableQuickPaymentsTransactionInteractor(transactionsRepository());
    }

    @Override
    public LifePosApiOperationsConfiguration lifePosApiOperationsConfiguration() {
      return LibrariesModule_ProvideLifePosApiOperationsConfigurationFactory.provideLifePosApiOperationsConfiguration(librariesModule);
    }

    @Override
    public LifePosApiSignalRConfiguration lifePosApiSignalRConfiguration() {
      return LibrariesModule_ProvideLifePosApiSignalRConfigurationFactory.provideLifePosApiSignalRConfiguration(librariesModule);
    }

    @Override
    public LPColorScheme uikitColorScheme() {
      return provideLPColorSchemeProvider.get();
    }

    @Override
    public NotificationVisibleInfo.Duration notificationDefaultDuration() {
      // The default notification duration depends on the build type, which the Basic module
      // supplies on each call.
      return UIKitModule_ProvideNotificationDefaultDurationFactory.provideNotificationDefaultDuration(uIKitModule, Basic_ProvideBuildTypeFactory.provideBuildType(basic));
    }

    @Override
    public void inject(CoreApp app) {
      // Each inject overload forwards to a private method that sets the target's fields and
      // returns it. No check prevents injecting the same object twice, and a second call would
      // overwrite its fields.
      injectCoreApp(app);
    }

    @Override
    public void inject(CoreActivity coreActivity) {
      injectCoreActivity(coreActivity);
    }

    @Override
    public void inject(FiscalValidationService fiscalValidationService) {
      injectFiscalValidationService(fiscalValidationService);
    }

    @Override
    public void inject(SynchronizationService synchronizationService) {
      injectSynchronizationService(synchronizationService);
    }

    @Override
    public void inject(ExternalWebSocketApiService externalWebSocketApiService) {
      injectExternalWebSocketApiService(externalWebSocketApiService);
    }

    @Override
    public void inject(SharedFiscalizationService sharedFiscalizationService) {
      injectSharedFiscalizationService(sharedFiscalizationService);
    }

    @Override
    public void inject(PeripheryInitializationService peripheryInitializationService) {
      injectPeripheryInitializationService(peripheryInitializationService);
    }

    @Override
    public void inject(FiscalValidationBroadcastReceiver fiscalValidationBroadcastReceiver) {
      injectFiscalValidationBroadcastReceiver(fiscalValidationBroadcastReceiver);
    }

    @Override
    public void inject(SynchronizationBroadcastReceiver synchronizationBroadcastReceiver) {
      injectSynchronizationBroadcastReceiver(synchronizationBroadcastReceiver);
    }

    /**
     * Seven members are set. The app state manager, API client, router and navigator holder are
     * singletons; the callbacks, preferences initializer and launcher are built anew for this
     * call.
     */
    private CoreApp injectCoreApp(CoreApp instance) {
      CoreApp_MembersInjector.injectManager(instance, appStateManagerProvider.get());
      CoreApp_MembersInjector.injectMaintenance(instance, commonApplicationCallbacks$core_release());
      CoreApp_MembersInjector.injectPreferencesPropsInitializer(instance, preferencesPropsInitializer$core_release());
      CoreApp_MembersInjector.inject_apiClient(instance, provideApiClientProvider.get());
      CoreApp_MembersInjector.injectPeripheryInitializationServiceLauncher(instance, peripheryInitializationServiceLauncher$core_release());
      CoreApp_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      CoreApp_MembersInjector.injectAppNavigatorHolder(instance, provideAppNavigatorHolderProvider.get());
      return instance;
    }

    /**
     * The activity gets new getter objects, but they read the one lifetime-parameters repository,
     * and the permissions checker is the singleton instance.
     */
    private CoreActivity injectCoreActivity(CoreActivity instance) {
      CoreActivity_MembersInjector.injectGetCurrentActivityInteractor(instance, getCurrentActivityInteractor$core_release());
      CoreActivity_MembersInjector.injectGetDefaultPaymentTerminalInteractor(instance, getDefaultPaymentTerminalInteractor());
      CoreActivity_MembersInjector.injectGetDefaultFiscalRegistrarInteractor(instance, getDefaultFiscalRegistrarInteractor());
      CoreActivity_MembersInjector.injectGetDefaultReceiptPrinterInteractor(instance, getDefaultReceiptPrinterInteractor());
      CoreActivity_MembersInjector.injectSetCurrentActivityInteractor(instance, setCurrentActivityInteractor());
      CoreActivity_MembersInjector.injectPermissionsChecker(instance, permissionsCheckerProvider.get());
      return instance;
    }

    /**
     * The service receives the singleton validation interactor, so repeated injections share one
     * validator.
     */
    private FiscalValidationService injectFiscalValidationService(FiscalValidationService instance) {
      FiscalValidationService_MembersInjector.injectValidationInteractor(instance, validationInteractorProvider.get());
      return instance;
    }

    /**
     * The service gets the singleton session, the same one the synchronize WebSocket command uses.
     */
    private SynchronizationService injectSynchronizationService(SynchronizationService instance) {
      SynchronizationService_MembersInjector.injectSession(instance, provideSynchronizationSession$core_releaseProvider.get());
      return instance;
    }

    /**
     * Sets nineteen command fields, each from a new command object. Only
     * GetDriversInfoExternalWSApiCommand is constructed inline with no dependencies.
     */
    private ExternalWebSocketApiServer injectExternalWebSocketApiServer(ExternalWebSocketApiServer instance) {
      ExternalWebSocketApiServer_MembersInjector.injectSetSkipPincodeDialogSettingsCommand(instance, setSkipPincodeDialogSettingsExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectGetRegistrarStatusExternalWSApiCommand(instance, getRegistrarStatusExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectRegisterCashWithdrawExternalWSApiCommand(instance, registerCashWithdrawExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectRegisterCashDepositExternalWSApiCommand(instance, registerCashDepositExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectCloseFiscalShiftExternalWSApiCommand(instance, closeFiscalShiftExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectOpenFiscalShiftExternalWSApiCommand(instance, openFiscalShiftExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectGetCashBalanceExternalWSApiCommand(instance, getCashBalanceExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectGetFiscalShiftStatusExternalWSApiCommand(instance, getFiscalShiftStatusExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectSynchronizeExternalWSApiCommand(instance, synchronizeExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectGenerationOfFakeSaleExternalWSApiCommand(instance, generationOfFakeSaleExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectClearSelectedDeviceExternalWSApiCommand(instance, clearSelectedDeviceExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectGetAllRegistrarsStatusesExternalWSApiCommand(instance, getAllRegistrarsStatusesExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectGetLastFiscalDocumentExternalWSApiCommand(instance, getLastFiscalDocumentExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectGetFiscalDocumentExternalWSApiCommand(instance, getFiscalDocumentExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectAddFakeDevicesExternalWSApiCommand(instance, addFakeDevicesExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectGetDriversInfoExternalWSApiCommand(instance, new GetDriversInfoExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectGetDevicesInfoExternalWSApiCommand(instance, getDevicesInfoExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectSetRegisteredDriversExternalWSApiCommand(instance, setRegisteredDriversExternalWSApiCommand());
      ExternalWebSocketApiServer_MembersInjector.injectSetSkipQRCodeScanningForBNPLExternalWSApiCommand(instance, setSkipQRCodeScanningForBNPLExternalWSApiCommand());
      return instance;
    }

    private ExternalWebSocketApiService injectExternalWebSocketApiService(
        ExternalWebSocketApiService instance) {
      // Each injection builds a new server with its own fresh set of commands.
      ExternalWebSocketApiService_MembersInjector.injectServer(instance, externalWebSocketApiServer());
      return instance;
    }

    private SharedFiscalizationService injectSharedFiscalizationService(
        SharedFiscalizationService instance) {
      // Mixes singletons (lifetime repository, notifications center, periphery manager) with
      // per-call objects (shared fiscalization repository, user-id interactor, common-props
      // provider).
      SharedFiscalizationService_MembersInjector.injectAppLifetimeParametersRepository(instance, appLifetimeParametersRepositoryProvider.get());
      SharedFiscalizationService_MembersInjector.injectRepository(instance, sharedFiscalizationRepository());
      SharedFiscalizationService_MembersInjector.injectGetCurrentUserIdInteractor(instance, getCurrentUserIdInteractor());
      SharedFiscalizationService_MembersInjector.injectCommonPropsProvider(instance, commonPropsProviderImpl());
      SharedFiscalizationService_MembersInjector.injectNotificationsCenter(instance, notificationsCenterProvider.get());
      SharedFiscalizationService_MembersInjector.injectPeripheryManager(instance, peripheryManagerProvider.get());
      return instance;
    }

    private PeripheryInitializationService injectPeripheryInitializationService(
        PeripheryInitializationService instance) {
      // Receives the same periphery manager singleton as the device interactors and the shared
      // fiscalization service.
      PeripheryInitializationService_MembersInjector.injectPeripheryManager(instance, peripheryManagerProvider.get());
      return instance;
    }

    private FiscalValidationBroadcastReceiver injectFiscalValidationBroadcastReceiver(
        FiscalValidationBroadcastReceiver instance) {
      // Receives a newly built scheduler from fiscalValidationScheduler$core_release rather than a
      // cached one.
      FiscalValidationBroadcastReceiver_MembersInjector.injectFiscalValidationScheduler(instance, fiscalValidationScheduler$core_release());
      return instance;
    }

    private SynchronizationBroadcastReceiver injectSynchronizationBroadcastReceiver(
        SynchronizationBroadcastReceiver instance) {
      // Receives the singleton scheduler, the same one behind the synchronization interactors.
      SynchronizationBroadcastReceiver_MembersInjector.injectSynchronizationScheduler(instance, synchronizationSchedulerProvider.get());
      return instance;
    }
  }


  /**
   * Collects module objects before build(). Each setter may be called in any order, and calling
   * one again replaces the earlier value.
   */
  public static final class Builder {
    private Basic basic;

    private Database database;

    private AppNavigation appNavigation;

    private Network network;

    private Interactors interactors;

    private LibrariesModule librariesModule;

    private UIKitModule uIKitModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module can never
     * be stored. Leaving a setter uncalled is the way to get a default module.
     */
    public Builder basic(Basic basic) {
      this.basic = Preconditions.checkNotNull(basic);
      return this;
    }

    public Builder database(Database database) {
      this.database = Preconditions.checkNotNull(database);
      return this;
    }

    public Builder appNavigation(AppNavigation appNavigation) {
      this.appNavigation = Preconditions.checkNotNull(appNavigation);
      return this;
    }

    public Builder network(Network network) {
      this.network = Preconditions.checkNotNull(network);
      return this;
    }

    public Builder interactors(Interactors interactors) {
      this.interactors = Preconditions.checkNotNull(interactors);
      return this;
    }

    public Builder librariesModule(LibrariesModule librariesModule) {
      this.librariesModule = Preconditions.checkNotNull(librariesModule);
      return this;
    }

    public Builder uIKitModule(UIKitModule uIKitModule) {
      this.uIKitModule = Preconditions.checkNotNull(uIKitModule);
      return this;
    }

    /**
     * Fills in defaults only for the modules that have them; the other three must have been set.
     */
    public CoreAppComponent build() {
      // Basic, Database, AppNavigation and Interactors have no-argument defaults that are used
      // when no instance was supplied.
      if (basic == null) {
        this.basic = new Basic();
      }
      if (database == null) {
        this.database = new Database();
      }
      if (appNavigation == null) {
        this.appNavigation = new AppNavigation();
      }
      // Network has no default. checkBuilderRequirement throws IllegalStateException naming the
      // class when it was never set, and LibrariesModule and UIKitModule below are handled the
      // same way.
      Preconditions.checkBuilderRequirement(network, Network.class);
      if (interactors == null) {
        this.interactors = new Interactors();
      }
      Preconditions.checkBuilderRequirement(librariesModule, LibrariesModule.class);
      Preconditions.checkBuilderRequirement(uIKitModule, UIKitModule.class);
      // Every call builds a new component with its own singletons, even when the same Builder is
      // reused.
      return new CoreAppComponentImpl(basic, database, appNavigation, network, interactors, librariesModule, uIKitModule);
    }
  }
}
