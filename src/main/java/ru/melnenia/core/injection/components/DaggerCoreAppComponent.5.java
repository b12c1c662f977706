/*
 * Supplies the application's interactors, wiring each one to the stores and services it reads or
 * writes. The private implementation answers each CoreAppComponent accessor on demand. It draws on
 * the Prefs, AppLifetimeParametersRepository and ApiClient providers, on static factory methods of
 * the Basic and Interactors modules, and on repository helper methods of the same object. Some
 * accessors build on others: the current-employee interactor is assembled from the employee-guid
 * and employee accessors, and the fiscal-document getter uses the organization-guid accessor, so
 * changing one accessor's wiring also reaches its callers. The provider fields must hold values
 * before any accessor that uses them runs.
 */
package ru.melnenia.core.injection.components;

import javax.inject.Provider;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.core.injection.modules.Basic;
import ru.melnenia.core.injection.modules.Basic_ProvideAppConfigurationProviderFactory;
import ru.melnenia.core.injection.modules.Basic_ProvideContextFactory;
import ru.melnenia.core.injection.modules.Interactors;
import ru.melnenia.core.injection.modules.Interactors_ProvideGetFirstOFDRegCodeInteractorFactory;
import ru.melnenia.core.injection.modules.Interactors_ProvideSetFirstOFDRegCodeInteractorFactory;
import ru.melnenia.core.interactors.catalog.CreateDealPositionForGoodInteractor;
import ru.melnenia.core.interactors.catalog.ReadGoodsAndCategoriesByCategoryGuidInteractor;
import ru.melnenia.core.interactors.catalog.ReadGoodsCategoryInteractor;
import ru.melnenia.core.interactors.catalog.ReadNumberOfGoodsAndCategoriesByCategoryGuidInteractor;
import ru.melnenia.core.interactors.catalog.SearchCategoriesWithCountByNameInteractor;
import ru.melnenia.core.interactors.catalog.SearchGoodsAndCategoriesByNameInteractor;
import ru.melnenia.core.interactors.catalog.SearchGoodsByBarcodeInteractor;
import ru.melnenia.core.interactors.catalog.SearchGoodsByNameInteractor;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.employee.GetEmployeeInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentByNumberInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentFromLocalCacheByNumberInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.GetFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.UpdateFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetAppConfigurationInteractor;
import ru.melnenia.core.interactors.global.GetAppNameInteractor;
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor;
import ru.melnenia.core.interactors.global.GetArchivedSalesFilterForCurrentWorkplaceInteractor;
import ru.melnenia.core.interactors.global.GetArchivedSalesFilterForOpenedByInteractor;
import ru.melnenia.core.interactors.global.GetCurrentAccessTokenInteractor;
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForPaymentStatusInteractor;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForShippingStatusInteractor;
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForStateInteractor;
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.interactors.global.GetDefaultBarcodeScannerInteractor;
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor;
import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractor;
import ru.melnenia.core.interactors.global.GetSalesFilterBeforeDate;
import ru.melnenia.core.interactors.global.GetSalesFilterBeforeSum;
import ru.melnenia.core.interactors.global.GetSalesFilterByCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.GetSalesFilterForWorkplaceInteractor;
import ru.melnenia.core.interactors.global.GetSalesFilterFromDate;
import ru.melnenia.core.interactors.global.GetSalesFilterFromSum;
import ru.melnenia.core.interactors.global.GetSalesFilterWithoutBillInteractor;
import ru.melnenia.core.interactors.global.IsAllowedNewDeviceRequestInteractor;
import ru.melnenia.core.interactors.global.IsRegistrarAutoRegistrationAdminAreaAllowedInteractor;
import ru.melnenia.core.interactors.global.IsRegistrarAutoRegistrationAllowedInteractor;
import ru.melnenia.core.interactors.global.SetArchivedSalesFilterForCurrentWorkplaceInteractor;
import ru.melnenia.core.interactors.global.SetArchivedSalesFilterForOpenedByInteractor;
import ru.melnenia.core.interactors.global.SetCurrentAccessTokenInteractor;
import ru.melnenia.core.interactors.global.SetCurrentActivityInteractor;
import ru.melnenia.core.interactors.global.SetCurrentEmployeeGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentOrganizationGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentOutletGuidInteractor;
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForPaymentStatusInteractor;
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForShippingStatusInteractor;
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForStateInteractor;
import ru.melnenia.core.interactors.global.SetCurrentWorkplaceGuidInteractor;
import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractor;
import ru.melnenia.core.interactors.global.SetSalesFilterBeforeDate;
import ru.melnenia.core.interactors.global.SetSalesFilterBeforeSum;
import ru.melnenia.core.interactors.global.SetSalesFilterByCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.global.SetSalesFilterForWorkplaceInteractor;
import ru.melnenia.core.interactors.global.SetSalesFilterFromDate;
import ru.melnenia.core.interactors.global.SetSalesFilterFromSum;
import ru.melnenia.core.interactors.global.SetSalesFilterWithoutBillInteractor;
import ru.melnenia.core.repository.AppLifetimeParametersRepository;
import ru.melnenia.core.storage.Prefs;

