/*
 * Builds the core object graph. Each accessor does one of two things. It either constructs a new
 * interactor, getting its repositories and other interactors from sibling accessors, or returns
 * what a stored Provider yields for longer-lived services such as preferences, the API client,
 * routing, telemetry and synchronization. Values backed by the module come from static factory
 * methods that receive the Basic instance held in the basic field. Resolution runs depth first: a
 * request for one interactor calls the accessors for its dependencies, which may in turn call
 * others, before the constructor runs. Each provider field must be assigned before any accessor
 * that calls get() on it runs, or that call fails with a NullPointerException.
 */
package ru.melnenia.core.injection.components;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.AppStateManager;
import ru.melnenia.core.CommonApplicationCallbacks;
import ru.melnenia.core.ILocalSupportContactsProvider;
import ru.melnenia.core.IPlansSupportContactsProvider;
import ru.melnenia.core.IPreferencesPropsInitializer;
import ru.melnenia.core.NotificationsCenter;
import ru.melnenia.core.RegistrationConfigurationProvider;
import ru.melnenia.core.appstore.AppStoreManager;
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler;
import ru.melnenia.core.injection.modules.Basic;
import ru.melnenia.core.injection.modules.Basic_ProvideContactsProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideContextFactory;
import ru.melnenia.core.injection.modules.Basic_ProvidePeripheryInitializationServiceLauncher$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvidePlansSupportProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvidePreferencesPropsInitializer$core_releaseFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideRegistrationConfigurationProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideResourcesFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideTeamViewerInstallDetectorFactory;
import ru.melnenia.core.interactors.chestniyznackcheck.DeleteCheckedMarkPositionInteractor;
import ru.melnenia.core.interactors.chestniyznackcheck.GetMarkIsValidByPositionInteractor;
import ru.melnenia.core.interactors.chestniyznackcheck.SaveCheckedMarkPositionInteractor;
import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor;
import ru.melnenia.core.interactors.periphery.GetMelneniaCloudFiscalizationDevicesSettingsInteractor;
import ru.melnenia.core.interactors.periphery.GetMelneniaSbpDevicesSettingsInteractor;
import ru.melnenia.core.interactors.periphery.GetNadexSoftPosVSNInteractor;
import ru.melnenia.core.interactors.periphery.GetPodeliBNPLExtensionInteractor;
import ru.melnenia.core.interactors.periphery.GetPreferredSoftPosDriverModeInteractor;
import ru.melnenia.core.interactors.periphery.SetPreferredSoftPosDriverModeInteractor;
import ru.melnenia.core.interactors.quickpayments.ClearRequestGuidOfQuickPaymentsPaymentInteractor;
import ru.melnenia.core.interactors.quickpayments.GetOrCreateRequestGuidForQuickPaymentsInteractor;
import ru.melnenia.core.interactors.roles.IsRoleExistInteractor;
import ru.melnenia.core.interactors.sale.AddOrUpdatePositionInSaleInteractor;
import ru.melnenia.core.interactors.sale.CountSalesInteractor;
import ru.melnenia.core.interactors.sale.CreateSaleInteractor;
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
import ru.melnenia.core.interactors.start.ActivateWorkplaceInteractor;
import ru.melnenia.core.interactors.start.SingInByPinCodeInteractor;
import ru.melnenia.core.interactors.synchronization.ArchivingInteractor;
import ru.melnenia.core.interactors.synchronization.CancelSynchronizationAndAwaitForCancellationInteractor;
import ru.melnenia.core.interactors.synchronization.DisableSynchronizationInteractor;
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor;
import ru.melnenia.core.interactors.synchronization.GetSynchronizationEventFlowInteractor;
import ru.melnenia.core.interactors.synchronization.SynchronizationInteractor;
import ru.melnenia.core.interactors.telemetry.LogScreenInteractor;
import ru.melnenia.core.interactors.terminals.CreateTerminalInteractor;
import ru.melnenia.core.interactors.terminals.GetBankTerminalByTerminalIdInteractor;
import ru.melnenia.core.interactors.terminals.GetQuickPaymentsTerminalByTerminalIdInteractor;
import ru.melnenia.core.interactors.transactions.CreateTransactionInteractor;
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor;
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor;
import ru.melnenia.core.interactors.transactions.SearchForBankTransactionsInteractor;
import ru.melnenia.core.interactors.transactions.SearchForQuickPaymentsTransactionInteractor;
import ru.melnenia.core.interactors.uom.CreateOrUpdateUomsInteractor;
import ru.melnenia.core.interactors.uom.GetNotSpecifiedUomInteractor;
import ru.melnenia.core.interactors.uom.IsUomExistInteractor;
import ru.melnenia.core.interactors.validation.ValidationInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceFromApiInteractor;
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor;
import ru.melnenia.core.interactors.workplace.GetWorkplaceFromApiInteractor;
import ru.melnenia.core.interactors.workplace.GetWorkplaceInteractor;
import ru.melnenia.core.repository.AppLifetimeParametersRepository;
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationScheduler;
import ru.melnenia.core.storage.AppPeripheryDeviceSettingsStorage;
import ru.melnenia.core.storage.Prefs;
import ru.melnenia.core.tools.ITeamViewerInstallDetector;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncher;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherAndroid12Impl;
import ru.melnenia.core.tools.PeripheryInitializationServiceLauncherBeforeAndroid12Impl;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.telemetry.Telemetry;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Holds the private nested implementation, so outside code only ever sees it through the
 * CoreAppComponent type it extends.
 */
