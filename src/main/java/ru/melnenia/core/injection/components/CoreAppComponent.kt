/*
 * Declares the Dagger component that merges the seven listed modules into one object graph and
 * hands parts of it to code that cannot use constructor injection. Dagger generates the concrete
 * subclass at compile time. The inject methods fill the @Inject members of the application, the
 * activity, the services and the broadcast receivers, because the platform creates those objects
 * itself. Every other abstract method is a provision method: it returns an instance of its
 * declared type built from the graph, so feature code can fetch interactors, framework objects and
 * configuration without constructing them. Each requested type must resolve to exactly one
 * binding, or the build fails.
 */
package ru.melnenia.core.injection.components

import android.content.Context
import android.content.res.Resources

import dagger.Component

import javax.inject.Singleton

import ru.melnenia.api.client.ApiClient
import ru.melnenia.core.AppStateManager
import ru.melnenia.core.CommonApplicationCallbacks
import ru.melnenia.core.CoreActivity
import ru.melnenia.core.CoreApp
import ru.melnenia.core.CrashlyticsPropsInitializer
import ru.melnenia.core.ILocalSupportContactsProvider
import ru.melnenia.core.IPlansSupportContactsProvider
import ru.melnenia.core.IPreferencesPropsInitializer
import ru.melnenia.core.RegistrationConfigurationProvider
import ru.melnenia.core.appstore.AppStoreManager
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler
import ru.melnenia.core.injection.modules.AppNavigation
import ru.melnenia.core.injection.modules.Basic
import ru.melnenia.core.injection.modules.Database
import ru.melnenia.core.injection.modules.Interactors
import ru.melnenia.core.injection.modules.LibrariesModule
import ru.melnenia.core.injection.modules.Network
import ru.melnenia.core.injection.modules.UIKitModule
import ru.melnenia.core.interactors.auth.CheckPhoneAvailabilityCredentialsInteractor
import ru.melnenia.core.interactors.auth.GetPincodeHashForAutoShiftManagementInteractor
import ru.melnenia.core.interactors.auth.GetPincodeHashForPincodeSkipInteractor
import ru.melnenia.core.interactors.auth.IsHiddenSkipPincodeDialogForEmployeeInteractor
import ru.melnenia.core.interactors.auth.SetPincodeHashForAutoShiftManagementInteractor
import ru.melnenia.core.interactors.auth.SetPincodeHashForPincodeSkipInteractor
import ru.melnenia.core.interactors.auth.SetSkipPincodeDialogSettingsForEmployeeInteractor
import ru.melnenia.core.interactors.auth.SignOutInteractor
import ru.melnenia.core.interactors.auth.SignUpInteractor
import ru.melnenia.core.interactors.catalog.CreateDealPositionForGoodInteractor
import ru.melnenia.core.interactors.catalog.ReadCategoriesWithCountInteractor
import ru.melnenia.core.interactors.catalog.ReadGoodInteractor
import ru.melnenia.core.interactors.catalog.ReadGoodsAndCategoriesByCategoryGuidInteractor
import ru.melnenia.core.interactors.catalog.ReadGoodsCategoryInteractor
import ru.melnenia.core.interactors.catalog.ReadGoodsInteractor
import ru.melnenia.core.interactors.catalog.ReadNumberOfGoodsAndCategoriesByCategoryGuidInteractor
import ru.melnenia.core.interactors.catalog.SearchCategoriesWithCountByNameInteractor
import ru.melnenia.core.interactors.catalog.SearchGoodsAndCategoriesByNameInteractor
import ru.melnenia.core.interactors.catalog.SearchGoodsByBarcodeInteractor
import ru.melnenia.core.interactors.catalog.SearchGoodsByNameInteractor
import ru.melnenia.core.interactors.chestniyznackcheck.DeleteCheckedMarkPositionInteractor
import ru.melnenia.core.interactors.chestniyznackcheck.GetMarkIsValidByPositionInteractor
import ru.melnenia.core.interactors.chestniyznackcheck.SaveCheckedMarkPositionInteractor
import ru.melnenia.core.interactors.employee.CreateOrUpdateEmployeeInteractor
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.employee.GetEmployeeInteractor
import ru.melnenia.core.interactors.employee.ListAllEmployeesInteractor
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableBankTransactionInteractor
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableFiscalDocumentInteractor
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableQuickPaymentsTransactionInteractor
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableSaleInteractor
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableUomInteractor
import ru.melnenia.core.interactors.fiscaldocuments.DeleteAllFiscalDocumentsInteractor
import ru.melnenia.core.interactors.fiscaldocuments.FindLatestZReportInteractor
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentByNumberInteractor
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentFromLocalCacheByNumberInteractor
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentInteractor
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor
import ru.melnenia.core.interactors.fiscalregistrars.GetFiscalRegistrarInteractor
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor
import ru.melnenia.core.interactors.fiscalregistrars.UpdateFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.CreateGuidInteractor
import ru.melnenia.core.interactors.global.GetAppConfigurationInteractor
import ru.melnenia.core.interactors.global.GetAppNameInteractor
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor
import ru.melnenia.core.interactors.global.GetArchivedSalesFilterForCurrentWorkplaceInteractor
import ru.melnenia.core.interactors.global.GetArchivedSalesFilterForOpenedByInteractor
import ru.melnenia.core.interactors.global.GetAutomaticShiftManagementEnabledInteractor
import ru.melnenia.core.interactors.global.GetAvailableToRequestDeviceClassesInteractor
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor
import ru.melnenia.core.interactors.global.GetCurrentAccessTokenInteractor
import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor
import ru.melnenia.core.interactors.global.GetCurrentAppVersionStateInteractor
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForPaymentStatusInteractor
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForShippingStatusInteractor
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForStateInteractor
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor
import ru.melnenia.core.interactors.global.GetDefaultBNPLTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultBarcodeScannerInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsDisplayInteractor
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.global.GetFinalizationScreenEnabledInteractor
import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractor
import ru.melnenia.core.interactors.global.GetHomeBannersInteractor
import ru.melnenia.core.interactors.global.GetLastValidatedFiscalDocumentInteractor
import ru.melnenia.core.interactors.global.GetLocalStorePackageInteractor
import ru.melnenia.core.interactors.global.GetPendingDeviceRequestsInteractor
import ru.melnenia.core.interactors.global.GetPreferredSaleAddTypeInteractor
import ru.melnenia.core.interactors.global.GetPreferredSaleScreenToOpenInteractor
import ru.melnenia.core.interactors.global.GetSalesFilterBeforeDate
import ru.melnenia.core.interactors.global.GetSalesFilterBeforeSum
import ru.melnenia.core.interactors.global.GetSalesFilterByCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetSalesFilterForWorkplaceInteractor
import ru.melnenia.core.interactors.global.GetSalesFilterFromDate
import ru.melnenia.core.interactors.global.GetSalesFilterFromSum
import ru.melnenia.core.interactors.global.GetSalesFilterWithoutBillInteractor
import ru.melnenia.core.interactors.global.IsAllowedNewDeviceRequestInteractor
import ru.melnenia.core.interactors.global.IsPrintSlipReceiptAvailable
import ru.melnenia.core.interactors.global.IsRegistrarAutoRegistrationAdminAreaAllowedInteractor
import ru.melnenia.core.interactors.global.IsRegistrarAutoRegistrationAllowedInteractor
import ru.melnenia.core.interactors.global.IsSignUpAllowedInteractor
import ru.melnenia.core.interactors.global.IsWorkspaceActivatedInteractor
import ru.melnenia.core.interactors.global.ListenToRetailAppModeChangesInteractor
import ru.melnenia.core.interactors.global.SetArchivedSalesFilterForCurrentWorkplaceInteractor
import ru.melnenia.core.interactors.global.SetArchivedSalesFilterForOpenedByInteractor
import ru.melnenia.core.interactors.global.SetAutomaticShiftManagementEnabledInteractor
import ru.melnenia.core.interactors.global.SetCurrentAccessTokenInteractor
import ru.melnenia.core.interactors.global.SetCurrentActivityInteractor
import ru.melnenia.core.interactors.global.SetCurrentEmployeeGuidInteractor
import ru.melnenia.core.interactors.global.SetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.global.SetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForPaymentStatusInteractor
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForShippingStatusInteractor
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForStateInteractor
import ru.melnenia.core.interactors.global.SetCurrentWorkplaceGuidInteractor
import ru.melnenia.core.interactors.global.SetFinalizationScreenEnabledInteractor
import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractor
import ru.melnenia.core.interactors.global.SetLastValidatedFiscalDocumentInteractor
import ru.melnenia.core.interactors.global.SetNewModeWarningAsHandledInteractor
import ru.melnenia.core.interactors.global.SetNewPendingDeviceRequestInteractor
import ru.melnenia.core.interactors.global.SetPreferredSaleAddTypeInteractor
import ru.melnenia.core.interactors.global.SetPreferredSaleScreenToOpenInteractor
import ru.melnenia.core.interactors.global.SetSalesFilterBeforeDate
import ru.melnenia.core.interactors.global.SetSalesFilterBeforeSum
import ru.melnenia.core.interactors.global.SetSalesFilterByCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.SetSalesFilterForWorkplaceInteractor
import ru.melnenia.core.interactors.global.SetSalesFilterFromDate
import ru.melnenia.core.interactors.global.SetSalesFilterFromSum
import ru.melnenia.core.interactors.global.SetSalesFilterWithoutBillInteractor
import ru.melnenia.core.interactors.global.SetSkipQRScanningForBNPLPaymentInteractor
import ru.melnenia.core.interactors.global.ShouldSkipQRScanningForBNPLPaymentInteractor
import ru.melnenia.core.interactors.newversionnotification.ClearNewVersionNotificationCounterInteractor
import ru.melnenia.core.interactors.newversionnotification.GetShouldShowNewVersionNotificationForEmployeeInteractor
import ru.melnenia.core.interactors.newversionnotification.SetNewVersionNotificationHasShownInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.outlets.GetOutletInteractor
import ru.melnenia.core.interactors.outlets.IsCurrentOutletBindedInteractor
import ru.melnenia.core.interactors.outlets.IsCurrentOutletContainsRetailModeInteractor
import ru.melnenia.core.interactors.outlets.ListOutletsInteractor
import ru.melnenia.core.interactors.outlets.UpdateOutletInteractor
import ru.melnenia.core.interactors.paymentparts.LoadTransactionsForPaymentPartInteractor
import ru.melnenia.core.interactors.periphery.CktSoftPosExtensionValidatorInteractor
import ru.melnenia.core.interactors.periphery.DisableSharedFiscalizationInteractor
import ru.melnenia.core.interactors.periphery.EnableSharedFiscalizationInteractor
import ru.melnenia.core.interactors.periphery.GetMelneniaCloudFiscalizationDevicesSettingsInteractor
import ru.melnenia.core.interactors.periphery.GetMelneniaSbpDevicesSettingsInteractor
import ru.melnenia.core.interactors.periphery.GetMelneniaSmartPosBase64EmvConfigInteractor
import ru.melnenia.core.interactors.periphery.GetNadexSoftPosVSNInteractor
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor
import ru.melnenia.core.interactors.periphery.GetPodeliBNPLExtensionInteractor
import ru.melnenia.core.interactors.periphery.GetPreferredSoftPosDriverModeInteractor
import ru.melnenia.core.interactors.periphery.GetRegisteredDriversInteractor
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor
import ru.melnenia.core.interactors.periphery.ManuallySetPeripheryDeviceInteractor
import ru.melnenia.core.interactors.periphery.RemovePeripheryDeviceInteractor
import ru.melnenia.core.interactors.periphery.RequestMarketProductInteractor
import ru.melnenia.core.interactors.periphery.RequestNewDeviceInteractor
import ru.melnenia.core.interactors.periphery.SetPreferredSoftPosDriverModeInteractor
import ru.melnenia.core.interactors.plans.LoadPlansInteractor
import ru.melnenia.core.interactors.quickpayments.ClearRequestGuidOfQuickPaymentsPaymentInteractor
import ru.melnenia.core.interactors.quickpayments.GetOrCreateRequestGuidForQuickPaymentsInteractor
import ru.melnenia.core.interactors.roles.IsRoleExistInteractor
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor
import ru.melnenia.core.interactors.sale.CountSalesInteractor
import ru.melnenia.core.interactors.sale.CreateSaleInteractor
import ru.melnenia.core.interactors.sale.DeleteAllSalesInteractor
import ru.melnenia.core.interactors.sale.DeleteSaleInteractor
import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor
import ru.melnenia.core.interactors.sale.GetFreePositionTypesInteractor
import ru.melnenia.core.interactors.sale.IsDealPositionFromCatalogInteractor
import ru.melnenia.core.interactors.sale.ListSalesInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.RemovePositionFromSaleInteractor
import ru.melnenia.core.interactors.sale.SaveSaleWithSessionsInteractor
import ru.melnenia.core.interactors.sale.SearchSalesLocallyInteractor
import ru.melnenia.core.interactors.sale.SearchSalesOnlineInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.salesession.ICreateSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.start.ActivateWorkplaceInteractor
import ru.melnenia.core.interactors.start.SingInByPinCodeInteractor
import ru.melnenia.core.interactors.synchronization.ArchivingInteractor
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor
import ru.melnenia.core.interactors.synchronization.DisableSynchronizationInteractor
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor
import ru.melnenia.core.interactors.synchronization.GetSynchronizationEventFlowInteractor
import ru.melnenia.core.interactors.synchronization.SynchronizationInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.telemetry.LogScreenInteractor
import ru.melnenia.core.interactors.terminals.CreateTerminalInteractor
import ru.melnenia.core.interactors.terminals.GetBankTerminalByTerminalIdInteractor
import ru.melnenia.core.interactors.terminals.GetQuickPaymentsTerminalByTerminalIdInteractor
import ru.melnenia.core.interactors.transactions.CreateTransactionInteractor
import ru.melnenia.core.interactors.transactions.DeleteAllTransactionsInteractor
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor
import ru.melnenia.core.interactors.transactions.SearchForBankTransactionsInteractor
import ru.melnenia.core.interactors.transactions.SearchForQuickPaymentsTransactionInteractor
import ru.melnenia.core.interactors.uom.CreateOrUpdateUomsInteractor
import ru.melnenia.core.interactors.uom.GetNotSpecifiedUomInteractor
import ru.melnenia.core.interactors.uom.IsUomExistInteractor
import ru.melnenia.core.interactors.validation.ValidationInteractor
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceFromApiInteractor
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor
import ru.melnenia.core.interactors.workplace.GetWorkplaceFromApiInteractor
import ru.melnenia.core.interactors.workplace.GetWorkplaceInteractor
import ru.melnenia.core.services.externalwebsocketapi.ExternalWebSocketApiService
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationBroadcastReceiver
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationScheduler
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationService
import ru.melnenia.core.services.periphery.PeripheryInitializationService
import ru.melnenia.core.services.sharedfiscalization.SharedFiscalizationService
import ru.melnenia.core.services.synchronization.SynchronizationBroadcastReceiver
import ru.melnenia.core.services.synchronization.SynchronizationService
import ru.melnenia.core.storage.AppPeripheryDeviceSettingsStorage
import ru.melnenia.core.tools.ITeamViewerInstallDetector
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncher
import ru.melnenia.core.tools.PermissionsChecker
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration
import ru.melnenia.libraries.signalr.LifePosApiSignalRConfiguration
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.telemetry.Telemetry
import ru.melnenia.uikit.notification.NotificationVisibleInfo
import ru.melnenia.uikit.theme.LPColorScheme
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