/**
 * Outer holder; its only member is the private implementation, which callers reach through the
 * CoreAppComponent type it extends.
 */
public final class DaggerCoreAppComponent {

  /**
   * Implements each accessor by assembling the interactor from fields and helper methods of this
   * object. It keeps no cache of interactors, so two calls to an accessor that uses new return two
   * distinct objects. Dependencies obtained through a provider's get() may still be shared between
   * them, depending on that provider.
   */
  private static final class CoreAppComponentImpl extends CoreAppComponent {

    /**
     * Module instance handed to the static Basic_ factory methods; the configuration-backed and
     * context-backed interactors get their dependency by passing this object to those factories on
     * every call.
     */
    private final Basic basic;

    /**
     * Module instance passed to the two Interactors_ factory methods, which decide what object is
     * returned under the first OFD registration code getter and setter types.
     */
    private final Interactors interactors;

    /**
     * Backs the device defaults, the state, payment-status and shipping-status sales filters, and
     * the current activity. It is not final and is read without a null check, so it must be
     * assigned before any of those accessors runs, or get() on it throws NullPointerException.
     */
    private Provider<AppLifetimeParametersRepository> appLifetimeParametersRepositoryProvider;

    /**
     * Backs the token, the current guids, the current role and most sales filters. get() is called
     * again in every accessor, so whether those interactors share one Prefs instance depends on
     * how this provider was set up.
     */
    private Provider<Prefs> providePrefsProvider;

    /**
     * Only two accessors read this: getFiscalDocumentInteractor and
     * getFiscalDocumentByNumberInteractor.
     */
    private Provider<ApiClient> provideApiClientProvider;

    /**
     * Pairs the local fiscal-document repository and the API client with a newly built
     * organization-guid interactor. Because the guid comes through
     * getCurrentOrganizationGuidInteractor(), this interactor reaches Prefs only through that
     * interactor.
     */
    @Override
    public GetFiscalDocumentInteractor getFiscalDocumentInteractor() {
      return new GetFiscalDocumentInteractor(
          fiscalDocumentsRepository(),
          provideApiClientProvider.get(),
          getCurrentOrganizationGuidInteractor());
    }

    /**
     * Reads categories, so the categories repository is its only dependency.
     */
    @Override
    public ReadGoodsCategoryInteractor readGoodsCategoryInteractor() {
      return new ReadGoodsCategoryInteractor(goodsCategoriesRepository());
    }

    /**
     * Needs both goods and categories repositories, unlike the plain name search below, which
     * takes only the goods repository.
     */
    @Override
    public SearchCategoriesWithCountByNameInteractor
        searchCategoriesWithCountByNameInteractor() {
      return new SearchCategoriesWithCountByNameInteractor(
          goodsRepository(),
          goodsCategoriesRepository());
    }

    @Override
    public SearchGoodsByNameInteractor searchGoodsByNameInteractor() {
      return new SearchGoodsByNameInteractor(goodsRepository());
    }

    /**
     * Barcode search also receives uomsRepository() alongside the goods repository.
     */
    @Override
    public SearchGoodsByBarcodeInteractor searchGoodsByBarcodeInteractor() {
      return new SearchGoodsByBarcodeInteractor(goodsRepository(), uomsRepository());
    }