public final class DaggerCoreAppComponent {

  /**
   * Accessors that use new return a distinct object on every call. Accessors that return a
   * provider's get() follow whatever instance policy that provider has. So two calls to
   * listSaleInteractor() give two separate objects, while two calls to appRouter() may return the
   * same one.
   */
  private static final class CoreAppComponentImpl extends CoreAppComponent {
    /**
     * The module instance passed as the first argument to each Basic_*Factory call below. Because
     * it is final, every module-derived value from this component comes from this one Basic.
     */
    private final Basic basic;

    /**
     * get() is called at the moment each dependent interactor is built, not when that interactor
     * later runs. Sales search and counting, sale creation, transaction lookup, the SoftPos mode
     * pair and the preferences initializer all read it this way.
     */
    private Provider<Prefs> providePrefsProvider;

    /**
     * Read only by commonApplicationCallbacks$core_release, which resolves it once per
     * CommonApplicationCallbacks it constructs.
     */
    private Provider<NotificationsCenter> notificationsCenterProvider;

    /**
     * Returned directly by stringResolver(), so callers get exactly what this provider yields.
     */
    private Provider<StringResolver> provideStringResolverProvider;

    /**
     * Backs changeModeWarningHandler$core_release with no extra wiring here.
     */
    private Provider<ChangeModeWarningHandler> changeModeWarningHandlerProvider;

    /**
     * appRouter() and navigatorHolder() each expose their provider's instance unchanged, with no
     * wrapping here.
     */
    private Provider<Router> provideAppRouterProvider;

    private Provider<NavigatorHolder> provideAppNavigatorHolderProvider;

    /**
     * Handed out as is by appStateManager$core_release.
     */
    private Provider<AppStateManager> appStateManagerProvider;

    /**
     * Each GetCurrentActivityInteractor built here resolves this provider once, inside its
     * constructor call.
     */
    private Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

    /**
     * Passed by reference rather than resolved. The launcher factory receives this Provider object
     * itself, so no instance exists until something calls get() on it.
     */
    private Provider<PeripheryInitializationServiceLauncherBeforeAndroid12Impl>
        peripheryInitializationServiceLauncherBeforeAndroid12ImplProvider;

    /**
     * Passed unresolved alongside the other launcher provider, so building the launcher chooser
     * creates neither implementation here.
     */
    private Provider<PeripheryInitializationServiceLauncherAndroid12Impl>
        peripheryInitializationServiceLauncherAndroid12ImplProvider;

