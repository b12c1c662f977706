/*
 * Builds the core module's object graph. A component implementation holds shared Provider fields
 * for preferences, the API client, the database, the descriptor diff calculator and a few
 * services. Its private methods build each repository, interactor and external WebSocket API
 * command, either by calling Provider.get() on those fields or by calling other builder methods.
 * Calls run top-down: a command method calls interactor methods, these call repository methods,
 * and those read the shared providers. Anything built with new here is a fresh object on every
 * call, so only what the providers return can be shared between callers.
 */
package ru.melnenia.core.injection.components;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.db.AppDatabase;
import ru.melnenia.core.injection.modules.Basic;
import ru.melnenia.core.injection.modules.Basic_ProvideContextFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideLocalRecordsArchiver$core_releaseFactory;
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractorImpl;
import ru.melnenia.core.interactors.global.GetCurrentUserIdInteractor;
import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractorImpl;
import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractorImpl;
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractorImpl;
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractorImpl;
import ru.melnenia.core.interactors.salesession.CreateSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.DeleteSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.GetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.ListSaleSessionsInteractor;
import ru.melnenia.core.interactors.salesession.UpdateSaleSessionInteractor;
import ru.melnenia.core.repository.AppLifetimeParametersRepository;
import ru.melnenia.core.repository.ChestniyZnakRepository;
import ru.melnenia.core.repository.EmployeesRepository;
import ru.melnenia.core.repository.FiscalDocumentsRepository;
import ru.melnenia.core.repository.FiscalRegistrarsRepository;
import ru.melnenia.core.repository.LegalEntitiesRepository;
import ru.melnenia.core.repository.OrganizationsRepository;
import ru.melnenia.core.repository.OutletsRepository;
import ru.melnenia.core.repository.RolesRepository;
import ru.melnenia.core.repository.SaleSessionsRepository;
import ru.melnenia.core.repository.SaleWithSessionsRepository;
import ru.melnenia.core.repository.SalesRepository;
import ru.melnenia.core.repository.TerminalsRepository;
import ru.melnenia.core.repository.TransactionsRepository;
import ru.melnenia.core.repository.UomsRepository;
import ru.melnenia.core.repository.WorkplacesRepository;
import ru.melnenia.core.services.archiving.LocalRecordsArchiver;
import ru.melnenia.core.services.externalwebsocketapi.ExternalWebSocketApiServer;
import ru.melnenia.core.services.externalwebsocketapi.ExternalWebSocketApiServer_Factory;
import ru.melnenia.core.services.externalwebsocketapi.FakeSaleSessionGenerator;
import ru.melnenia.core.services.externalwebsocketapi.commands.AddFakeDevicesExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.ClearSelectedDeviceExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.CloseFiscalShiftExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GenerationOfFakeSaleExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetAllRegistrarsStatusesExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetCashBalanceExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetDevicesInfoExternalWSApiCommand;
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
import ru.melnenia.core.services.periphery.PeripheryInitializationServiceAwaiter;
import ru.melnenia.core.services.sharedfiscalization.SharedFiscalizationRepository;
import ru.melnenia.core.services.synchronization.SynchronizationSession;
import ru.melnenia.core.services.synchronization.base.ApiReadRequest;
import ru.melnenia.core.storage.AppPeripheryDeviceSettingsStorage;
import ru.melnenia.core.storage.Prefs;
import ru.melnenia.core.telemetry.CommonPropsProviderImpl;
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator;
import ru.melnenia.telemetry.CommonPropsProvider;

/**
 * Only holds the nested component implementation; every builder method lives inside it.
 */
public final class DaggerCoreAppComponent {

  /**
   * Each builder method depends on the Provider fields below and dereferences them without a null
   * check, so every one of those fields must be assigned before any builder method runs, or that
   * call throws NullPointerException.
   */
  private static final class CoreAppComponentImpl extends CoreAppComponent {
    /**
     * This module instance is kept for the whole component: the context builders read the Android
     * context from it, and the archiver builder passes it to its provider method.
     */
    private final Basic basic;

    /**
     * Preferences are read by the OFD reg code get and set interactors, the sale-with-sessions
     * repository, the transactions read request and the current user id interactor.
     */
    private Provider<Prefs> providePrefsProvider;

    /**
     * Only the sale-with-sessions repository and the transactions read request use the API client;
     * no database-backed repository here takes it.
     */
    private Provider<ApiClient> provideApiClientProvider;

    /**
     * Most repositories here are built from this provider, and each builder calls get() again on
     * every invocation rather than caching the result in a field.
     */
    private Provider<AppDatabase> provideDatabaseProvider;

    /**
     * Passed as the second constructor argument to seven repositories: fiscal documents, fiscal
     * registrars, sale sessions, sales, outlets, terminals and transactions.
     */
    private Provider<IExtensionsDescriptorsDiffCalculator> provideExtensionsDescriptorsDiffCalculator$core_releaseProvider;

    /**
     * Used only by getPeripheryDevicesInteractorImpl.
     */
    private Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