    /**
     * Takes no repository directly; it wraps readGoodInteractor(), so goods lookup for a new deal
     * position follows whatever that helper supplies.
     */
    @Override
    public CreateDealPositionForGoodInteractor createDealPositionForGoodInteractor() {
      return new CreateDealPositionForGoodInteractor(readGoodInteractor());
    }

    /**
     * This accessor and the two after it take only goodsRepository(), even though their results
     * cover categories as well as goods.
     */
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

    /**
     * Composes two accessors of this object: the Prefs-backed employee-guid interactor and
     * getEmployeeInteractor(). Each call builds new instances of both, so rewiring either accessor
     * changes what this one receives.
     */
    @Override
    public GetCurrentEmployeeInteractor getCurrentEmployeeInteractor() {
      return new GetCurrentEmployeeInteractor(
          getCurrentEmployeeGuidInteractor(),
          getEmployeeInteractor());
    }

    /**
     * Resolves an employee with its role from the employee and role repositories.
     */
    @Override
    public GetEmployeeInteractor getEmployeeInteractor() {
      return new GetEmployeeInteractor(
          employeesRepository(),
          rolesRepository());
    }

    /**
     * Unlike getCurrentEmployeeInteractor, this takes Prefs directly instead of a
     * GetCurrentEmployeeGuidInteractor, together with the employee and role repositories.
     */
    @Override
    public GetCurrentRoleInteractor getCurrentRoleInteractor() {
      return new GetCurrentRoleInteractor(
          providePrefsProvider.get(),
          employeesRepository(),
          rolesRepository());
    }

    /**
     * Saving and the local-cache lookup below take only fiscalDocumentsRepository(), with no API
     * client or Prefs.
     */
    @Override
    public SaveFiscalDocumentInteractor saveFiscalDocumentInteractor() {
      return new SaveFiscalDocumentInteractor(fiscalDocumentsRepository());
    }

    @Override
    public GetFiscalDocumentFromLocalCacheByNumberInteractor
        getFiscalDocumentFromLocalCacheByNumberInteractor() {
      return new GetFiscalDocumentFromLocalCacheByNumberInteractor(fiscalDocumentsRepository());
    }

    /**
     * Lookup by number adds the registrars repository, the API client and Prefs to the document
     * repository. Prefs comes straight from the provider here, not through a guid interactor as in
     * getFiscalDocumentInteractor.
     */
    @Override
    public GetFiscalDocumentByNumberInteractor getFiscalDocumentByNumberInteractor() {
      return new GetFiscalDocumentByNumberInteractor(
          fiscalDocumentsRepository(),
          fiscalRegistrarsRepository(),
          provideApiClientProvider.get(),
          providePrefsProvider.get());
    }

    /**
     * The four registrar accessors, through updateFiscalRegistrarInteractor, all take
     * fiscalRegistrarsRepository() as their only dependency.
     */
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

    /**
     * The factory is called again for each configuration-backed accessor: this one, the app
     * version name, the two auto-registration checks and the new-device check. Each one passes the
     * same basic module.
     */
    @Override
    public GetAppConfigurationInteractor getAppConfigurationInteractor() {
      return new GetAppConfigurationInteractor(
          Basic_ProvideAppConfigurationProviderFactory.provideAppConfigurationProvider(basic));
    }

    /**
     * Needs the context from the Basic module rather than the configuration provider.
     */
    @Override
    public GetAppNameInteractor getAppNameInteractor() {
      return new GetAppNameInteractor(Basic_ProvideContextFactory.provideContext(basic));
    }

    @Override
    public GetAppVersionNameInteractor getAppVersionNameInteractor() {
      return new GetAppVersionNameInteractor(
          Basic_ProvideAppConfigurationProviderFactory.provideAppConfigurationProvider(basic));
    }

    /**
     * Uses the module factory instead of new: getFirstOFDRegCodeInteractorImpl() supplies an
     * object, and the Interactors module returns what is exposed under the
     * GetFirstOFDRegCodeInteractor type.
     */
    @Override
    public GetFirstOFDRegCodeInteractor getFirstOFDRegCodeInteractor() {
      return Interactors_ProvideGetFirstOFDRegCodeInteractorFactory.provideGetFirstOFDRegCodeInteractor(
          interactors,
          getFirstOFDRegCodeInteractorImpl());
    }

