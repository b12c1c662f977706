/*
 * Builds the core app's object graph and hands out its parts. A Builder collects module instances,
 * creating default Basic, Database, AppNavigation and Interactors modules when they are not
 * supplied and requiring Network, LibrariesModule and UIKitModule, then passes all seven to
 * CoreAppComponentImpl. The implementation answers two kinds of request. Accessor methods return a
 * value read from one of its Provider fields, a value computed from a module on every call, or a
 * new interactor wrapped around repositories and other dependencies. The inject methods push
 * dependencies into app, activity, service and receiver objects that already exist, through their
 * MembersInjector helpers, so those objects must be passed in before they read any injected
 * member.
 */
package ru.melnenia.core.injection.components;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.AppStateManager;
import ru.melnenia.core.CoreActivity;
import ru.melnenia.core.CoreActivity_MembersInjector;
import ru.melnenia.core.CoreApp;
import ru.melnenia.core.CoreApp_MembersInjector;
import ru.melnenia.core.NotificationsCenter;
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler;
import ru.melnenia.core.injection.modules.AppNavigation;
import ru.melnenia.core.injection.modules.Basic;
import ru.melnenia.core.injection.modules.Basic_ProvideBuildTypeFactory;
import ru.melnenia.core.injection.modules.Database;
import ru.melnenia.core.injection.modules.Interactors;
import ru.melnenia.core.injection.modules.LibrariesModule;
import ru.melnenia.core.injection.modules.LibrariesModule_ProvideLifePosApiOperationsConfigurationFactory;
import ru.melnenia.core.injection.modules.LibrariesModule_ProvideLifePosApiSignalRConfigurationFactory;
import ru.melnenia.core.injection.modules.Network;
import ru.melnenia.core.injection.modules.UIKitModule;
import ru.melnenia.core.injection.modules.UIKitModule_ProvideNotificationDefaultDurationFactory;
import ru.melnenia.core.interactors.employee.CreateOrUpdateEmployeeInteractor;
import ru.melnenia.core.interactors.employee.ListAllEmployeesInteractor;
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableBankTransactionInteractor;
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableFiscalDocumentInteractor;
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableQuickPaymentsTransactionInteractor;
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableSaleInteractor;
import ru.melnenia.core.interactors.fakedata.CreateOrUpdateNonSyncableUomInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.DeleteAllFiscalDocumentsInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.FindLatestZReportInteractor;
import ru.melnenia.core.interactors.global.ListenToRetailAppModeChangesInteractor;
import ru.melnenia.core.interactors.global.SetNewModeWarningAsHandledInteractor;
import ru.melnenia.core.interactors.paymentparts.LoadTransactionsForPaymentPartInteractor;
import ru.melnenia.core.interactors.periphery.GetMelneniaSmartPosBase64EmvConfigInteractor;
import ru.melnenia.core.interactors.plans.LoadPlansInteractor;
import ru.melnenia.core.interactors.sale.DeleteAllSalesInteractor;
import ru.melnenia.core.interactors.transactions.DeleteAllTransactionsInteractor;
import ru.melnenia.core.interactors.validation.ValidationInteractor;
import ru.melnenia.core.repository.AppLifetimeParametersRepository;
import ru.melnenia.core.services.externalwebsocketapi.ExternalWebSocketApiServer;
import ru.melnenia.core.services.externalwebsocketapi.ExternalWebSocketApiServer_MembersInjector;
import ru.melnenia.core.services.externalwebsocketapi.ExternalWebSocketApiService;
import ru.melnenia.core.services.externalwebsocketapi.ExternalWebSocketApiService_MembersInjector;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetDriversInfoExternalWSApiCommand;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationBroadcastReceiver;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationBroadcastReceiver_MembersInjector;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationService;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationService_MembersInjector;
import ru.melnenia.core.services.periphery.PeripheryInitializationService;
import ru.melnenia.core.services.periphery.PeripheryInitializationService_MembersInjector;
import ru.melnenia.core.services.periphery.PeripheryManager;
import ru.melnenia.core.services.sharedfiscalization.SharedFiscalizationService;
import ru.melnenia.core.services.sharedfiscalization.SharedFiscalizationService_MembersInjector;
import ru.melnenia.core.services.synchronization.SynchronizationBroadcastReceiver;
import ru.melnenia.core.services.synchronization.SynchronizationBroadcastReceiver_MembersInjector;
import ru.melnenia.core.services.synchronization.SynchronizationScheduler;
import ru.melnenia.core.services.synchronization.SynchronizationService;
import ru.melnenia.core.services.synchronization.SynchronizationService_MembersInjector;
import ru.melnenia.core.services.synchronization.SynchronizationSession;
import ru.melnenia.core.storage.Prefs;
import ru.melnenia.core.tools.PermissionsChecker;
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration;
import ru.melnenia.libraries.signalr.LifePosApiSignalRConfiguration;
import ru.melnenia.telemetry.Telemetry;
import ru.melnenia.uikit.notification.NotificationVisibleInfo;
import ru.melnenia.uikit.theme.LPColorScheme;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Entry point for creating the component. Callers can only get a Builder through builder(),
 * because the Builder constructor is private.
 */
