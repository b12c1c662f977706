/*
 * Assembles a SynchronizationSession by resolving thirty-two collaborators and handing them to the
 * Basic module's provider method. The collaborators fall into four groups. The first holds general
 * services: download cache, string resolver, Prefs, telemetry, CrashlyticsPropsInitializer,
 * extension descriptor diffing and the descriptor groups provider. The second holds thirteen
 * entity downloaders, the third seven entity uploaders, and the last five synchronization support
 * objects. Every get() call takes a value from each provider in declaration order, invokes the
 * module, and throws if the module returns null.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider;
import ru.melnenia.core.CrashlyticsPropsInitializer;
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler;
import ru.melnenia.core.services.synchronization.EmployeesDownloader;
import ru.melnenia.core.services.synchronization.FiscalDocumentsUploader;
import ru.melnenia.core.services.synchronization.FiscalRegistrarsDownloader;
import ru.melnenia.core.services.synchronization.FiscalRegistrarsUploader;
import ru.melnenia.core.services.synchronization.GoodsCategoriesDownloader;
import ru.melnenia.core.services.synchronization.GoodsDownloader;
import ru.melnenia.core.services.synchronization.LegalEntitiesDownloader;
import ru.melnenia.core.services.synchronization.OrganizationsDownloader;
import ru.melnenia.core.services.synchronization.OutletsDownloader;
import ru.melnenia.core.services.synchronization.OutletsUploader;
import ru.melnenia.core.services.synchronization.RolesDownloader;
import ru.melnenia.core.services.synchronization.SaleSessionsDownloader;
import ru.melnenia.core.services.synchronization.SaleSessionsUploader;
import ru.melnenia.core.services.synchronization.SalesDownloader;
import ru.melnenia.core.services.synchronization.SalesUploader;
import ru.melnenia.core.services.synchronization.ServerTimeResolver;
import ru.melnenia.core.services.synchronization.SynchronizationSession;
import ru.melnenia.core.services.synchronization.SynchronizationTelemetryHelper;
import ru.melnenia.core.services.synchronization.SynchronizedEntitiesValidator;
import ru.melnenia.core.services.synchronization.TerminalsDownloader;
import ru.melnenia.core.services.synchronization.TerminalsUploader;
import ru.melnenia.core.services.synchronization.TransactionsUploader;
import ru.melnenia.core.services.synchronization.UomsDownloader;
import ru.melnenia.core.services.synchronization.WorkplacesDownloader;
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository;
import ru.melnenia.core.services.synchronization.base.ISynchronizationContextProvider;
import ru.melnenia.core.storage.Prefs;
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.telemetry.Telemetry;

public final class Basic_ProvideSynchronizationSession$core_releaseFactory implements Factory<SynchronizationSession> {
  private final Basic module;

  /**
   * IDownloadCacheRepository is also an input of the sale sessions downloader factory. If both
   * providers resolve to one scoped binding, the session and that downloader share a single cache.
   */
  private final Provider<IDownloadCacheRepository> cacheRepositoryProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Prefs is the type built by Basic_ProvidePrefsFactory. Each get() here asks this provider again
   * rather than keeping a copy.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<CrashlyticsPropsInitializer> crashlyticsPropsInitializerProvider;

  /**
   * Diff calculator and descriptor groups provider are passed side by side. The descriptors type
   * comes from the ru.melnenia.api.client.models package, while every other dependency here is
   * from the core or telemetry packages.
   */
  private final Provider<IExtensionsDescriptorsDiffCalculator> diffCalculatorProvider;

  /**
   * The doubled "Provider" in the name is only naming: the field is a single Provider of an
   * ExtensionGroupDescriptorsProvider, not a provider of providers.
   */
  private final Provider<ExtensionGroupDescriptorsProvider> extensionGroupDescriptorsProviderProvider;

  /**
   * Start of the thirteen downloader providers, which run through saleSessionsDownloaderProvider.
   * Their declaration order here only fixes argument order; this factory imposes no order in which
   * they run.
   */
  private final Provider<RolesDownloader> rolesDownloaderProvider;

  private final Provider<LegalEntitiesDownloader> legalEntitiesDownloaderProvider;

  private final Provider<OutletsDownloader> outletsDownloaderProvider;

  private final Provider<EmployeesDownloader> employeesDownloaderProvider;

  private final Provider<WorkplacesDownloader> workplacesDownloaderProvider;

  private final Provider<TerminalsDownloader> terminalsDownloaderProvider;

  private final Provider<FiscalRegistrarsDownloader> fiscalRegistrarsDownloaderProvider;

  private final Provider<OrganizationsDownloader> organizationsDownloaderProvider;

  private final Provider<UomsDownloader> uomsDownloaderProvider;

  private final Provider<GoodsCategoriesDownloader> goodsCategoriesDownloaderProvider;

  private final Provider<GoodsDownloader> goodsDownloaderProvider;

  private final Provider<SalesDownloader> salesDownloaderProvider;

  /**
   * SaleSessionsDownloader is the type built by
   * Basic_ProvideSaleSessionsDownloader$core_releaseFactory. Whether this provider is that factory
   * depends on how the component wires it.
   */
  private final Provider<SaleSessionsDownloader> saleSessionsDownloaderProvider;

  /**
   * Start of the seven uploader providers, which run through saleSessionsUploaderProvider. As with
   * the downloaders, their position matters only for matching the module method's parameter list.
   */
  private final Provider<OutletsUploader> outletsUploaderProvider;

  private final Provider<FiscalRegistrarsUploader> fiscalRegistrarsUploaderProvider;

  private final Provider<FiscalDocumentsUploader> fiscalDocumentsUploaderProvider;

  private final Provider<TerminalsUploader> terminalsUploaderProvider;

  private final Provider<TransactionsUploader> transactionsUploaderProvider;

  private final Provider<SalesUploader> salesUploaderProvider;

  private final Provider<SaleSessionsUploader> saleSessionsUploaderProvider;

  /**
   * ISynchronizationContextProvider is the type supplied by
   * Basic_ProvideSynchronizationContextProviderFactory, so this session receives the module's
   * synchronization context through that binding.
   */
  private final Provider<ISynchronizationContextProvider> synchronizationContextProviderProvider;

  private final Provider<SynchronizedEntitiesValidator> synchronizedEntitiesValidatorProvider;

  private final Provider<ServerTimeResolver> serverTimeResolverProvider;

  private final Provider<SynchronizationTelemetryHelper> synchronizationTelemetryHelperProvider;

  private final Provider<ChangeModeWarningHandler> changeModeWarningHandlerProvider;

  /**
   * Parameters must stay in the same order as create, get() and the static provide method. Adding
   * a dependency means changing the field list, this constructor, create, get(), the static method
   * and the module method together, or the calls stop compiling.
   */
  public Basic_ProvideSynchronizationSession$core_releaseFactory(Basic module, Provider<IDownloadCacheRepository> cacheRepositoryProvider, Provider<StringResolver> stringResolverProvider, Provider<Prefs> prefsProvider, Provider<Telemetry> telemetryProvider, Provider<CrashlyticsPropsInitializer> crashlyticsPropsInitializerProvider, Provider<IExtensionsDescriptorsDiffCalculator> diffCalculatorProvider, Provider<ExtensionGroupDescriptorsProvider> extensionGroupDescriptorsProviderProvider, Provider<RolesDownloader> rolesDownloaderProvider, Provider<LegalEntitiesDownloader> legalEntitiesDownloaderProvider, Provider<OutletsDownloader> outletsDownloaderProvider, Provider<EmployeesDownloader> employeesDownloaderProvider, Provider<WorkplacesDownloader> workplacesDownloaderProvider, Provider<TerminalsDownloader> terminalsDownloaderProvider, Provider<FiscalRegistrarsDownloader> fiscalRegistrarsDownloaderProvider, Provider<OrganizationsDownloader> organizationsDownloaderProvider, Provider<UomsDownloader> uomsDownloaderProvider, Provider<GoodsCategoriesDownloader> goodsCategoriesDownloaderProvider, Provider<GoodsDownloader> goodsDownloaderProvider, Provider<SalesDownloader> salesDownloaderProvider, Provider<SaleSessionsDownloader> saleSessionsDownloaderProvider, Provider<OutletsUploader> outletsUploaderProvider, Provider<FiscalRegistrarsUploader> fiscalRegistrarsUploaderProvider, Provider<FiscalDocumentsUploader> fiscalDocumentsUploaderProvider, Provider<TerminalsUploader> terminalsUploaderProvider, Provider<TransactionsUploader> transactionsUploaderProvider, Provider<SalesUploader> salesUploaderProvider, Provider<SaleSessionsUploader> saleSessionsUploaderProvider, Provider<ISynchronizationContextProvider> synchronizationContextProviderProvider, Provider<SynchronizedEntitiesValidator> synchronizedEntitiesValidatorProvider, Provider<ServerTimeResolver> serverTimeResolverProvider, Provider<SynchronizationTelemetryHelper> synchronizationTelemetryHelperProvider, Provider<ChangeModeWarningHandler> changeModeWarningHandlerProvider) {
    this.module = module;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.prefsProvider = prefsProvider;
    this.telemetryProvider = telemetryProvider;
    this.crashlyticsPropsInitializerProvider = crashlyticsPropsInitializerProvider;
    this.diffCalculatorProvider = diffCalculatorProvider;
    this.extensionGroupDescriptorsProviderProvider = extensionGroupDescriptorsProviderProvider;
    this.rolesDownloaderProvider = rolesDownloaderProvider;
    this.legalEntitiesDownloaderProvider = legalEntitiesDownloaderProvider;
    this.outletsDownloaderProvider = outletsDownloaderProvider;
    this.employeesDownloaderProvider = employeesDownloaderProvider;
    this.workplacesDownloaderProvider = workplacesDownloaderProvider;
    this.terminalsDownloaderProvider = terminalsDownloaderProvider;
    this.fiscalRegistrarsDownloaderProvider = fiscalRegistrarsDownloaderProvider;
    this.organizationsDownloaderProvider = organizationsDownloaderProvider;
    this.uomsDownloaderProvider = uomsDownloaderProvider;
    this.goodsCategoriesDownloaderProvider = goodsCategoriesDownloaderProvider;
    this.goodsDownloaderProvider = goodsDownloaderProvider;
    this.salesDownloaderProvider = salesDownloaderProvider;
    this.saleSessionsDownloaderProvider = saleSessionsDownloaderProvider;
    this.outletsUploaderProvider = outletsUploaderProvider;
    this.fiscalRegistrarsUploaderProvider = fiscalRegistrarsUploaderProvider;
    this.fiscalDocumentsUploaderProvider = fiscalDocumentsUploaderProvider;
    this.terminalsUploaderProvider = terminalsUploaderProvider;
    this.transactionsUploaderProvider = transactionsUploaderProvider;
    this.salesUploaderProvider = salesUploaderProvider;
    this.saleSessionsUploaderProvider = saleSessionsUploaderProvider;
    this.synchronizationContextProviderProvider = synchronizationContextProviderProvider;
    this.synchronizedEntitiesValidatorProvider = synchronizedEntitiesValidatorProvider;
    this.serverTimeResolverProvider = serverTimeResolverProvider;
    this.synchronizationTelemetryHelperProvider = synchronizationTelemetryHelperProvider;
    this.changeModeWarningHandlerProvider = changeModeWarningHandlerProvider;
  }

  /**
   * Calls all thirty-two providers every time, left to right, before the module sees any of them.
   * Any unscoped dependency is therefore built once per session request, even if the module does
   * not use it.
   */
  @Override
  public SynchronizationSession get() {
    return provideSynchronizationSession$core_release(module, cacheRepositoryProvider.get(), stringResolverProvider.get(), prefsProvider.get(), telemetryProvider.get(), crashlyticsPropsInitializerProvider.get(), diffCalculatorProvider.get(), extensionGroupDescriptorsProviderProvider.get(), rolesDownloaderProvider.get(), legalEntitiesDownloaderProvider.get(), outletsDownloaderProvider.get(), employeesDownloaderProvider.get(), workplacesDownloaderProvider.get(), terminalsDownloaderProvider.get(), fiscalRegistrarsDownloaderProvider.get(), organizationsDownloaderProvider.get(), uomsDownloaderProvider.get(), goodsCategoriesDownloaderProvider.get(), goodsDownloaderProvider.get(), salesDownloaderProvider.get(), saleSessionsDownloaderProvider.get(), outletsUploaderProvider.get(), fiscalRegistrarsUploaderProvider.get(), fiscalDocumentsUploaderProvider.get(), terminalsUploaderProvider.get(), transactionsUploaderProvider.get(), salesUploaderProvider.get(), saleSessionsUploaderProvider.get(), synchronizationContextProviderProvider.get(), synchronizedEntitiesValidatorProvider.get(), serverTimeResolverProvider.get(), synchronizationTelemetryHelperProvider.get(), changeModeWarningHandlerProvider.get());
  }

  /**
   * Same parameter list and order as the constructor. It exists so the component can obtain the
   * factory through a static call rather than invoking the constructor directly.
   */
  public static Basic_ProvideSynchronizationSession$core_releaseFactory create(Basic module, Provider<IDownloadCacheRepository> cacheRepositoryProvider, Provider<StringResolver> stringResolverProvider, Provider<Prefs> prefsProvider, Provider<Telemetry> telemetryProvider, Provider<CrashlyticsPropsInitializer> crashlyticsPropsInitializerProvider, Provider<IExtensionsDescriptorsDiffCalculator> diffCalculatorProvider, Provider<ExtensionGroupDescriptorsProvider> extensionGroupDescriptorsProviderProvider, Provider<RolesDownloader> rolesDownloaderProvider, Provider<LegalEntitiesDownloader> legalEntitiesDownloaderProvider, Provider<OutletsDownloader> outletsDownloaderProvider, Provider<EmployeesDownloader> employeesDownloaderProvider, Provider<WorkplacesDownloader> workplacesDownloaderProvider, Provider<TerminalsDownloader> terminalsDownloaderProvider, Provider<FiscalRegistrarsDownloader> fiscalRegistrarsDownloaderProvider, Provider<OrganizationsDownloader> organizationsDownloaderProvider, Provider<UomsDownloader> uomsDownloaderProvider, Provider<GoodsCategoriesDownloader> goodsCategoriesDownloaderProvider, Provider<GoodsDownloader> goodsDownloaderProvider, Provider<SalesDownloader> salesDownloaderProvider, Provider<SaleSessionsDownloader> saleSessionsDownloaderProvider, Provider<OutletsUploader> outletsUploaderProvider, Provider<FiscalRegistrarsUploader> fiscalRegistrarsUploaderProvider, Provider<FiscalDocumentsUploader> fiscalDocumentsUploaderProvider, Provider<TerminalsUploader> terminalsUploaderProvider, Provider<TransactionsUploader> transactionsUploaderProvider, Provider<SalesUploader> salesUploaderProvider, Provider<SaleSessionsUploader> saleSessionsUploaderProvider, Provider<ISynchronizationContextProvider> synchronizationContextProviderProvider, Provider<SynchronizedEntitiesValidator> synchronizedEntitiesValidatorProvider, Provider<ServerTimeResolver> serverTimeResolverProvider, Provider<SynchronizationTelemetryHelper> synchronizationTelemetryHelperProvider, Provider<ChangeModeWarningHandler> changeModeWarningHandlerProvider) {
    return new Basic_ProvideSynchronizationSession$core_releaseFactory(module, cacheRepositoryProvider, stringResolverProvider, prefsProvider, telemetryProvider, crashlyticsPropsInitializerProvider, diffCalculatorProvider, extensionGroupDescriptorsProviderProvider, rolesDownloaderProvider, legalEntitiesDownloaderProvider, outletsDownloaderProvider, employeesDownloaderProvider, workplacesDownloaderProvider, terminalsDownloaderProvider, fiscalRegistrarsDownloaderProvider, organizationsDownloaderProvider, uomsDownloaderProvider, goodsCategoriesDownloaderProvider, goodsDownloaderProvider, salesDownloaderProvider, saleSessionsDownloaderProvider, outletsUploaderProvider, fiscalRegistrarsUploaderProvider, fiscalDocumentsUploaderProvider, terminalsUploaderProvider, transactionsUploaderProvider, salesUploaderProvider, saleSessionsUploaderProvider, synchronizationContextProviderProvider, synchronizedEntitiesValidatorProvider, serverTimeResolverProvider, synchronizationTelemetryHelperProvider, changeModeWarningHandlerProvider);
  }

  /**
   * Static path that skips the factory and its providers: the caller supplies all thirty-two
   * resolved objects directly. The module method receives them in the same order, and
   * checkNotNullFromProvides throws NullPointerException if it returns null, so a null session
   * never reaches an injection site.
   */
  public static SynchronizationSession provideSynchronizationSession$core_release(Basic instance, IDownloadCacheRepository cacheRepository, StringResolver stringResolver, Prefs prefs, Telemetry telemetry, CrashlyticsPropsInitializer crashlyticsPropsInitializer, IExtensionsDescriptorsDiffCalculator diffCalculator, ExtensionGroupDescriptorsProvider extensionGroupDescriptorsProvider, RolesDownloader rolesDownloader, LegalEntitiesDownloader legalEntitiesDownloader, OutletsDownloader outletsDownloader, EmployeesDownloader employeesDownloader, WorkplacesDownloader workplacesDownloader, TerminalsDownloader terminalsDownloader, FiscalRegistrarsDownloader fiscalRegistrarsDownloader, OrganizationsDownloader organizationsDownloader, UomsDownloader uomsDownloader, GoodsCategoriesDownloader goodsCategoriesDownloader, GoodsDownloader goodsDownloader, SalesDownloader salesDownloader, SaleSessionsDownloader saleSessionsDownloader, OutletsUploader outletsUploader, FiscalRegistrarsUploader fiscalRegistrarsUploader, FiscalDocumentsUploader fiscalDocumentsUploader, TerminalsUploader terminalsUploader, TransactionsUploader transactionsUploader, SalesUploader salesUploader, SaleSessionsUploader saleSessionsUploader, ISynchronizationContextProvider synchronizationContextProvider, SynchronizedEntitiesValidator synchronizedEntitiesValidator, ServerTimeResolver serverTimeResolver, SynchronizationTelemetryHelper synchronizationTelemetryHelper, ChangeModeWarningHandler changeModeWarningHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideSynchronizationSession$core_release(cacheRepository, stringResolver, prefs, telemetry, crashlyticsPropsInitializer, diffCalculator, extensionGroupDescriptorsProvider, rolesDownloader, legalEntitiesDownloader, outletsDownloader, employeesDownloader, workplacesDownloader, terminalsDownloader, fiscalRegistrarsDownloader, organizationsDownloader, uomsDownloader, goodsCategoriesDownloader, goodsDownloader, salesDownloader, saleSessionsDownloader, outletsUploader, fiscalRegistrarsUploader, fiscalDocumentsUploader, terminalsUploader, transactionsUploader, salesUploader, saleSessionsUploader, synchronizationContextProvider, synchronizedEntitiesValidator, serverTimeResolver, synchronizationTelemetryHelper, changeModeWarningHandler));
  }
}