    /**
     * Used only as the last argument of commonPropsProviderImpl, after the five interactor
     * results.
     */
    private Provider<CommonPropsProvider> provideWhiteLabelCommonPropsProvider;

    /**
     * Only the synchronize command uses it, so every such command receives whatever this provider
     * returns.
     */
    private Provider<SynchronizationSession> provideSynchronizationSession$core_releaseProvider;

    /**
     * Only the add-fake-devices command reads device settings storage from this provider.
     */
    private Provider<AppPeripheryDeviceSettingsStorage> appPeripheryDeviceSettingsStorageProvider;

    /**
     * Like employees, roles, organizations, legal entities, workplaces, Chestniy Znak and shared
     * fiscalization, this repository needs only the database.
     */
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
     * The fiscal documents repository needs both the database and the diff calculator; swapping
     * the argument order would not compile, because the two parameters have different types.
     */
    private FiscalDocumentsRepository fiscalDocumentsRepository() {
      return new FiscalDocumentsRepository(provideDatabaseProvider.get(), provideExtensionsDescriptorsDiffCalculator$core_releaseProvider.get());
    }

    private FiscalRegistrarsRepository fiscalRegistrarsRepository() {
      return new FiscalRegistrarsRepository(provideDatabaseProvider.get(), provideExtensionsDescriptorsDiffCalculator$core_releaseProvider.get());
    }

    /**
     * The get and set OFD reg code interactors are built on the same preferences provider, so a
     * value written through one can be read back through the other only if the provider returns
     * one shared Prefs.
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
     * The context is fetched from the module through its static factory on each call, not stored
     * in this component.
     */
    private GetCameraIsAvailableInteractorImpl getCameraIsAvailableInteractorImpl() {
      return new GetCameraIsAvailableInteractorImpl(Basic_ProvideContextFactory.provideContext(basic));
    }

    /**
     * Each call builds a new sale sessions repository, so create, update, get, delete and list
     * each hold a separate repository instance.
     */
    private SaleSessionsRepository saleSessionsRepository() {
      return new SaleSessionsRepository(provideDatabaseProvider.get(), provideExtensionsDescriptorsDiffCalculator$core_releaseProvider.get());
    }

    private CreateSaleSessionInteractor createSaleSessionInteractor2() {
      return new CreateSaleSessionInteractor(saleSessionsRepository());
    }

    private UpdateSaleSessionInteractor updateSaleSessionInteractor2() {
      return new UpdateSaleSessionInteractor(saleSessionsRepository());
    }

    /**
     * Unlike the other session interactors, this one also needs readSaleInteractor(), which is
     * built fresh for it.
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
     * Listing combines a sale sessions repository with a sales repository, which means one call
     * triggers four get() calls: two on the database provider and two on the diff calculator.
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
     * The awaiter is not shared: initializePeripheryInteractorImpl, the add-fake-devices,
     * devices-info and set-registered-drivers commands each build their own from the module
     * context.
     */
    private PeripheryInitializationServiceAwaiter peripheryInitializationServiceAwaiter() {
      return new PeripheryInitializationServiceAwaiter(Basic_ProvideContextFactory.provideContext(basic));
    }

    private InitializePeripheryInteractorImpl initializePeripheryInteractorImpl() {
      return new InitializePeripheryInteractorImpl(peripheryInitializationServiceAwaiter());
    }

    private GetPeripheryDevicesInteractorImpl getPeripheryDevicesInteractorImpl() {
      return new GetPeripheryDevicesInteractorImpl(appLifetimeParametersRepositoryProvider.get());
    }

    private WorkplacesRepository workplacesRepository() {
      return new WorkplacesRepository(provideDatabaseProvider.get());
    }

    /**
     * This repository is the one built from the API client and preferences instead of the
     * database.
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
     * One call constructs four repositories: sales, fiscal documents, transactions and sale
     * sessions. That makes four database get() calls and four diff calculator get() calls, and all
     * of them are handed to the module's archiver provider method in that order.
     */
    private LocalRecordsArchiver localRecordsArchiver() {
      return Basic_ProvideLocalRecordsArchiver$core_releaseFactory.provideLocalRecordsArchiver$core_release(basic, salesRepository(), fiscalDocumentsRepository(), transactionsRepository(), saleSessionsRepository());
    }

    private ChestniyZnakRepository chestniyZnakRepository() {
      return new ChestniyZnakRepository(provideDatabaseProvider.get());
    }

    /**
     * The nested transactions read request pairs preferences with the API client, in that
     * constructor order.
     */
    private ApiReadRequest.TransactionsRequest transactionsRequest() {
      return new ApiReadRequest.TransactionsRequest(providePrefsProvider.get(), provideApiClientProvider.get());
    }

    /**
     * Wraps only the interactor that sets the hide-skip-pincode-dialog setting for an employee.
     */
    private SetSkipPincodeDialogSettingsExternalWSApiCommand setSkipPincodeDialogSettingsExternalWSApiCommand() {
      return new SetSkipPincodeDialogSettingsExternalWSApiCommand(setHideSkipPincodeDialogForEmployeeInteractor());
    }

