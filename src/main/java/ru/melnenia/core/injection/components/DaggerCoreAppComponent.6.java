/*
 * Builds the app's core interactors behind the CoreAppComponent contract: the nested
 * CoreAppComponentImpl overrides each accessor and builds its result when called. Shared
 * dependencies such as preferences, the API client, the periphery manager and the app-lifetime
 * parameters repository come from Provider fields, read with get() on each call. Bindings owned by
 * a module go through static factory methods, which are given the final Basic, Interactors or
 * LibrariesModule instance. Accessors call one another, so a single request can put together a
 * chain of newly built interactors. The shown methods cache nothing, so two calls to an accessor
 * that uses new return separate objects.
 */
package ru.melnenia.core.injection.components;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.CrashlyticsPropsInitializer;
import ru.melnenia.core.injection.modules.Basic;
import ru.melnenia.core.injection.modules.Basic_ProvideAppConfigurationProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideHomeBannersProviderFactory;
import ru.melnenia.core.injection.modules.Interactors;
import ru.melnenia.core.injection.modules.Interactors_ProvideCreateSaleSessionInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideDeleteSaleSessionInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideGetCameraIsAvailableInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideGetPeripheryDevicesInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideGetSaleSessionInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideInitializePeripheryInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideListSaleSessionsInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideUpdateSaleSessionInteractorFactory;
import ru.melnenia.core.injection.modules.LibrariesModule;
import ru.melnenia.core.injection.modules.LibrariesModule_ProvideLifePosApiOperationsConfigurationFactory;
import ru.melnenia.core.interactors.auth.CheckPhoneAvailabilityCredentialsInteractor;
import ru.melnenia.core.interactors.auth.GetPincodeHashForAutoShiftManagementInteractor;
import ru.melnenia.core.interactors.auth.GetPincodeHashForPincodeSkipInteractor;
import ru.melnenia.core.interactors.auth.IsHiddenSkipPincodeDialogForEmployeeInteractor;
import ru.melnenia.core.interactors.auth.SetPincodeHashForAutoShiftManagementInteractor;
import ru.melnenia.core.interactors.auth.SetPincodeHashForPincodeSkipInteractor;
import ru.melnenia.core.interactors.auth.SetSkipPincodeDialogSettingsForEmployeeInteractor;
import ru.melnenia.core.interactors.auth.SignOutInteractor;
import ru.melnenia.core.interactors.auth.SignUpInteractor;
import ru.melnenia.core.interactors.global.CreateGuidInteractor;
import ru.melnenia.core.interactors.global.GetAutomaticShiftManagementEnabledInteractor;
import ru.melnenia.core.interactors.global.GetAvailableToRequestDeviceClassesInteractor;
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor;
import ru.melnenia.core.interactors.global.GetCurrentAppVersionStateInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor;
import ru.melnenia.core.interactors.global.GetDefaultBNPLTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsDisplayInteractor;
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsTerminalInteractor;
import ru.melnenia.core.interactors.global.GetFinalizationScreenEnabledInteractor;
import ru.melnenia.core.interactors.global.GetHomeBannersInteractor;
import ru.melnenia.core.interactors.global.GetLastValidatedFiscalDocumentInteractor;
import ru.melnenia.core.interactors.global.GetLocalStorePackageInteractor;
import ru.melnenia.core.interactors.global.GetPendingDeviceRequestsInteractor;
import ru.melnenia.core.interactors.global.GetPreferredSaleAddTypeInteractor;
import ru.melnenia.core.interactors.global.GetPreferredSaleScreenToOpenInteractor;
import ru.melnenia.core.interactors.global.IsPrintSlipReceiptAvailable;
import ru.melnenia.core.interactors.global.IsSignUpAllowedInteractor;
import ru.melnenia.core.interactors.global.IsWorkspaceActivatedInteractor;
import ru.melnenia.core.interactors.global.SetAutomaticShiftManagementEnabledInteractor;
import ru.melnenia.core.interactors.global.SetFinalizationScreenEnabledInteractor;
import ru.melnenia.core.interactors.global.SetLastValidatedFiscalDocumentInteractor;
import ru.melnenia.core.interactors.global.SetNewPendingDeviceRequestInteractor;
import ru.melnenia.core.interactors.global.SetPreferredSaleAddTypeInteractor;
import ru.melnenia.core.interactors.global.SetPreferredSaleScreenToOpenInteractor;
import ru.melnenia.core.interactors.global.SetSkipQRScanningForBNPLPaymentInteractor;
import ru.melnenia.core.interactors.global.ShouldSkipQRScanningForBNPLPaymentInteractor;
import ru.melnenia.core.interactors.newversionnotification.ClearNewVersionNotificationCounterInteractor;
import ru.melnenia.core.interactors.newversionnotification.GetShouldShowNewVersionNotificationForEmployeeInteractor;
import ru.melnenia.core.interactors.newversionnotification.SetNewVersionNotificationHasShownInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.outlets.GetOutletInteractor;
import ru.melnenia.core.interactors.outlets.IsCurrentOutletBindedInteractor;
import ru.melnenia.core.interactors.outlets.IsCurrentOutletContainsRetailModeInteractor;
import ru.melnenia.core.interactors.outlets.ListOutletsInteractor;
import ru.melnenia.core.interactors.outlets.UpdateOutletInteractor;
import ru.melnenia.core.interactors.periphery.CktSoftPosExtensionValidatorInteractor;
import ru.melnenia.core.interactors.periphery.DisableSharedFiscalizationInteractor;
import ru.melnenia.core.interactors.periphery.EnableSharedFiscalizationInteractor;
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor;
import ru.melnenia.core.interactors.periphery.GetRegisteredDriversInteractor;
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor;
import ru.melnenia.core.interactors.periphery.ManuallySetPeripheryDeviceInteractor;
import ru.melnenia.core.interactors.periphery.RemovePeripheryDeviceInteractor;
import ru.melnenia.core.interactors.periphery.RequestMarketProductInteractor;
import ru.melnenia.core.interactors.periphery.RequestNewDeviceInteractor;
import ru.melnenia.core.interactors.salesession.ICreateSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.repository.AppLifetimeParametersRepository;
import ru.melnenia.core.services.periphery.PeripheryManager;
import ru.melnenia.core.storage.Prefs;
import ru.melnenia.core.tools.PermissionsChecker;