@Component(
    modules = [
        AppNavigation::class,
        Basic::class,
        Database::class,
        Network::class,
        Interactors::class,
        LibrariesModule::class,
        UIKitModule::class
    ]
)
@Singleton
@PublicApi
abstract class CoreAppComponent {

    abstract fun inject(coreApp: CoreApp)
    /**
     * Each new activity instance starts with empty injected members, so every instance needs this
     * call, including the one the system creates after recreating the activity. Injecting one
     * instance does nothing for any other.
     */
    abstract fun inject(coreActivity: CoreActivity)
    /**
     * The system instantiates services through a no-argument constructor. That is why these types
     * receive field injection through the component rather than constructor injection.
     */
    abstract fun inject(service: PeripheryInitializationService)
    abstract fun inject(service: SharedFiscalizationService)
    /**
     * Dagger selects an inject overload by the argument's compile-time type. A new service class
     * needs its own overload here, unless it subclasses one of the listed types. In that case only
     * that parent type's members are injected.
     */
    abstract fun inject(service: SynchronizationService)
    abstract fun inject(service: FiscalValidationService)
    abstract fun inject(service: ExternalWebSocketApiService)
    /**
     * A receiver declared in the manifest is instantiated by the system for each broadcast it
     * handles. Injection must run on every such instance before it uses its dependencies.
     */
    abstract fun inject(service: SynchronizationBroadcastReceiver)
    abstract fun inject(service: FiscalValidationBroadcastReceiver)