    /**
     * Shared by every API-backed interactor here and by apiClient$core_release. Each resolves it
     * through get() at construction time.
     */
    private Provider<ApiClient> provideApiClientProvider;

    /**
     * Exposed unchanged by appStoreManager$core_release.
     */
    private Provider<AppStoreManager> appStoreManagerProvider;

    /**
     * Returned directly by appPeripheryDeviceSettingsStorage().
     */
    private Provider<AppPeripheryDeviceSettingsStorage> appPeripheryDeviceSettingsStorageProvider;

    /**
     * Each synchronization accessor returns its own provider's get(), unlike the sale interactors,
     * which are rebuilt on every call.
     */
    private Provider<SynchronizationInteractor> synchronizationInteractorProvider;

    private Provider<DisableSynchronizationInteractor> disableSynchronizationInteractorProvider;

    private Provider<EnableSynchronizationInteractor> enableSynchronizationInteractorProvider;

    private Provider<CancelSynchronizationAndAwaitForCancellationInteractor>
        cancelSynchronizationAndAwaitForCancellationInteractorProvider;

    private Provider<GetSynchronizationEventFlowInteractor>
        getSynchronizationEventFlowInteractorProvider;

    /**
     * Resolved once per LogScreenInteractor constructed in logScreenInteractor().
     */
    private Provider<Telemetry> provideTelemetry$core_releaseProvider;

    /**
     * validationInteractor() returns what this provider yields rather than building a new
     * ValidationInteractor.
     */
    private Provider<ValidationInteractor> validationInteractorProvider;

    @Override
    public GetOrCreateRequestGuidForQuickPaymentsInteractor getOrCreateRequestGuidForQuickPaymentsInteractor(
        ) {
      // The wrapped dependency comes from updateSaleSessionInteractor(), so each call here also
      // builds whatever that accessor produces.
      return new GetOrCreateRequestGuidForQuickPaymentsInteractor(updateSaleSessionInteractor());
    }

    @Override
    public ClearRequestGuidOfQuickPaymentsPaymentInteractor clearRequestGuidOfQuickPaymentsPaymentInteractor(
        ) {
      // Needs only the sales repository, which is fetched through its accessor on each call.
      return new ClearRequestGuidOfQuickPaymentsPaymentInteractor(salesRepository());
    }

    @Override
    public ListSalesInteractor listSaleInteractor() {
      // Arguments follow the constructor order of sales, employees, outlets, uoms.
      // ReadSaleInteractor below takes the same four repositories in the same order.
      return new ListSalesInteractor(salesRepository(), employeesRepository(), outletsRepository(), uomsRepository());
    }

    @Override
    public DeleteSaleInteractor deleteSaleInteractor() {
      // One dependency, resolved fresh through salesRepository() each time.
      return new DeleteSaleInteractor(salesRepository());
    }

    @Override
    public GetFreePositionTypesInteractor getFreePositionTypesInteractor() {
      // Depends only on uoms, so its result reflects what that repository holds when queried.
      return new GetFreePositionTypesInteractor(uomsRepository());
    }

    @Override
    public UpdateSaleInteractor updateSaleInteractor() {
      // Combines the sales repository with the goods repository.
      return new UpdateSaleInteractor(salesRepository(), goodsRepository());
    }

    @Override
    public CreateSaleInteractor createSaleInteractor() {
      // Takes five dependencies. The last is a Prefs instance resolved from the provider at
      // construction time, after the four repository accessors.
      return new CreateSaleInteractor(salesRepository(), employeesRepository(), outletsRepository(), workplacesRepository(), providePrefsProvider.get());
    }

    @Override
    public AddOrUpdatePositionInSaleInteractor addOrUpdatePositionInSaleInteractor() {
      // Gets its employee lookup from getCurrentEmployeeInteractor(), so one call here also builds
      // that interactor.
      return new AddOrUpdatePositionInSaleInteractor(getCurrentEmployeeInteractor());
    }