/**
 * Holds the implementation as a private nested class, which outside code can reach only through
 * the CoreAppComponent type.
 */
public final class DaggerCoreAppComponent {

  /**
   * Each override returns either an object built here with new, a value taken straight from a
   * provider, or the result of a module's static factory; callers cannot tell which from the
   * return type.
   */
  private static final class CoreAppComponentImpl extends CoreAppComponent {
    /**
     * The three final module references are passed as the first argument to the static factory
     * calls (LibrariesModule_…, Interactors_…, Basic_…), so they must be non-null before any
     * accessor that uses a factory runs.
     */
    private final LibrariesModule librariesModule;

    private final Interactors interactors;

    private final Basic basic;

    /**
     * The dependency used most often: each accessor calls get() afresh and hands that result to
     * the new interactor, so whether separate interactors see the same Prefs depends on what this
     * provider yields.
     */
    private Provider<Prefs> providePrefsProvider;

    /**
     * Read only by the three default terminal and display readers; they take their values from
     * this repository rather than from Prefs.
     */
    private Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

    /**
     * The log-event interactor, the Crashlytics initializer and the permissions checker are
     * returned directly from their providers, with no wrapping by this class.
     */
    private Provider<LogEventInteractor> provideLogEventInteractorProvider;

    private Provider<CrashlyticsPropsInitializer> provideCrashlyticsPropsInitializerProvider;

    private Provider<PermissionsChecker> permissionsCheckerProvider;

    /**
     * Supplies every accessor here that talks to the API client: phone credential check, sign-up,
     * new device request and market product request.
     */
    private Provider<ApiClient> provideApiClientProvider;