    /**
     * Dagger implements each provision method by building or fetching the declared type. Whether
     * repeated calls return one shared object or a fresh one depends on the scope of that type's
     * binding, not on this declaration. Callers should not rely on identity unless the binding is
     * scoped.
     */
    abstract fun isPrintSlipReceiptAvailable(): IsPrintSlipReceiptAvailable

    /**
     * Dagger checks every provision method at compile time, even one no code calls. A method whose
     * type cannot be built from the listed modules stops the build.
     */
    abstract fun validationInteractor(): ValidationInteractor

    /**
     * Dagger matches provision methods to bindings by return type and qualifier only. The method
     * name is free, and renaming it affects callers but not the graph.
     */
    abstract fun signUpInteractor(): SignUpInteractor

    /**
     * This type carries no qualifier here. If a module bound it under a qualifier, this
     * unqualified request would not find that binding.
     */
    abstract fun checkPhoneAvailabilityCredentialsInteractor(): CheckPhoneAvailabilityCredentialsInteractor

    abstract fun getCameraIsAvailableInteractor(): GetCameraIsAvailableInteractor

    abstract fun setNewModeWarningAsHandledInteractor(): SetNewModeWarningAsHandledInteractor

    abstract fun getIsSignUpAllowedInteractor(): IsSignUpAllowedInteractor

    /**
     * The version-name and app-name types are separate bindings. Each may depend on Context or
     * Resources from the same graph, so they see the same framework objects as the resources() and
     * context() methods below.
     */
    abstract fun getAppVersionNameInteractor(): GetAppVersionNameInteractor