    /**
     * Nine commands take getDefaultFiscalRegistrarInteractor() as their only argument: status,
     * cash withdraw, cash deposit, close shift, open shift, cash balance, shift status, last
     * fiscal document and fiscal document. Each call builds a new interactor for its command.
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
     * The synchronize command takes the session straight from the provider rather than from a
     * builder method.
     */
    private SynchronizeExternalWSApiCommand synchronizeExternalWSApiCommand() {
      return new SynchronizeExternalWSApiCommand(provideSynchronizationSession$core_releaseProvider.get());
    }

    /**
     * A generator built from two current-context interactors plus five repositories: sales, units
     * of measure, transactions, fiscal registrars and fiscal documents. Each call therefore makes
     * five database get() calls and four diff calculator get() calls.
     */
    private FakeSaleSessionGenerator fakeSaleSessionGenerator() {
      return new FakeSaleSessionGenerator(getCurrentEmployeeInteractor(), getCurrentOutletInteractor(), salesRepository(), uomsRepository(), transactionsRepository(), fiscalRegistrarsRepository(), fiscalDocumentsRepository());
    }

    private GenerationOfFakeSaleExternalWSApiCommand generationOfFakeSaleExternalWSApiCommand() {
      return new GenerationOfFakeSaleExternalWSApiCommand(fakeSaleSessionGenerator());
    }

    /**
     * The six arguments are positional: fiscal registrar, quick payments terminal, payment
     * terminal, receipt printer and barcode scanner default interactors, then the removal
     * interactor. The devices-info command uses the same five-interactor order after its first two
     * arguments.
     */
    private ClearSelectedDeviceExternalWSApiCommand clearSelectedDeviceExternalWSApiCommand() {
      return new ClearSelectedDeviceExternalWSApiCommand(getDefaultFiscalRegistrarInteractor(), getDefaultQuickPaymentsTerminalInteractor(), getDefaultPaymentTerminalInteractor(), getDefaultReceiptPrinterInteractor(), getDefaultBarcodeScannerInteractor(), removePeripheryDeviceInteractor());
    }

    /**
     * Uses getPeripheryDevicesInteractor(), not the getPeripheryDevicesInteractorImpl() builder
     * above.
     */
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
     * Combines device settings storage with a fresh initialization awaiter.
     */
    private AddFakeDevicesExternalWSApiCommand addFakeDevicesExternalWSApiCommand() {
      return new AddFakeDevicesExternalWSApiCommand(appPeripheryDeviceSettingsStorageProvider.get(), peripheryInitializationServiceAwaiter());
    }

    /**
     * Takes seven arguments, the awaiter and the periphery devices interactor first, so one call
     * builds one awaiter and six interactors.
     */
    private GetDevicesInfoExternalWSApiCommand getDevicesInfoExternalWSApiCommand() {
      return new GetDevicesInfoExternalWSApiCommand(peripheryInitializationServiceAwaiter(), getPeripheryDevicesInteractor(), getDefaultFiscalRegistrarInteractor(), getDefaultQuickPaymentsTerminalInteractor(), getDefaultPaymentTerminalInteractor(), getDefaultReceiptPrinterInteractor(), getDefaultBarcodeScannerInteractor());
    }

    private SetRegisteredDriversExternalWSApiCommand setRegisteredDriversExternalWSApiCommand() {
      return new SetRegisteredDriversExternalWSApiCommand(peripheryInitializationServiceAwaiter());
    }

    /**
     * Wraps only the interactor that sets skipping of QR scanning for BNPL payments.
     */
    private SetSkipQRCodeScanningForBNPLExternalWSApiCommand setSkipQRCodeScanningForBNPLExternalWSApiCommand(
        ) {
      return new SetSkipQRCodeScanningForBNPLExternalWSApiCommand(setSkipQRScanningForBNPLPaymentInteractor());
    }

    /**
     * The server is created with no constructor arguments by its factory's newInstance. What this
     * method returns is the result of passing that bare instance through
     * injectExternalWebSocketApiServer.
     */
    private ExternalWebSocketApiServer externalWebSocketApiServer() {
      return injectExternalWebSocketApiServer(ExternalWebSocketApiServer_Factory.newInstance());
    }

    /**
     * The shared fiscalization repository needs only the database, and a new one is built on each
     * call.
     */
    private SharedFiscalizationRepository sharedFiscalizationRepository() {
      return new SharedFiscalizationRepository(provideDatabaseProvider.get());
    }

    /**
     * The current user id comes from preferences alone, with no database or API access.
     */
    private GetCurrentUserIdInteractor getCurrentUserIdInteractor() {
      return new GetCurrentUserIdInteractor(providePrefsProvider.get());
    }

    /**
     * Combines five interactors (organization, outlet, employee, workplace and app version name)
     * with the white-label props provider, which is passed last.
     */
    private CommonPropsProviderImpl commonPropsProviderImpl() {
      return new CommonPropsProviderImpl(getCurrentOrganizationInteractor(), getCurrentOutletInteractor(), getCurrentEmployeeInteractor(), getCurrentWorkplaceInteractor(), getAppVersionNameInteractor(), provideWhiteLabelCommonPropsProvider.get());
    }

  }
}