    @Override
    public RemovePositionFromSaleInteractor removePositionFromSaleInteractor() {
      // Has no constructor arguments, so each call simply returns a new instance with no further
      // resolution.
      return new RemovePositionFromSaleInteractor();
    }

    @Override
    public ReadSaleInteractor readSaleInteractor() {
      // Same four dependencies and order as listSaleInteractor(). It differs only in the
      // interactor type created.
      return new ReadSaleInteractor(salesRepository(), employeesRepository(), outletsRepository(), uomsRepository());
    }

    @Override
    public IsDealPositionFromCatalogInteractor isDealPositionFromCatalogInteractor() {
      // Uses goodsRepository(), the same accessor UpdateSaleInteractor uses.
      return new IsDealPositionFromCatalogInteractor(goodsRepository());
    }

    @Override
    public SearchSalesLocallyInteractor searchSalesLocallyInteractor() {
      // Pairs the local sales repository with Prefs resolved now; countSalesInteractor() uses the
      // same pairing.
      return new SearchSalesLocallyInteractor(salesRepository(), providePrefsProvider.get());
    }

    @Override
    public SearchSalesOnlineInteractor searchSalesOnlineInteractor() {
      // Reads from saleWithSessionsRepository() rather than salesRepository(), the only sale
      // search here to do so.
      return new SearchSalesOnlineInteractor(saleWithSessionsRepository());
    }

    @Override
    public FillDealPositionFieldsInteractor fillDealPositionFieldsInteractor() {
      // Another uoms-only interactor, built new on every call.
      return new FillDealPositionFieldsInteractor(uomsRepository());
    }

    @Override
    public CountSalesInteractor countSalesInteractor() {
      // Same two dependencies as searchSalesLocallyInteractor(), in the same order.
      return new CountSalesInteractor(salesRepository(), providePrefsProvider.get());
    }

    @Override
    public SaveSaleWithSessionsInteractor saveSaleWithSessionsInteractor() {
      // Receives both the sales and sale-sessions repositories, so one interactor reaches both
      // stores.
      return new SaveSaleWithSessionsInteractor(salesRepository(), saleSessionsRepository());
    }

    @Override
    public GetBankTerminalByTerminalIdInteractor getBankTerminalByTerminalIdInteractor() {
      // The three terminal accessors all depend only on terminalsRepository(). They differ just in
      // the interactor type created.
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
      // Transaction creation needs only the local transactions repository.
      return new CreateTransactionInteractor(transactionsRepository());
    }

    @Override
    public GetBankTransactionInteractor getBankTransactionInteractor() {
      // Combines local transactions with ApiClient and Prefs, resolved here in that order. The
      // quick-payments variant below has the identical shape.
      return new GetBankTransactionInteractor(transactionsRepository(), provideApiClientProvider.get(), providePrefsProvider.get());
    }

    @Override
    public GetQuickPaymentsTransactionInteractor getQuickPaymentsTransactionInteractor() {
      return new GetQuickPaymentsTransactionInteractor(transactionsRepository(), provideApiClientProvider.get(), providePrefsProvider.get());
    }

    @Override
    public SearchForQuickPaymentsTransactionInteractor searchForQuickPaymentsTransactionInteractor(
        ) {
      // Local-only search: it receives transactionsRepository() and no ApiClient.
      return new SearchForQuickPaymentsTransactionInteractor(transactionsRepository());
    }

    @Override
    public SearchForBankTransactionsInteractor searchForBankTransactionsInteractor() {
      return new SearchForBankTransactionsInteractor(transactionsRepository());
    }

    @Override
    public GetCurrentWorkplaceInteractor getCurrentWorkplaceInteractor() {
      // Builds two sub-interactors: the GUID lookup, and a new GetWorkplaceInteractor made by the
      // accessor below. Each call therefore constructs three objects.
      return new GetCurrentWorkplaceInteractor(getCurrentWorkplaceGuidInteractor(), getWorkplaceInteractor());
    }