    abstract fun getAppNameInteractor(): GetAppNameInteractor

    abstract fun getCurrentAppVersionStateInteractor(): GetCurrentAppVersionStateInteractor

    /**
     * The return type is used as it stands. Callers get whatever binding exists for exactly this
     * type, not for a similarly named one.
     */
    abstract fun singInByPinCodeInteractor(): SingInByPinCodeInteractor

    /**
     * The getter and setter types are distinct bindings. The component stores no values between
     * calls, so a value written through the setter reaches the getter only through objects the two
     * bindings share in the graph.
     */
    abstract fun getCurrentOrganizationGuidInteractor(): GetCurrentOrganizationGuidInteractor

    /**
     * If the state behind the getter and setter lives in an unscoped object, each provision call
     * could create a separate instance. In that case, a value set on one object is not visible
     * through another.
     */
    abstract fun setCurrentOrganizationGuidInteractor(): SetCurrentOrganizationGuidInteractor

    abstract fun getCurrentOrganizationInteractor(): GetCurrentOrganizationInteractor

    abstract fun getCurrentEmployeeGuidInteractor(): GetCurrentEmployeeGuidInteractor

    /**
     * The current-employee and employee-by-id types are requested separately. Dagger may build any
     * dependency they share once per request unless that dependency is scoped.
     */
    abstract fun getCurrentEmployeeInteractor(): GetCurrentEmployeeInteractor

    abstract fun getEmployeeInteractor(): GetEmployeeInteractor

    abstract fun getCurrentWorkplaceGuidInteractor(): GetCurrentWorkplaceGuidInteractor

    abstract fun getCurrentWorkplaceInteractor(): GetCurrentWorkplaceInteractor

    abstract fun getCurrentRoleInteractor(): GetCurrentRoleInteractor

    abstract fun getCurrentOutletGuidInteractor(): GetCurrentOutletGuidInteractor

    /**
     * Like every provision method here, this only exposes an existing binding. Adding a method for
     * a type that is already bound changes nothing in the graph, and each call still follows that
     * binding's scope.
     */
    abstract fun getCurrentOutletPermissionsInteractor(): GetCurrentOutletPermissionsInteractor

    abstract fun getOutletInteractor(): GetOutletInteractor

    abstract fun isRoleExistInteractor(): IsRoleExistInteractor

    abstract fun getHomeBannersInteractor(): GetHomeBannersInteractor

    /**
     * The method name says workplace while the declared type says workspace. Callers receive an
     * IsWorkspaceActivatedInteractor whatever the method is called.
     */
    abstract fun isWorkplaceActivatedInteractor(): IsWorkspaceActivatedInteractor

    abstract fun isCurrentOutletBindedInteractor(): IsCurrentOutletBindedInteractor

    abstract fun getWorkplaceInteractor(): GetWorkplaceInteractor

    abstract fun listOutletsInteractor(): ListOutletsInteractor

    abstract fun getAutomaticShiftManagementEnabledInteractor(): GetAutomaticShiftManagementEnabledInteractor

    abstract fun getCurrentOutletInteractor(): GetCurrentOutletInteractor

    abstract fun isCurrentOutletContainsRetailModeInteractor(): IsCurrentOutletContainsRetailModeInteractor

    /**
     * A listener type handed out by the graph behaves like any other binding. If its binding is
     * unscoped, two calls give two separate objects, and anything subscribed on one is not seen
     * through the other.
     */
    abstract fun listenToRetailAppModeChangesInteractor(): ListenToRetailAppModeChangesInteractor

    abstract fun getWorkplaceFromApiInteractor(): GetWorkplaceFromApiInteractor

    abstract fun updateOutletInteractor(): UpdateOutletInteractor

    /**
     * Both this method and the one returning GetCurrentWorkplaceInteractor are exposed. Each is
     * resolved independently by its own type.
     */
    abstract fun getCurrentWorkplaceFromApiInteractor(): GetCurrentWorkplaceFromApiInteractor

    abstract fun archivingInteractor(): ArchivingInteractor

    abstract fun activateWorkplaceInteractor(): ActivateWorkplaceInteractor

    /**
     * The sign-out type is exposed next to the setters for the current employee, workplace and
     * outlet. Each is a separate binding, and the component imposes no order of calls between
     * them.
     */
    abstract fun signOutInteractor(): SignOutInteractor

    abstract fun setCurrentEmployeeGuidInteractor(): SetCurrentEmployeeGuidInteractor

    abstract fun setCurrentWorkplaceGuidInteractor(): SetCurrentWorkplaceGuidInteractor

    abstract fun setCurrentOutletGuidInteractor(): SetCurrentOutletGuidInteractor

    abstract fun createOrUpdateEmployeeInteractor(): CreateOrUpdateEmployeeInteractor

    /**
     * The pincode-hash setters and getters come in matching pairs of separate types. The same rule
     * applies as for the other pairs: only shared graph objects carry a stored hash from setter to
     * getter.
     */
    abstract fun setPincodeHashForAutoShiftManagementInteractor(): SetPincodeHashForAutoShiftManagementInteractor

    abstract fun setAutomaticShiftManagementEnabledInteractor(): SetAutomaticShiftManagementEnabledInteractor

    abstract fun getPincodeHashForAutoShiftManagementInteractor(): GetPincodeHashForAutoShiftManagementInteractor

    abstract fun setPincodeHashForPincodeSkipInteractor(): SetPincodeHashForPincodeSkipInteractor

    /**
     * The method name says hide, while the declared type is
     * SetSkipPincodeDialogSettingsForEmployeeInteractor. Resolution follows the type.
     */
    abstract fun setHideSkipPincodeDialogForEmployeeInteractor(): SetSkipPincodeDialogSettingsForEmployeeInteractor

    abstract fun getPincodeHashForPincodeSkipInteractor(): GetPincodeHashForPincodeSkipInteractor

    /**
     * The declared type here is IsHiddenSkipPincodeDialogForEmployeeInteractor, regardless of the
     * get prefix in the method name.
     */
    abstract fun getHideSkipPincodeDialogForEmployeeInteractor(): IsHiddenSkipPincodeDialogForEmployeeInteractor

    abstract fun listAllEmployeesInteractor(): ListAllEmployeesInteractor

    abstract fun setPreferredSaleScreenToOpenInteractor(): SetPreferredSaleScreenToOpenInteractor