    /**
     * Wired separately from the getter above, through its own factory and its own Impl helper, so
     * changing one module method leaves the other path unchanged.
     */
    @Override
    public SetFirstOFDRegCodeInteractor setFirstOFDRegCodeInteractor() {
      return Interactors_ProvideSetFirstOFDRegCodeInteractorFactory.provideSetFirstOFDRegCodeInteractor(
          interactors,
          setFirstOFDRegCodeInteractorImpl());
    }

    /**
     * Like the admin-area check and the new-device check below, this reads only the configuration
     * provider from Basic and touches neither Prefs nor the API client.
     */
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

    /**
     * The access token and the current organization, workplace, outlet and employee guid getters
     * and setters each take Prefs. A setter and its matching getter see each other's data only
     * through the state held by the Prefs objects they receive.
     */
    @Override
    public SetCurrentAccessTokenInteractor setCurrentAccessTokenInteractor() {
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

    /**
     * The default registrar, payment terminal, receipt printer and barcode scanner come from the
     * app-lifetime repository rather than Prefs.
     */
    @Override
    public GetDefaultFiscalRegistrarInteractor getDefaultFiscalRegistrarInteractor() {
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

    /**
     * The employee, workplace, archived, date, sum and without-bill sales filters use Prefs, while
     * the state, payment-status and shipping-status filters use the app-lifetime repository.
     * Moving a filter between stores means changing both its getter and its setter, or the pair
     * stops sharing values.
     */
    @Override
    public GetSalesFilterByCurrentEmployeeInteractor getSalesFilterByCurrentEmployeeInteractor() {
      return new GetSalesFilterByCurrentEmployeeInteractor(providePrefsProvider.get());
    }

    @Override
    public SetSalesFilterByCurrentEmployeeInteractor setSalesFilterByCurrentEmployeeInteractor() {
      return new SetSalesFilterByCurrentEmployeeInteractor(providePrefsProvider.get());
    }

    /**
     * The accessor name says CurrentSalesFilterForCurrentWorkplace, while the type built is
     * GetSalesFilterForWorkplaceInteractor; the setter below follows the same naming.
     */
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

    /**
     * The archived filters for opened-by and for the current workplace come as get/set pairs, each
     * half given Prefs.
     */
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

    /**
     * The method name lacks ForState; it builds the state-filter setter over the app-lifetime
     * repository and pairs with getCurrentSalesFilterInteractor below.
     */
    @Override
    public SetCurrentSalesFilterForStateInteractor setCurrentSalesFilterInteractor() {
      return new SetCurrentSalesFilterForStateInteractor(
          appLifetimeParametersRepositoryProvider.get());
    }

    @Override
    public GetCurrentSalesFilterForStateInteractor getCurrentSalesFilterInteractor() {
      return new GetCurrentSalesFilterForStateInteractor(
          appLifetimeParametersRepositoryProvider.get());
    }

    /**
     * The payment-status pair uses the same app-lifetime repository as the state filter.
     */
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

    /**
     * The shipping-status getter comes before its setter here; both take the app-lifetime
     * repository.
     */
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

    /**
     * The without-bill setter is declared apart from its getter,
     * getCurrentSalesFilterWithoutBillInteractor near the end, but both take Prefs, so the pair
     * uses one store.
     */
    @Override
    public SetSalesFilterWithoutBillInteractor setCurrentSalesFilterWithoutBillInteractor() {
      return new SetSalesFilterWithoutBillInteractor(providePrefsProvider.get());
    }

    /**
     * The date and sum bound classes have no Interactor suffix, while their accessor names add
     * one; each get/set pair takes Prefs.
     */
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

    /**
     * Getter half of the without-bill pair whose setter is
     * setCurrentSalesFilterWithoutBillInteractor above.
     */
    @Override
    public GetSalesFilterWithoutBillInteractor getCurrentSalesFilterWithoutBillInteractor() {
      return new GetSalesFilterWithoutBillInteractor(providePrefsProvider.get());
    }

    /**
     * Records the current activity in the app-lifetime repository, the same store used for the
     * device defaults and the state, payment and shipping filters.
     */
    @Override
    public SetCurrentActivityInteractor setCurrentActivityInteractor() {
      return new SetCurrentActivityInteractor(appLifetimeParametersRepositoryProvider.get());
    }
  }
}