    @Override
    public GetWorkplaceInteractor getWorkplaceInteractor() {
      // Reads workplaces from the local repository; the Api variant below uses ApiClient instead.
      return new GetWorkplaceInteractor(workplacesRepository());
    }

    @Override
    public GetWorkplaceFromApiInteractor getWorkplaceFromApiInteractor() {
      // Needs the current organization GUID interactor alongside ApiClient.
      return new GetWorkplaceFromApiInteractor(getCurrentOrganizationGuidInteractor(), provideApiClientProvider.get());
    }

    @Override
    public GetCurrentWorkplaceFromApiInteractor getCurrentWorkplaceFromApiInteractor() {
      // Chains through getWorkplaceFromApiInteractor(), which in turn builds a new organization
      // GUID interactor. One call here yields a workplace GUID interactor, an organization GUID
      // interactor and the Api workplace interactor.
      return new GetCurrentWorkplaceFromApiInteractor(getCurrentWorkplaceGuidInteractor(), getWorkplaceFromApiInteractor());
    }

    @Override
    public GetNadexSoftPosVSNInteractor getNadexSoftPosVSNInteractor() {
      // Four arguments: ApiClient, organization GUID, workplace GUID and a new local
      // GetWorkplaceInteractor, resolved left to right.
      return new GetNadexSoftPosVSNInteractor(provideApiClientProvider.get(), getCurrentOrganizationGuidInteractor(), getCurrentWorkplaceGuidInteractor(), getWorkplaceInteractor());
    }

    @Override
    public IsRoleExistInteractor isRoleExistInteractor() {
      // Uses rolesRepository() as its only dependency.
      return new IsRoleExistInteractor(rolesRepository());
    }

    @Override
    public ActivateWorkplaceInteractor activateWorkplaceInteractor() {
      // Depends only on ApiClient.
      return new ActivateWorkplaceInteractor(provideApiClientProvider.get());
    }

    @Override
    public SingInByPinCodeInteractor singInByPinCodeInteractor() {
      // PIN sign-in is wired to employeesRepository() alone.
      return new SingInByPinCodeInteractor(employeesRepository());
    }

    @Override
    public StringResolver stringResolver() {
      // Pure pass-through to the provider.
      return provideStringResolverProvider.get();
    }

    @Override
    public SynchronizationInteractor startSynchronizationInteractor() {
      // The method name differs from the returned type, but it still just returns
      // synchronizationInteractorProvider.get().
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
      // Calls the module factory directly on each request, with no provider in between.
      return Basic_ProvideTeamViewerInstallDetectorFactory.provideTeamViewerInstallDetector(basic);
    }

    @Override
    public LogScreenInteractor logScreenInteractor() {
      // Wraps the Telemetry instance resolved at construction time.
      return new LogScreenInteractor(provideTelemetry$core_releaseProvider.get());
    }

    @Override
    public IsUomExistInteractor isUomExistInteractor() {
      // The three uoms accessors share uomsRepository() and differ only in the interactor type
      // created.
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
      return validationInteractorProvider.get();
    }

    @Override
    public ArchivingInteractor archivingInteractor() {
      // Gets its archiver from localRecordsArchiver(), called once per new ArchivingInteractor.
      return new ArchivingInteractor(localRecordsArchiver());
    }

    @Override
    public DeleteCheckedMarkPositionInteractor deleteCheckedMarkPositionInteractor() {
      // The delete, save and validity-check accessors all build on chestniyZnakRepository().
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
      // Each call delegates to the module factory with basic; no result is stored in this
      // component.
      return Basic_ProvideContactsProviderFactory.provideContactsProvider(basic);
    }

    @Override
    public IPlansSupportContactsProvider plansSupportProvider() {
      return Basic_ProvidePlansSupportProviderFactory.providePlansSupportProvider(basic);
    }

    @Override
    public RegistrationConfigurationProvider registrationConfigurationProvider() {
      // Same module-factory pattern as the two contact providers above.
      return Basic_ProvideRegistrationConfigurationProviderFactory.provideRegistrationConfigurationProvider(basic);
    }