    abstract fun getPreferredSaleScreenToOpenInteractor(): GetPreferredSaleScreenToOpenInteractor

    /**
     * The catalog types below are each requested on their own. If a module removes the binding for
     * one of them, only its own provision method and its dependents fail to compile.
     */
    abstract fun searchGoodsAndCategoriesByNameInteractor(): SearchGoodsAndCategoriesByNameInteractor

    abstract fun createDealPositionForGoodInteractor(): CreateDealPositionForGoodInteractor

    abstract fun searchGoodsByNameInteractor(): SearchGoodsByNameInteractor

    abstract fun searchGoodsByBarcodeInteractor(): SearchGoodsByBarcodeInteractor

    abstract fun readGoodInteractor(): ReadGoodInteractor

    abstract fun readGoodsAndCategoriesByCategoryGuidInteractor(): ReadGoodsAndCategoriesByCategoryGuidInteractor

    abstract fun readGoodsCategoryInteractor(): ReadGoodsCategoryInteractor

    /**
     * A long type name still resolves like any other. Only the exact type matters, so a renamed
     * class must also be renamed in the module that binds it and here.
     */
    abstract fun readNumberOfGoodsAndCategoriesByCategoryGuidInteractor(): ReadNumberOfGoodsAndCategoriesByCategoryGuidInteractor

    abstract fun readCategoriesWithCountInteractor(): ReadCategoriesWithCountInteractor

    abstract fun readGoodsInteractor(): ReadGoodsInteractor

    /**
     * This request type sits among the catalog methods but is imported from the periphery package.
     * Dagger ignores grouping and resolves it by type alone.
     */
    abstract fun requestMarketProductInteractor(): RequestMarketProductInteractor

    abstract fun resources(): Resources

    /**
     * The Router belongs to the Cicerone navigation library. It issues navigation commands, and a
     * navigator set on a NavigatorHolder carries them out. If no navigator is set at that moment,
     * commands are not applied to any screen.
     */
    abstract fun appRouter(): Router

    abstract fun context(): Context

    /**
     * The string resolver is exposed directly. Any binding needing text from resources can share
     * it with callers of this method.
     */
    abstract fun stringResolver(): StringResolver

    /**
     * The permissions checker is returned through the same mechanism as the interactors. Its
     * lifetime follows its binding's scope.
     */
    abstract fun getPermissionsChecker(): PermissionsChecker

    /**
     * CoreApp.BuildType is a nested type of the application class. A module must bind it
     * explicitly for this method to compile, since the component declares no builder or factory
     * parameters.
     */
    abstract fun provideBuildType(): CoreApp.BuildType

    /**
     * The default-device getters below, for fiscal registrar, payment terminal, scanner, printer
     * and others, are separate types. Each must be bound on its own.
     */
    abstract fun getDefaultFiscalRegistrarInteractor(): GetDefaultFiscalRegistrarInteractor

    abstract fun getFiscalRegistrarInteractor(): GetFiscalRegistrarInteractor

    /**
     * The method returns the lookup type as declared. The name length has no bearing on
     * resolution.
     */
    abstract fun readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor(): ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor

    abstract fun createFiscalRegistrarInteractor(): CreateFiscalRegistrarInteractor

    abstract fun updateFiscalRegistrarInteractor(): UpdateFiscalRegistrarInteractor

    /**
     * Fiscal document reads are exposed as three separate types: by the object, by number, and by
     * number from the local cache. Callers choose the behaviour by choosing the type.
     */
    abstract fun getFiscalDocumentInteractor(): GetFiscalDocumentInteractor

    abstract fun deleteAllFiscalDocumentsInteractor(): DeleteAllFiscalDocumentsInteractor

    abstract fun getFiscalDocumentByNumberInteractor(): GetFiscalDocumentByNumberInteractor

    abstract fun getLastValidatedFiscalDocumentInteractor(): GetLastValidatedFiscalDocumentInteractor

    abstract fun getFiscalDocumentFromLocalCacheByNumberInteractor(): GetFiscalDocumentFromLocalCacheByNumberInteractor

    /**
     * The save type and the read types share no state through the component itself. Any coupling
     * between them lives in the bindings they depend on.
     */
    abstract fun saveFiscalDocumentInteractor(): SaveFiscalDocumentInteractor

    abstract fun getDefaultPaymentTerminalInteractor(): GetDefaultPaymentTerminalInteractor

    abstract fun getBankTerminalByTerminalIdInteractor(): GetBankTerminalByTerminalIdInteractor

    /**
     * The create-terminal and get-terminal types are independent bindings. Requesting one never
     * builds the other unless its own dependencies require it.
     */
    abstract fun createTerminalInteractor(): CreateTerminalInteractor

    abstract fun getBankTransactionInteractor(): GetBankTransactionInteractor

    abstract fun createTransactionInteractor(): CreateTransactionInteractor

    abstract fun getQuickPaymentsTransactionInteractor(): GetQuickPaymentsTransactionInteractor

    abstract fun searchForBankTransactionsInteractor(): SearchForBankTransactionsInteractor

    abstract fun searchForQuickPaymentsTransactionInteractor(): SearchForQuickPaymentsTransactionInteractor

    /**
     * Creating a sale and creating a sale session use different types. The session one is an
     * interface, so it follows the rule for interfaces below.
     */
    abstract fun createSaleInteractor(): CreateSaleInteractor

    abstract fun createSaleSessionInteractor(): ICreateSaleSessionInteractor

    abstract fun updateSaleInteractor(): UpdateSaleInteractor

    abstract fun readSaleInteractor(): ReadSaleInteractor

    abstract fun listSaleInteractor(): ListSalesInteractor

    abstract fun deleteSaleInteractor(): DeleteSaleInteractor

    abstract fun addOrUpdatePositionInSaleInteractor(): AddOrUpdatePositionInSaleInteractor

    abstract fun removePositionFromSaleInteractor(): RemovePositionFromSaleInteractor

    /**
     * The non-syncable create-or-update types below are ordinary bindings. Nothing in the
     * component separates them from the synchronized interactors beyond their types.
     */
    abstract fun createOrUpdateNonSyncableBankTransactionInteractor(): CreateOrUpdateNonSyncableBankTransactionInteractor