public final class DaggerCoreAppComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Implements CoreAppComponent by mixing three sources: Provider fields for dependencies read in
   * several places, module fields whose factory methods run on each request, and helper calls such
   * as fiscalDocumentsRepository() for everything else.
   */
  private static final class CoreAppComponentImpl extends CoreAppComponent {
    /**
     * Every Provider field is read with get() at each point of use and never stored in a local, so
     * whether two callers share an instance depends on the provider behind the field.
     */
    private Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

    private Provider<AppStateManager> appStateManagerProvider;

    private Provider<ChangeModeWarningHandler> changeModeWarningHandlerProvider;

    private Provider<NotificationsCenter> notificationsCenterProvider;

    private Provider<PeripheryManager> peripheryManagerProvider;

    private Provider<PermissionsChecker> permissionsCheckerProvider;

    private Provider<ApiClient> provideApiClientProvider;

    private Provider<NavigatorHolder> provideAppNavigatorHolderProvider;

    private Provider<Router> provideAppRouterProvider;

    private Provider<LPColorScheme> provideLPColorSchemeProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<SynchronizationSession> provideSynchronizationSession$core_releaseProvider;

    private Provider<Telemetry> provideTelemetry$core_releaseProvider;

    private Provider<SynchronizationScheduler> synchronizationSchedulerProvider;

    private Provider<ValidationInteractor> validationInteractorProvider;

    /**
     * Basic is kept because provideBuildType() and notificationDefaultDuration() both pass it to
     * its build-type factory on every call, with no Provider caching the result.
     */
    private final Basic basic;

    /**
     * Used by the two configuration accessors, which build their result from this module on each
     * call.
     */
    private final LibrariesModule librariesModule;

    /**
     * Read only by notificationDefaultDuration(), together with the build type from Basic.
     */
    private final UIKitModule uIKitModule;

    /**
     * Each interactor accessor like this one calls new, so every call returns a distinct
     * interactor object; only the dependencies passed into it can be shared.
     */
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
      // Combines the API client from its provider with three interactors resolved at this moment,
      // for the current organization guid, the current workplace guid and the workplace. The
      // argument order must match the interactor's constructor.
      return new GetMelneniaSmartPosBase64EmvConfigInteractor(provideApiClientProvider.get(), getCurrentOrganizationGuidInteractor(), getCurrentWorkplaceGuidInteractor(), getWorkplaceInteractor());
    }

    @Override
    public Telemetry telemetry() {
      // No new object is created here; the result is whatever the telemetry provider yields.
      return provideTelemetry$core_releaseProvider.get();
    }

    @Override
    public LoadPlansInteractor loadPlansInteractor() {
      // Needs both the API client and Prefs, each read from its own provider at the moment of the
      // call.
      return new LoadPlansInteractor(provideApiClientProvider.get(), providePrefsProvider.get());
    }

    @Override
    public ListenToRetailAppModeChangesInteractor listenToRetailAppModeChangesInteractor() {
      // This accessor and setNewModeWarningAsHandledInteractor() both wrap the value from
      // changeModeWarningHandlerProvider, so listening for mode changes and marking a warning
      // handled act on whatever handler that provider supplies.
      return new ListenToRetailAppModeChangesInteractor(changeModeWarningHandlerProvider.get());
    }

    @Override
    public SetNewModeWarningAsHandledInteractor setNewModeWarningAsHandledInteractor() {
      return new SetNewModeWarningAsHandledInteractor(changeModeWarningHandlerProvider.get());
    }

    @Override
    public LoadTransactionsForPaymentPartInteractor loadTransactionsForPaymentPartInteractor() {
      // Takes two inputs from separate helpers, the transactions repository and a transactions
      // request, both resolved anew on each call.
      return new LoadTransactionsForPaymentPartInteractor(transactionsRepository(), transactionsRequest());
    }

    @Override
    public CoreApp.BuildType provideBuildType() {
      // Recomputed on every call by passing the kept Basic module to its factory.
      return Basic_ProvideBuildTypeFactory.provideBuildType(basic);
    }

    @Override
    public CreateOrUpdateNonSyncableBankTransactionInteractor createOrUpdateNonSyncableBankTransactionInteractor(
        ) {
      return new CreateOrUpdateNonSyncableBankTransactionInteractor(transactionsRepository());
    }

    @Override
    public CreateOrUpdateNonSyncableSaleInteractor createOrUpdateNonSyncableSaleInteractor() {
      // The only interactor here built from four dependencies: three repositories from helper
      // calls and Prefs from its provider.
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
      // Built from librariesModule by its static factory on each call, so two calls may return
      // different objects.
      return LibrariesModule_ProvideLifePosApiOperationsConfigurationFactory.provideLifePosApiOperationsConfiguration(librariesModule);
    }

    @Override
    public LifePosApiSignalRConfiguration lifePosApiSignalRConfiguration() {
      // Same pattern as the operations configuration, using the SignalR factory on the same
      // librariesModule.
      return LibrariesModule_ProvideLifePosApiSignalRConfigurationFactory.provideLifePosApiSignalRConfiguration(librariesModule);
    }

    @Override
    public LPColorScheme uikitColorScheme() {
      // Read from a provider rather than computed from uIKitModule.
      return provideLPColorSchemeProvider.get();
    }

    @Override
    public NotificationVisibleInfo.Duration notificationDefaultDuration() {
      // The default duration depends on the build type. The Basic factory runs first and its
      // result goes, together with uIKitModule, into the duration factory, so a change in what
      // Basic reports also changes this value.
      return UIKitModule_ProvideNotificationDefaultDurationFactory.provideNotificationDefaultDuration(uIKitModule, Basic_ProvideBuildTypeFactory.provideBuildType(basic));
    }

    @Override
    public void inject(CoreApp app) {
      // Each public inject overload delegates to a private helper that returns the same instance;
      // the return value is dropped because the caller already holds the object.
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

    private CoreApp injectCoreApp(CoreApp instance) {
      // Sets seven CoreApp members in this order, each value fetched from a provider or a helper
      // at the moment it is set. The router and navigator holder come from two separate providers
      // and are set last.
      CoreApp_MembersInjector.injectManager(instance, appStateManagerProvider.get());
      CoreApp_MembersInjector.injectMaintenance(instance, commonApplicationCallbacks$core_release());
      CoreApp_MembersInjector.injectPreferencesPropsInitializer(instance, preferencesPropsInitializer$core_release());
      CoreApp_MembersInjector.inject_apiClient(instance, provideApiClientProvider.get());
      CoreApp_MembersInjector.injectPeripheryInitializationServiceLauncher(instance, peripheryInitializationServiceLauncher$core_release());
      CoreApp_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      CoreApp_MembersInjector.injectAppNavigatorHolder(instance, provideAppNavigatorHolderProvider.get());
      return instance;
    }

    private CoreActivity injectCoreActivity(CoreActivity instance) {
      // Fills six CoreActivity members: five interactors built by helper calls here and the
      // permissions checker read from its provider.
      CoreActivity_MembersInjector.injectGetCurrentActivityInteractor(instance, getCurrentActivityInteractor$core_release());
      CoreActivity_MembersInjector.injectGetDefaultPaymentTerminalInteractor(instance, getDefaultPaymentTerminalInteractor());
      CoreActivity_MembersInjector.injectGetDefaultFiscalRegistrarInteractor(instance, getDefaultFiscalRegistrarInteractor());
      CoreActivity_MembersInjector.injectGetDefaultReceiptPrinterInteractor(instance, getDefaultReceiptPrinterInteractor());
      CoreActivity_MembersInjector.injectSetCurrentActivityInteractor(instance, setCurrentActivityInteractor());
      CoreActivity_MembersInjector.injectPermissionsChecker(instance, permissionsCheckerProvider.get());
      return instance;
    }

    private FiscalValidationService injectFiscalValidationService(FiscalValidationService instance) {
      // The validation interactor comes from a provider field, unlike most interactors in this
      // class, which are created by a direct call.
      FiscalValidationService_MembersInjector.injectValidationInteractor(instance, validationInteractorProvider.get());
      return instance;
    }

    private SynchronizationService injectSynchronizationService(SynchronizationService instance) {
      // The service gets the synchronization session from its provider and nothing else.
      SynchronizationService_MembersInjector.injectSession(instance, provideSynchronizationSession$core_releaseProvider.get());
      return instance;
    }

    /**
     * Fills every command member of the server, one helper call per command. The drivers-info
     * command is the exception: it is created directly with no arguments, so it receives nothing
     * from this component.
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
      // The server passed to the service comes from externalWebSocketApiServer(), not from a
      // Provider field.
      ExternalWebSocketApiService_MembersInjector.injectServer(instance, externalWebSocketApiServer());
      return instance;
    }

    private SharedFiscalizationService injectSharedFiscalizationService(
        SharedFiscalizationService instance) {
      // Sets six members in turn. Three come from providers (lifetime parameters, notifications
      // center, periphery manager) and three from helpers (repository, current user id interactor,
      // common props provider).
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
      // The service's only member is the periphery manager, read from the same provider that
      // injectSharedFiscalizationService uses.
      PeripheryInitializationService_MembersInjector.injectPeripheryManager(instance, peripheryManagerProvider.get());
      return instance;
    }

    private FiscalValidationBroadcastReceiver injectFiscalValidationBroadcastReceiver(
        FiscalValidationBroadcastReceiver instance) {
      // The scheduler comes from a helper call, whereas SynchronizationBroadcastReceiver below
      // gets its scheduler from a provider.
      FiscalValidationBroadcastReceiver_MembersInjector.injectFiscalValidationScheduler(instance, fiscalValidationScheduler$core_release());
      return instance;
    }

    private SynchronizationBroadcastReceiver injectSynchronizationBroadcastReceiver(
        SynchronizationBroadcastReceiver instance) {
      // Reads synchronizationSchedulerProvider each time a receiver is injected.
      SynchronizationBroadcastReceiver_MembersInjector.injectSynchronizationScheduler(instance, synchronizationSchedulerProvider.get());
      return instance;
    }
  }

  /**
   * Collects module instances until build() is called. A module may be left unset, but it cannot
   * be set to null, because each setter passes its argument through Preconditions.checkNotNull,
   * which throws a NullPointerException.
   */
  public static final class Builder {
    private Basic basic;

    private Database database;

    private AppNavigation appNavigation;

    private Network network;

    private Interactors interactors;

    private LibrariesModule librariesModule;

    private UIKitModule uIKitModule;

    /**
     * Private so that the only way to get a Builder is DaggerCoreAppComponent.builder().
     */
    private Builder() {
    }

    public Builder basic(Basic basic) {
      // Stores the module and returns this builder, so calls can be chained; a second call
      // replaces the module stored by the first.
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
      // Network has no default in build(), so this setter must be called before build().
      this.network = Preconditions.checkNotNull(network);
      return this;
    }

    public Builder interactors(Interactors interactors) {
      this.interactors = Preconditions.checkNotNull(interactors);
      return this;
    }

    public Builder librariesModule(LibrariesModule librariesModule) {
      // Required like network(); build() fails without it.
      this.librariesModule = Preconditions.checkNotNull(librariesModule);
      return this;
    }

    public Builder uIKitModule(UIKitModule uIKitModule) {
      // Required as well; notificationDefaultDuration() reads this module.
      this.uIKitModule = Preconditions.checkNotNull(uIKitModule);
      return this;
    }

    /**
     * Default modules are written back into the builder's own fields, so a second build() on the
     * same builder passes the same default module objects to both components.
     */
    public CoreAppComponent build() {
      if (basic == null) {
        this.basic = new Basic();
      }
      if (database == null) {
        this.database = new Database();
      }
      if (appNavigation == null) {
        this.appNavigation = new AppNavigation();
      }
      // Network, LibrariesModule and UIKitModule have no default; checkBuilderRequirement throws
      // IllegalStateException naming the class when one is missing. Example:
      // builder().network(n).build() creates defaults for basic, database and appNavigation,
      // passes the Network check, creates the Interactors default, and then throws at the
      // LibrariesModule check.
      Preconditions.checkBuilderRequirement(network, Network.class);
      if (interactors == null) {
        this.interactors = new Interactors();
      }
      Preconditions.checkBuilderRequirement(librariesModule, LibrariesModule.class);
      Preconditions.checkBuilderRequirement(uIKitModule, UIKitModule.class);
      // The arguments go in the same order as the builder's fields, which is the order the
      // CoreAppComponentImpl constructor expects.
      return new CoreAppComponentImpl(basic, database, appNavigation, network, interactors, librariesModule, uIKitModule);
    }
  }
}