    @Override
    public Context context() {
      // Resolved fresh from the module on each call.
      return Basic_ProvideContextFactory.provideContext(basic);
    }

    @Override
    public Resources resources() {
      // Gets the Context from the same factory that context() uses, then passes it with basic to
      // the resources factory.
      return Basic_ProvideResourcesFactory.provideResources(basic, Basic_ProvideContextFactory.provideContext(basic));
    }

    @Override
    public Router appRouter() {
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
      // Builds new callbacks around a NotificationsCenter resolved from its provider on each call.
      return new CommonApplicationCallbacks(notificationsCenterProvider.get());
    }

    @Override
    public FiscalValidationScheduler fiscalValidationScheduler$core_release() {
      // Receives the module-supplied Context directly rather than going through a provider.
      return new FiscalValidationScheduler(Basic_ProvideContextFactory.provideContext(basic));
    }

    @Override
    public IPreferencesPropsInitializer preferencesPropsInitializer$core_release() {
      // Passes basic, a freshly resolved Prefs and a new access-token interactor to the module
      // factory, in that order.
      return Basic_ProvidePreferencesPropsInitializer$core_releaseFactory.providePreferencesPropsInitializer$core_release(basic, providePrefsProvider.get(), getCurrentAccessTokenInteractor());
    }

    @Override
    public PeripheryInitializationServiceLauncher peripheryInitializationServiceLauncher$core_release(
        ) {
      // Hands both launcher Provider objects to the factory without calling get(), leaving the
      // factory to decide which, if either, to resolve.
      return Basic_ProvidePeripheryInitializationServiceLauncher$core_releaseFactory.providePeripheryInitializationServiceLauncher$core_release(basic, peripheryInitializationServiceLauncherBeforeAndroid12ImplProvider, peripheryInitializationServiceLauncherAndroid12ImplProvider);
    }

    @Override
    public GetCurrentActivityInteractor getCurrentActivityInteractor$core_release() {
      // Resolves the lifetime-parameters repository once per new interactor.
      return new GetCurrentActivityInteractor(appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public ApiClient apiClient$core_release() {
      // Exposes the same provider that the API-backed interactors here resolve.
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
      // Takes four arguments in this order: ApiClient, organization GUID, outlet GUID and outlet
      // interactor. The Podeli and cloud fiscalization accessors use the same four in the same
      // order.
      return new GetMelneniaSbpDevicesSettingsInteractor(provideApiClientProvider.get(), getCurrentOrganizationGuidInteractor(), getCurrentOutletGuidInteractor(), getOutletInteractor());
    }

    @Override
    public GetPodeliBNPLExtensionInteractor getPodeliBNPLExtensionInteractor() {
      return new GetPodeliBNPLExtensionInteractor(provideApiClientProvider.get(), getCurrentOrganizationGuidInteractor(), getCurrentOutletGuidInteractor(), getOutletInteractor());
    }

    @Override
    public GetPreferredSoftPosDriverModeInteractor getPreferredSoftPosDriverModeInteractor() {
      // This getter and the setter below each resolve Prefs from the same provider, so whether
      // they share one instance depends on that provider.
      return new GetPreferredSoftPosDriverModeInteractor(providePrefsProvider.get());
    }

    @Override
    public SetPreferredSoftPosDriverModeInteractor setPreferredSoftPosDriverModeInteractor() {
      return new SetPreferredSoftPosDriverModeInteractor(providePrefsProvider.get());
    }

    @Override
    public GetMelneniaCloudFiscalizationDevicesSettingsInteractor getMelneniaCloudFiscalizationDevicesSettingsInteractor(
        ) {
      // Same four-dependency shape as the SBP settings accessor, ending with
      // getOutletInteractor().
      return new GetMelneniaCloudFiscalizationDevicesSettingsInteractor(provideApiClientProvider.get(), getCurrentOrganizationGuidInteractor(), getCurrentOutletGuidInteractor(), getOutletInteractor());
    }
  }
}