    abstract fun createOrUpdateNonSyncableFiscalDocumentInteractor(): CreateOrUpdateNonSyncableFiscalDocumentInteractor

    abstract fun createOrUpdateNonSyncableQuickPaymentsTransactionInteractor(): CreateOrUpdateNonSyncableQuickPaymentsTransactionInteractor

    abstract fun createOrUpdateNonSyncableSaleInteractor(): CreateOrUpdateNonSyncableSaleInteractor

    abstract fun createOrUpdateNonSyncableUomInteractor(): CreateOrUpdateNonSyncableUomInteractor

    abstract fun fillDealPositionFieldsInteractor(): FillDealPositionFieldsInteractor

    /**
     * The I-prefixed sale-session types on this and the next lines are interfaces as well. Each
     * needs its own module binding, or the build fails here.
     */
    abstract fun getSaleSessionInteractor(): IGetSaleSessionInteractor

    abstract fun listSaleSessionsInteractor(): IListSaleSessionsInteractor

    abstract fun updateSaleSessionInteractor(): IUpdateSaleSessionInteractor

    /**
     * The method name says delete session, and the declared type is IDeleteSaleSessionInteractor.
     * Callers receive whatever implementation the module binds to that interface.
     */
    abstract fun getDeleteSessionInteractor(): IDeleteSaleSessionInteractor

    /**
     * Saving a sale together with its sessions uses its own type. The component does not combine
     * the separate sale and session bindings above into it.
     */
    abstract fun saveSaleWithSessionsInteractor(): SaveSaleWithSessionsInteractor

    abstract fun createGuidInteractor(): CreateGuidInteractor

    abstract fun getLocalStorePackageInteractor(): GetLocalStorePackageInteractor

    abstract fun isAllowedNewDeviceRequestInteractor(): IsAllowedNewDeviceRequestInteractor

    abstract fun getAppConfigurationInteractor(): GetAppConfigurationInteractor

    abstract fun getPeripheryDevicesInteractor(): GetPeripheryDevicesInteractor

    abstract fun initializePeripheryInteractor(): InitializePeripheryInteractor

    /**
     * The storage type is exposed directly rather than behind an interactor. Callers holding it
     * reach the same object as bindings that depend on it only if its binding is scoped.
     */
    abstract fun appPeripheryDeviceSettingsStorage(): AppPeripheryDeviceSettingsStorage

    /**
     * The method name mentions timers, while the declared type is
     * SetNewPendingDeviceRequestInteractor. Callers get that type.
     */
    abstract fun setNewDeviceRequestTimersInteractor(): SetNewPendingDeviceRequestInteractor

    /**
     * Likewise, this returns GetPendingDeviceRequestsInteractor despite the timers wording in the
     * name.
     */
    abstract fun getNewDeviceRequestTimersInteractor(): GetPendingDeviceRequestsInteractor

    abstract fun getFreePositionTypesInteractor(): GetFreePositionTypesInteractor

    abstract fun getDefaultBarcodeScannerInteractor(): GetDefaultBarcodeScannerInteractor

    abstract fun getDefaultReceiptPrinterInteractor(): GetDefaultReceiptPrinterInteractor

    abstract fun getPreferredSaleAddTypeInteractor(): GetPreferredSaleAddTypeInteractor

    abstract fun setPreferredSaleAddTypeInteractor(): SetPreferredSaleAddTypeInteractor

    /**
     * The get-or-create and clear types for the quick-payments request GUID are separate bindings.
     * Any GUID one stores is visible to the other only through a shared object in the graph.
     */
    abstract fun getOrCreateRequestGuidForQuickPaymentsInteractor(): GetOrCreateRequestGuidForQuickPaymentsInteractor

    abstract fun clearRequestGuidOfQuickPaymentsPaymentInteractor(): ClearRequestGuidOfQuickPaymentsPaymentInteractor

    abstract fun getQuickPaymentsTerminalByTerminalIdInteractor(): GetQuickPaymentsTerminalByTerminalIdInteractor

    abstract fun getDefaultQuickPaymentsTerminalInteractor(): GetDefaultQuickPaymentsTerminalInteractor

    abstract fun getDefaultQuickPaymentsDisplayInteractor(): GetDefaultQuickPaymentsDisplayInteractor

    abstract fun loadTransactionsForPaymentPartInteractor(): LoadTransactionsForPaymentPartInteractor

    /**
     * The preferred SoftPos driver mode getter and setter follow the same pairing rule as the
     * other get/set types in this component.
     */
    abstract fun getPreferredSoftPosDriverModeInteractor(): GetPreferredSoftPosDriverModeInteractor

    abstract fun setPreferredSoftPosDriverModeInteractor(): SetPreferredSoftPosDriverModeInteractor

    abstract fun getNadexSoftPosVSNInteractor(): GetNadexSoftPosVSNInteractor

    abstract fun getPodeliBNPLExtensionInteractor(): GetPodeliBNPLExtensionInteractor

    /**
     * The name mentions INN, while the declared type is CktSoftPosExtensionValidatorInteractor.
     * Resolution and what callers receive follow the type.
     */
    abstract fun getCktSoftPosInnInteractor(): CktSoftPosExtensionValidatorInteractor

    /**
     * Enable and disable of shared fiscalization are separate types. The component does not order
     * or link calls between them.
     */
    abstract fun disableSharedFiscalizationInteractor(): DisableSharedFiscalizationInteractor

    abstract fun enableSharedFiscalizationInteractor(): EnableSharedFiscalizationInteractor

    abstract fun getMelneniaSbpDevicesSettingsInteractor(): GetMelneniaSbpDevicesSettingsInteractor

    abstract fun getMelneniaCloudFiscalizationDevicesSettingsInteractor(): GetMelneniaCloudFiscalizationDevicesSettingsInteractor

    /**
     * The event-flow type is obtained like any other binding. If its binding is unscoped, two
     * calls may yield two independent objects.
     */
    abstract fun getSynchronizationEventFlowInteractor(): GetSynchronizationEventFlowInteractor

    /**
     * The bulk-delete types for sales and transactions are independent. Requesting one does not
     * construct the other.
     */
    abstract fun deleteAllSalesInteractor(): DeleteAllSalesInteractor

    abstract fun deleteAllTransactionsInteractor(): DeleteAllTransactionsInteractor