    /**
     * Shared by the four periphery accessors that construct their interactor directly: remove,
     * manual set, enable and disable shared fiscalization.
     */
    private Provider<PeripheryManager> peripheryManagerProvider;

    /**
     * Combines preferences with a newly built permissions interactor. Going by the shown
     * constructors, one call creates at least four objects: this interactor, a
     * GetCurrentOutletPermissionsInteractor, its GetCurrentOutletInteractor, and the
     * GetOutletInteractor inside that, plus whatever the role and outlet GUID helpers build.
     */
    @Override
    public GetPreferredSaleAddTypeInteractor getPreferredSaleAddTypeInteractor() {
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

    /**
     * The organizations repository comes from the organizationsRepository() helper call, not from
     * a provider field, so its lifetime follows that helper.
     */
    @Override
    public GetCurrentOrganizationInteractor getCurrentOrganizationInteractor() {
      return new GetCurrentOrganizationInteractor(organizationsRepository(), providePrefsProvider.get());
    }

    /**
     * Builds nothing: the result is exactly what the provider's get() returns, so any sharing
     * between callers is decided by the provider, not here.
     */
    @Override
    public LogEventInteractor logEventInteractor() {
      return provideLogEventInteractorProvider.get();
    }

    @Override
    public CrashlyticsPropsInitializer crashlyticsPropsInitializer() {
      return provideCrashlyticsPropsInitializerProvider.get();
    }

    /**
     * The setter and getter for the last validated fiscal document each wrap only Prefs; they meet
     * only through what the Prefs provider returns.
     */
    @Override
    public SetLastValidatedFiscalDocumentInteractor setLastValidatedFiscalDocumentInteractor() {
      return new SetLastValidatedFiscalDocumentInteractor(providePrefsProvider.get());
    }

    @Override
    public GetLastValidatedFiscalDocumentInteractor getLastValidatedFiscalDocumentInteractor() {
      return new GetLastValidatedFiscalDocumentInteractor(providePrefsProvider.get());
    }

    /**
     * Exposed as isWorkplaceActivatedInteractor while the constructed type is
     * IsWorkspaceActivatedInteractor; callers must use the method name as written.
     */
    @Override
    public IsWorkspaceActivatedInteractor isWorkplaceActivatedInteractor() {
      return new IsWorkspaceActivatedInteractor(providePrefsProvider.get());
    }

    /**
     * Takes no dependencies, so every call yields a new GetLocalStorePackageInteractor with
     * nothing supplied by the component.
     */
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

    /**
     * Builds the concrete object through getCameraIsAvailableInteractorImpl() and passes it, with
     * the Interactors module, to the static factory; the factory's result is what callers receive.
     */
    @Override
    public GetCameraIsAvailableInteractor getCameraIsAvailableInteractor() {
      return Interactors_ProvideGetCameraIsAvailableInteractorFactory.provideGetCameraIsAvailableInteractor(interactors, getCameraIsAvailableInteractorImpl());
    }

    @Override
    public PermissionsChecker getPermissionsChecker() {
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

    /**
     * Phone credential checking and sign-up below depend only on the ApiClient provider, not on
     * preferences.
     */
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

    /**
     * Combines Prefs with a newly built current-employee GUID interactor; the has-shown setter
     * below is built from the same two inputs.
     */
    @Override
    public GetShouldShowNewVersionNotificationForEmployeeInteractor getShouldShowNewVersionNotificationForEmployeeInteractor(
        ) {
      return new GetShouldShowNewVersionNotificationForEmployeeInteractor(providePrefsProvider.get(), getCurrentEmployeeGuidInteractor());
    }

    @Override
    public SetNewVersionNotificationHasShownInteractor setNewVersionNotificationHasShownInteractor(
        ) {
      return new SetNewVersionNotificationHasShownInteractor(providePrefsProvider.get(), getCurrentEmployeeGuidInteractor());
    }

    /**
     * Named getHideSkipPincodeDialogForEmployeeInteractor but builds
     * IsHiddenSkipPincodeDialogForEmployeeInteractor; the setter below is likewise named setHide…
     * while it builds SetSkipPincodeDialogSettingsForEmployeeInteractor.
     */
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

    /**
     * Needs the default payment terminal and default receipt printer interactors, both obtained
     * from the component's helpers on each call.
     */
    @Override
    public IsPrintSlipReceiptAvailable isPrintSlipReceiptAvailable() {
      return new IsPrintSlipReceiptAvailable(getDefaultPaymentTerminalInteractor(), getDefaultReceiptPrinterInteractor());
    }

    /**
     * Named getNewDeviceRequestTimersInteractor but builds GetPendingDeviceRequestsInteractor; the
     * setter below follows the same naming and builds SetNewPendingDeviceRequestInteractor.
     */
    @Override
    public GetPendingDeviceRequestsInteractor getNewDeviceRequestTimersInteractor() {
      return new GetPendingDeviceRequestsInteractor(providePrefsProvider.get());
    }

    @Override
    public SetNewPendingDeviceRequestInteractor setNewDeviceRequestTimersInteractor() {
      return new SetNewPendingDeviceRequestInteractor(providePrefsProvider.get());
    }

    /**
     * Calls the public getNewDeviceRequestTimersInteractor() accessor, so each call also builds a
     * new GetPendingDeviceRequestsInteractor from the current Prefs.
     */
    @Override
    public GetAvailableToRequestDeviceClassesInteractor getAvailableToRequestDeviceClassesInteractor(
        ) {
      return new GetAvailableToRequestDeviceClassesInteractor(getNewDeviceRequestTimersInteractor());
    }

    /**
     * Calls the Basic module's app-configuration factory on every call instead of reading a stored
     * provider field; getCurrentAppVersionStateInteractor below does the same.
     */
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

    /**
     * Puts sign-out together from three setters: the current-employee GUID setter and the two
     * pincode-hash setters defined in this class. Each is newly built, so these collaborators
     * belong only to this SignOutInteractor instance.
     */
    @Override
    public SignOutInteractor signOutInteractor() {
      return new SignOutInteractor(setCurrentEmployeeGuidInteractor(), setPincodeHashForPincodeSkipInteractor(), setPincodeHashForAutoShiftManagementInteractor());
    }

    /**
     * Draws on three sources: the current employee, the home banners provider from the Basic
     * factory, and a new current-outlet interactor that carries the whole outlet-lookup chain.
     */
    @Override
    public GetHomeBannersInteractor getHomeBannersInteractor() {
      return new GetHomeBannersInteractor(getCurrentEmployeeInteractor(), Basic_ProvideHomeBannersProviderFactory.provideHomeBannersProvider(basic), getCurrentOutletInteractor());
    }

    /**
     * Each sale-session accessor builds a concrete object through a helper such as
     * createSaleSessionInteractor2() and passes it, with the Interactors module, to the matching
     * static factory, so callers see only the I-prefixed interface type.
     */
    @Override
    public ICreateSaleSessionInteractor createSaleSessionInteractor() {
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

    /**
     * Named getDeleteSessionInteractor; it takes its concrete object from
     * deleteSaleSessionInteractor() rather than from a helper ending in 2.
     */
    @Override
    public IDeleteSaleSessionInteractor getDeleteSessionInteractor() {
      return Interactors_ProvideDeleteSaleSessionInteractorFactory.provideDeleteSaleSessionInteractor(interactors, deleteSaleSessionInteractor());
    }

    @Override
    public IListSaleSessionsInteractor listSaleSessionsInteractor() {
      return Interactors_ProvideListSaleSessionsInteractorFactory.provideListSaleSessionsInteractor(interactors, listSaleSessionsInteractor2());
    }

    /**
     * Listing outlets and single-outlet lookup both join the outlets repository with the legal
     * entities repository, each obtained from helper methods on every call.
     */
    @Override
    public ListOutletsInteractor listOutletsInteractor() {
      return new ListOutletsInteractor(outletsRepository(), legalEntitiesRepository());
    }

    @Override
    public IsCurrentOutletContainsRetailModeInteractor isCurrentOutletContainsRetailModeInteractor(
        ) {
      return new IsCurrentOutletContainsRetailModeInteractor(getCurrentOutletInteractor());
    }

    /**
     * Needs only the current outlet GUID interactor, so it avoids building the repositories that
     * getOutletInteractor uses.
     */
    @Override
    public IsCurrentOutletBindedInteractor isCurrentOutletBindedInteractor() {
      return new IsCurrentOutletBindedInteractor(getCurrentOutletGuidInteractor());
    }

    @Override
    public GetOutletInteractor getOutletInteractor() {
      return new GetOutletInteractor(outletsRepository(), legalEntitiesRepository());
    }

    /**
     * Pairs the current outlet GUID source with a new GetOutletInteractor. Permissions, retail
     * mode, banners, device and market requests, and the SoftPOS validator all rebuild this chain
     * on each of their calls.
     */
    @Override
    public GetCurrentOutletInteractor getCurrentOutletInteractor() {
      return new GetCurrentOutletInteractor(getCurrentOutletGuidInteractor(), getOutletInteractor());
    }

    /**
     * Unlike listing and lookup, an update needs only the outlets repository, not the legal
     * entities repository.
     */
    @Override
    public UpdateOutletInteractor updateOutletInteractor() {
      return new UpdateOutletInteractor(outletsRepository());
    }

    @Override
    public GetCurrentOutletPermissionsInteractor getCurrentOutletPermissionsInteractor() {
      return new GetCurrentOutletPermissionsInteractor(getCurrentRoleInteractor(), getCurrentOutletInteractor());
    }

    /**
     * Exposed as getCktSoftPosInnInteractor but builds CktSoftPosExtensionValidatorInteractor from
     * the current organization GUID and the current outlet.
     */
    @Override
    public CktSoftPosExtensionValidatorInteractor getCktSoftPosInnInteractor() {
      return new CktSoftPosExtensionValidatorInteractor(getCurrentOrganizationGuidInteractor(), getCurrentOutletInteractor());
    }

    /**
     * Initialization and device listing follow the module-factory pattern with …Impl() objects;
     * the four accessors after them construct their types directly around the PeripheryManager
     * provider.
     */
    @Override
    public InitializePeripheryInteractor initializePeripheryInteractor() {
      return Interactors_ProvideInitializePeripheryInteractorFactory.provideInitializePeripheryInteractor(interactors, initializePeripheryInteractorImpl());
    }

    @Override
    public GetPeripheryDevicesInteractor getPeripheryDevicesInteractor() {
      return Interactors_ProvideGetPeripheryDevicesInteractorFactory.provideGetPeripheryDevicesInteractor(interactors, getPeripheryDevicesInteractorImpl());
    }

    @Override
    public RemovePeripheryDeviceInteractor removePeripheryDeviceInteractor() {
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

    /**
     * Named connectNewDeviceInteractor but builds RequestNewDeviceInteractor, combining the API
     * client with new current-outlet and current-employee interactors.
     */
    @Override
    public RequestNewDeviceInteractor connectNewDeviceInteractor() {
      return new RequestNewDeviceInteractor(provideApiClientProvider.get(), getCurrentOutletInteractor(), getCurrentEmployeeInteractor());
    }

    /**
     * Differs from the device request above only in also taking the operations configuration from
     * the LibrariesModule factory, which is passed as the second constructor argument.
     */
    @Override
    public RequestMarketProductInteractor requestMarketProductInteractor() {
      return new RequestMarketProductInteractor(provideApiClientProvider.get(), LibrariesModule_ProvideLifePosApiOperationsConfigurationFactory.provideLifePosApiOperationsConfiguration(librariesModule), getCurrentOutletInteractor(), getCurrentEmployeeInteractor());
    }

    /**
     * Like GetLocalStorePackageInteractor and CreateGuidInteractor, it takes no arguments and
     * depends on nothing supplied by this component.
     */
    @Override
    public GetRegisteredDriversInteractor getRegisteredDriversInteractor() {
      return new GetRegisteredDriversInteractor();
    }
  }
}