    abstract fun getMelneniaSmartPosBase64EmvConfigInteractor(): GetMelneniaSmartPosBase64EmvConfigInteractor

    abstract fun getFinalizationScreenEnabledInteractor(): GetFinalizationScreenEnabledInteractor

    abstract fun setFinalizationScreenEnabledInteractor(): SetFinalizationScreenEnabledInteractor

    abstract fun searchCategoriesWithCountByNameInteractor(): SearchCategoriesWithCountByNameInteractor

    /**
     * The method name says connect, while the declared type is RequestNewDeviceInteractor.
     */
    abstract fun connectNewDeviceInteractor(): RequestNewDeviceInteractor

    abstract fun getRegisteredDriversInteractor(): GetRegisteredDriversInteractor

    /**
     * The method name says start, and the declared type is SynchronizationInteractor. Callers
     * receive that binding.
     */
    abstract fun startSynchronizationInteractor(): SynchronizationInteractor

    /**
     * Disable, enable and cancel-and-await for synchronization are separate types. Their call
     * order is not enforced by the component.
     */
    abstract fun disableSynchronizationInteractor(): DisableSynchronizationInteractor

    abstract fun enableSynchronizationInteractor(): EnableSynchronizationInteractor

    abstract fun manuallySetPeripheryDeviceInteractor(): ManuallySetPeripheryDeviceInteractor

    abstract fun removePeripheryDeviceInteractor(): RemovePeripheryDeviceInteractor

    /**
     * The unit-of-measure existence check, create-or-update and not-specified lookup are separate
     * bindings, each required to be present in the modules.
     */
    abstract fun isUomExistInteractor(): IsUomExistInteractor

    abstract fun createOrUpdateUomsInteractor(): CreateOrUpdateUomsInteractor

    abstract fun getNotSpecifiedUomInteractor(): GetNotSpecifiedUomInteractor

    abstract fun isDealPositionFromCatalogInteractor(): IsDealPositionFromCatalogInteractor

    /**
     * Screen and event logging are two separate types. Both may depend on the Telemetry binding
     * exposed further down.
     */
    abstract fun logScreenInteractor(): LogScreenInteractor

    abstract fun logEventInteractor(): LogEventInteractor

    abstract fun countSalesInteractor(): CountSalesInteractor

    abstract fun searchSalesOnlineInteractor(): SearchSalesOnlineInteractor

    abstract fun searchSalesLocallyInteractor(): SearchSalesLocallyInteractor

    /**
     * The method name omits ForState, but the declared type is
     * GetCurrentSalesFilterForStateInteractor, and that type is what callers get.
     */
    abstract fun getCurrentSalesFilterInteractor(): GetCurrentSalesFilterForStateInteractor

    /**
     * Its setter counterpart is likewise SetCurrentSalesFilterForStateInteractor, despite the
     * shorter method name.
     */
    abstract fun setCurrentSalesFilterInteractor(): SetCurrentSalesFilterForStateInteractor

    /**
     * The date and sum filter types on these lines lack the Interactor suffix. Dagger still
     * resolves them only by type, so their bindings must exist like the rest.
     */
    abstract fun getSalesFilterBeforeDateInteractor(): GetSalesFilterBeforeDate

    abstract fun setSalesFilterBeforeDateInteractor(): SetSalesFilterBeforeDate

    abstract fun getSalesFilterFromDateInteractor(): GetSalesFilterFromDate

    abstract fun setSalesFilterFromDateInteractor(): SetSalesFilterFromDate

    abstract fun getSalesFilterBeforeSumInteractor(): GetSalesFilterBeforeSum

    abstract fun setSalesFilterBeforeSumInteractor(): SetSalesFilterBeforeSum

    abstract fun getSalesFilterFromSumInteractor(): GetSalesFilterFromSum

    abstract fun setSalesFilterFromSumInteractor(): SetSalesFilterFromSum

    /**
     * The method name says current, while the declared types are
     * GetSalesFilterWithoutBillInteractor and SetSalesFilterWithoutBillInteractor.
     */
    abstract fun getCurrentSalesFilterWithoutBillInteractor(): GetSalesFilterWithoutBillInteractor

    abstract fun setCurrentSalesFilterWithoutBillInteractor(): SetSalesFilterWithoutBillInteractor

    abstract fun getCurrentSalesFilterForPaymentStatusInteractor(): GetCurrentSalesFilterForPaymentStatusInteractor

    abstract fun setCurrentSalesFilterForPaymentStatusInteractor(): SetCurrentSalesFilterForPaymentStatusInteractor

    abstract fun getCurrentSalesFilterForShippingStatusInteractor(): GetCurrentSalesFilterForShippingStatusInteractor

    abstract fun setCurrentSalesFilterForShippingStatusInteractor(): SetCurrentSalesFilterForShippingStatusInteractor

    /**
     * The method names say current workplace, while the declared types are
     * GetSalesFilterForWorkplaceInteractor and SetSalesFilterForWorkplaceInteractor.
     */
    abstract fun getCurrentSalesFilterForCurrentWorkplaceInteractor(): GetSalesFilterForWorkplaceInteractor

    abstract fun setCurrentSalesFilterForCurrentWorkplaceInteractor(): SetSalesFilterForWorkplaceInteractor

    /**
     * The archived-sales filters for workplace and for opened-by are distinct types from the
     * current-sales filters above. Setting one pair does not involve the other through the
     * component.
     */
    abstract fun getArchivedSalesFilterForCurrentWorkplaceInteractor(): GetArchivedSalesFilterForCurrentWorkplaceInteractor

    abstract fun setArchivedSalesFilterForCurrentWorkplaceInteractor(): SetArchivedSalesFilterForCurrentWorkplaceInteractor

    abstract fun getArchivedSalesFilterForOpenedByInteractor(): GetArchivedSalesFilterForOpenedByInteractor

    abstract fun setArchivedSalesFilterForOpenedByInteractor(): SetArchivedSalesFilterForOpenedByInteractor

    abstract fun getSalesFilterByCurrentEmployeeInteractor(): GetSalesFilterByCurrentEmployeeInteractor

    abstract fun setSalesFilterByCurrentEmployeeInteractor(): SetSalesFilterByCurrentEmployeeInteractor

    /**
     * Checking a mark, saving a checked position and deleting it are three separate bindings. The
     * component keeps no shared record between them.
     */
    abstract fun getMarkIsValidByPositionInteractor(): GetMarkIsValidByPositionInteractor

    abstract fun saveCheckedMarkPositionInteractor(): SaveCheckedMarkPositionInteractor

    abstract fun deleteCheckedMarkPositionInteractor(): DeleteCheckedMarkPositionInteractor

    /**
     * The detector is an interface, so a module must bind an implementation to it.
     */
    abstract fun teamViewerInstallDetector(): ITeamViewerInstallDetector

    abstract fun getAvailableToRequestDeviceClassesInteractor(): GetAvailableToRequestDeviceClassesInteractor

    abstract fun setLastValidatedFiscalDocumentInteractor(): SetLastValidatedFiscalDocumentInteractor

    abstract fun setSkipQRScanningForBNPLPaymentInteractor(): SetSkipQRScanningForBNPLPaymentInteractor

    abstract fun shouldSkipQRScanningForBNPLPaymentInteractor(): ShouldSkipQRScanningForBNPLPaymentInteractor

    /**
     * The cancel-and-await type is exposed next to the other synchronization types. It is resolved
     * on its own.
     */
    abstract fun cancelSynchronizationAndAwaitForCancellationInteractor(): CancelSynchronizationAndAwaitForCancellationInteractor

    abstract fun findLatestZReportInteractor(): FindLatestZReportInteractor

    abstract fun getFirstOFDRegCodeInteractor(): GetFirstOFDRegCodeInteractor

    abstract fun setFirstOFDRegCodeInteractor(): SetFirstOFDRegCodeInteractor

    /**
     * The three new-version notification types are independent bindings. Showing, marking as shown
     * and clearing the counter share state only through common graph objects.
     */
    abstract fun getShouldShowNewVersionNotificationForEmployeeInteractor(): GetShouldShowNewVersionNotificationForEmployeeInteractor

    abstract fun setNewVersionNotificationHasShownInteractor(): SetNewVersionNotificationHasShownInteractor

    abstract fun clearNewVersionNotificationCounterInteractor(): ClearNewVersionNotificationCounterInteractor

    /**
     * The NavigatorHolder is the counterpart of the Router exposed above. Screens set a navigator
     * on it to receive router commands and remove it when they stop receiving them.
     */
    abstract fun navigatorHolder(): NavigatorHolder

    /**
     * The access-token getter and setter are separate types. A token set through one reaches the
     * other only via an object both depend on.
     */
    abstract fun getCurrentAccessTokenInteractor(): GetCurrentAccessTokenInteractor

    abstract fun setCurrentAccessTokenInteractor(): SetCurrentAccessTokenInteractor

    abstract fun isRegistrarAutoRegistrationAllowedInteractor(): IsRegistrarAutoRegistrationAllowedInteractor

    abstract fun isRegistrarAutoRegistrationAdminAreaAllowedInteractor(): IsRegistrarAutoRegistrationAdminAreaAllowedInteractor

    abstract fun registrationConfigurationProvider(): RegistrationConfigurationProvider

    abstract fun crashlyticsPropsInitializer(): CrashlyticsPropsInitializer

    /**
     * Telemetry comes from a separate library package, so a module such as LibrariesModule must be
     * the place that binds it. There is no other source in this component.
     */
    abstract fun telemetry(): Telemetry

    abstract fun getDefaultBNPLTerminalInteractor(): GetDefaultBNPLTerminalInteractor

    /**
     * Both support-contacts providers are interfaces. Each must be bound to an implementation in
     * the modules.
     */
    abstract fun plansSupportProvider(): IPlansSupportContactsProvider

    abstract fun localContactsProvider(): ILocalSupportContactsProvider

    abstract fun loadPlansInteractor(): LoadPlansInteractor

    /**
     * NotificationVisibleInfo.Duration is bound without a qualifier. Only one such value can exist
     * in the graph, and every consumer of Duration receives it.
     */
    abstract fun notificationDefaultDuration(): NotificationVisibleInfo.Duration

    /**
     * The two configuration types come from library packages. They must be bound in the listed
     * modules, so any caller and any binding depending on them see the same configuration source.
     */
    abstract fun lifePosApiSignalRConfiguration(): LifePosApiSignalRConfiguration

    abstract fun lifePosApiOperationsConfiguration(): LifePosApiOperationsConfiguration

    /**
     * The color scheme comes from the UI kit. UIKitModule is the listed module whose name points
     * to it, but whichever module binds it, only one unqualified binding may exist.
     */
    abstract fun uikitColorScheme(): LPColorScheme

    /**
     * The setter for the current activity is public, while its getter below is internal. Code
     * outside this Kotlin module can store an activity but cannot read it back through the
     * component.
     */
    abstract fun setCurrentActivityInteractor(): SetCurrentActivityInteractor

    /**
     * An internal provision method can be called only from code in the same Kotlin module. Dagger
     * still implements it and checks its binding at compile time.
     */
    internal abstract fun apiClient(): ApiClient

    /**
     * The app state manager is hidden from other modules in the same way. Outside code cannot
     * obtain it from the component, even though bindings inside the graph can depend on it.
     */
    internal abstract fun appStateManager(): AppStateManager

    internal abstract fun appStoreManager(): AppStoreManager

    /**
     * Like the other internal methods, this keeps the callbacks object available only to the same
     * Kotlin module, such as the application class injected above.
     */
    internal abstract fun commonApplicationCallbacks(): CommonApplicationCallbacks

    internal abstract fun peripheryInitializationServiceLauncher(): PeripheryInitializationServiceLauncher

    /**
     * The getter pairs with the public setter on the SetCurrentActivityInteractor line. Only code
     * in this Kotlin module can read the activity back through the component.
     */
    internal abstract fun getCurrentActivityInteractor(): GetCurrentActivityInteractor

    /**
     * The scheduler is reachable only internally. Its lifetime, like the others, follows its
     * binding's scope in the modules.
     */
    internal abstract fun fiscalValidationScheduler(): FiscalValidationScheduler

    internal abstract fun preferencesPropsInitializer(): IPreferencesPropsInitializer

    /**
     * This is the last internal provision method. Adding more here follows the same rules: a
     * binding must exist for the exact type, and internal limits callers to this Kotlin module.
     */
    internal abstract fun changeModeWarningHandler(): ChangeModeWarningHandler
}
