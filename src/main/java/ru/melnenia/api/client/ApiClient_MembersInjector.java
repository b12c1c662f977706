/*
 * Fills an already-built ApiClient with its twenty endpoint objects through Dagger's
 * MembersInjector contract. Twenty Provider references are captured at construction, either
 * directly or through the static create factory, and are not resolved yet. Each injectMembers call
 * resolves every provider with get() and passes the result to a matching static inject helper.
 * Each helper forwards to one setter on ApiClient. The setters run in a fixed order, one endpoint
 * per setter, and each provider feeds exactly one setter.
 */
package ru.melnenia.api.client;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.api.client.endpoints.AuthEndpoint;
import ru.melnenia.api.client.endpoints.BrandsEndpoint;
import ru.melnenia.api.client.endpoints.EmployeesEndpoint;
import ru.melnenia.api.client.endpoints.FiscalDocsEndpoint;
import ru.melnenia.api.client.endpoints.FiscalRegistrarsEndpoint;
import ru.melnenia.api.client.endpoints.GoodsCategoriesEndpoint;
import ru.melnenia.api.client.endpoints.GoodsEndpoint;
import ru.melnenia.api.client.endpoints.HealthEndpoint;
import ru.melnenia.api.client.endpoints.LegalEntitiesEndpoint;
import ru.melnenia.api.client.endpoints.OrganizationsEndpoint;
import ru.melnenia.api.client.endpoints.OutletsEndpoint;
import ru.melnenia.api.client.endpoints.ProductsEndpoint;
import ru.melnenia.api.client.endpoints.RequestsEndpoint;
import ru.melnenia.api.client.endpoints.RolesEndpoint;
import ru.melnenia.api.client.endpoints.SaleSessionsEndpoint;
import ru.melnenia.api.client.endpoints.SalesEndpoint;
import ru.melnenia.api.client.endpoints.TerminalsEndpoint;
import ru.melnenia.api.client.endpoints.TransactionsEndpoint;
import ru.melnenia.api.client.endpoints.UomsEndpoint;
import ru.melnenia.api.client.endpoints.WorkplacesEndpoint;

/**
 * Member injection for ApiClient: the caller supplies the instance and this class only sets its
 * endpoint properties, so ApiClient must exist before injectMembers is called.
 */
public final class ApiClient_MembersInjector implements MembersInjector<ApiClient> {
  /**
   * Each field below is paired with one constructor parameter, one create parameter, one line in
   * injectMembers and one static helper. A new endpoint needs all five, or its setter on ApiClient
   * is never called.
   */
  private final Provider<AuthEndpoint> authProvider;

  private final Provider<OrganizationsEndpoint> organizationsProvider;

  private final Provider<OutletsEndpoint> outletsProvider;

  private final Provider<EmployeesEndpoint> employeesProvider;

  private final Provider<WorkplacesEndpoint> workplacesProvider;

  private final Provider<BrandsEndpoint> brandsProvider;

  private final Provider<GoodsCategoriesEndpoint> goodsCategoriesProvider;

  private final Provider<GoodsEndpoint> goodsProvider;

  private final Provider<LegalEntitiesEndpoint> legalEntitiesProvider;

  private final Provider<UomsEndpoint> uomsProvider;

  private final Provider<RolesEndpoint> rolesProvider;

  private final Provider<FiscalRegistrarsEndpoint> fiscalRegistrarsProvider;

  private final Provider<FiscalDocsEndpoint> fiscalDocsProvider;

  private final Provider<TerminalsEndpoint> terminalsProvider;

  private final Provider<TransactionsEndpoint> transactionsProvider;

  private final Provider<SalesEndpoint> salesProvider;

  private final Provider<HealthEndpoint> healthProvider;

  private final Provider<RequestsEndpoint> requestsProvider;

  private final Provider<ProductsEndpoint> productsProvider;

  private final Provider<SaleSessionsEndpoint> saleSessionsProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector resolves no endpoint. A
   * provider whose get() fails surfaces only later, inside injectMembers.
   */
  public ApiClient_MembersInjector(
      Provider<AuthEndpoint> authProvider,
      Provider<OrganizationsEndpoint> organizationsProvider,
      Provider<OutletsEndpoint> outletsProvider,
      Provider<EmployeesEndpoint> employeesProvider,
      Provider<WorkplacesEndpoint> workplacesProvider,
      Provider<BrandsEndpoint> brandsProvider,
      Provider<GoodsCategoriesEndpoint> goodsCategoriesProvider,
      Provider<GoodsEndpoint> goodsProvider,
      Provider<LegalEntitiesEndpoint> legalEntitiesProvider,
      Provider<UomsEndpoint> uomsProvider,
      Provider<RolesEndpoint> rolesProvider,
      Provider<FiscalRegistrarsEndpoint> fiscalRegistrarsProvider,
      Provider<FiscalDocsEndpoint> fiscalDocsProvider,
      Provider<TerminalsEndpoint> terminalsProvider,
      Provider<TransactionsEndpoint> transactionsProvider,
      Provider<SalesEndpoint> salesProvider,
      Provider<HealthEndpoint> healthProvider,
      Provider<RequestsEndpoint> requestsProvider,
      Provider<ProductsEndpoint> productsProvider,
      Provider<SaleSessionsEndpoint> saleSessionsProvider) {
    // Plain assignments with no checks; a null provider is held as-is until injectMembers
    // dereferences it.
    this.authProvider = authProvider;
    this.organizationsProvider = organizationsProvider;
    this.outletsProvider = outletsProvider;
    this.employeesProvider = employeesProvider;
    this.workplacesProvider = workplacesProvider;
    this.brandsProvider = brandsProvider;
    this.goodsCategoriesProvider = goodsCategoriesProvider;
    this.goodsProvider = goodsProvider;
    this.legalEntitiesProvider = legalEntitiesProvider;
    this.uomsProvider = uomsProvider;
    this.rolesProvider = rolesProvider;
    this.fiscalRegistrarsProvider = fiscalRegistrarsProvider;
    this.fiscalDocsProvider = fiscalDocsProvider;
    this.terminalsProvider = terminalsProvider;
    this.transactionsProvider = transactionsProvider;
    this.salesProvider = salesProvider;
    this.healthProvider = healthProvider;
    this.requestsProvider = requestsProvider;
    this.productsProvider = productsProvider;
    this.saleSessionsProvider = saleSessionsProvider;
  }

  /**
   * Static factory that returns the injector through the MembersInjector<ApiClient> interface, so
   * callers depend only on that type and not on this concrete class.
   */
  public static MembersInjector<ApiClient> create(
      Provider<AuthEndpoint> authProvider,
      Provider<OrganizationsEndpoint> organizationsProvider,
      Provider<OutletsEndpoint> outletsProvider,
      Provider<EmployeesEndpoint> employeesProvider,
      Provider<WorkplacesEndpoint> workplacesProvider,
      Provider<BrandsEndpoint> brandsProvider,
      Provider<GoodsCategoriesEndpoint> goodsCategoriesProvider,
      Provider<GoodsEndpoint> goodsProvider,
      Provider<LegalEntitiesEndpoint> legalEntitiesProvider,
      Provider<UomsEndpoint> uomsProvider,
      Provider<RolesEndpoint> rolesProvider,
      Provider<FiscalRegistrarsEndpoint> fiscalRegistrarsProvider,
      Provider<FiscalDocsEndpoint> fiscalDocsProvider,
      Provider<TerminalsEndpoint> terminalsProvider,
      Provider<TransactionsEndpoint> transactionsProvider,
      Provider<SalesEndpoint> salesProvider,
      Provider<HealthEndpoint> healthProvider,
      Provider<RequestsEndpoint> requestsProvider,
      Provider<ProductsEndpoint> productsProvider,
      Provider<SaleSessionsEndpoint> saleSessionsProvider) {
    // Arguments are passed positionally in the constructor's order. Every parameter has a distinct
    // endpoint type, so a swapped pair fails to compile instead of wiring the wrong endpoint.
    return new ApiClient_MembersInjector(authProvider, organizationsProvider, outletsProvider, employeesProvider, workplacesProvider, brandsProvider, goodsCategoriesProvider, goodsProvider, legalEntitiesProvider, uomsProvider, rolesProvider, fiscalRegistrarsProvider, fiscalDocsProvider, terminalsProvider, transactionsProvider, salesProvider, healthProvider, requestsProvider, productsProvider, saleSessionsProvider);
  }

  /**
   * get() is called anew on each invocation, so injecting two ApiClient objects yields shared or
   * separate endpoints depending on how each provider is bound. The setters run top to bottom; if
   * one get() or setter throws, the properties before it are already set and the rest stay
   * untouched.
   */
  @Override
  public void injectMembers(ApiClient instance) {
    // Authentication endpoint first; the remaining nineteen follow the same pattern, resolved
    // immediately before their own setter.
    injectSetAuth$api_client(instance, authProvider.get());
    injectSetOrganizations$api_client(instance, organizationsProvider.get());
    injectSetOutlets$api_client(instance, outletsProvider.get());
    injectSetEmployees$api_client(instance, employeesProvider.get());
    injectSetWorkplaces$api_client(instance, workplacesProvider.get());
    injectSetBrands$api_client(instance, brandsProvider.get());
    injectSetGoodsCategories$api_client(instance, goodsCategoriesProvider.get());
    injectSetGoods$api_client(instance, goodsProvider.get());
    injectSetLegalEntities$api_client(instance, legalEntitiesProvider.get());
    injectSetUoms$api_client(instance, uomsProvider.get());
    injectSetRoles$api_client(instance, rolesProvider.get());
    injectSetFiscalRegistrars$api_client(instance, fiscalRegistrarsProvider.get());
    injectSetFiscalDocs$api_client(instance, fiscalDocsProvider.get());
    injectSetTerminals$api_client(instance, terminalsProvider.get());
    // Each get() here happens after the fourteen setters above have already run on the instance.
    injectSetTransactions$api_client(instance, transactionsProvider.get());
    injectSetSales$api_client(instance, salesProvider.get());
    injectSetHealth$api_client(instance, healthProvider.get());
    injectSetRequests$api_client(instance, requestsProvider.get());
    injectSetProducts$api_client(instance, productsProvider.get());
    // Last step: once this returns, every one of the twenty setters has been called exactly once
    // for this injection.
    injectSetSaleSessions$api_client(instance, saleSessionsProvider.get());
  }

  /**
   * Each static helper takes the target and an already-resolved endpoint, so one property can be
   * set without any provider. Each performs only the single setter call, with no caching or
   * checks.
   */
  public static void injectSetAuth$api_client(ApiClient instance, AuthEndpoint auth) {
    instance.setAuth$core_release(auth);
  }

  /**
   * Same pattern as the authentication helper; the parameter is split across two lines only
   * because of its length.
   */
  public static void injectSetOrganizations$api_client(ApiClient instance,
      OrganizationsEndpoint organizations) {
    instance.setOrganizations$core_release(organizations);
  }

  public static void injectSetOutlets$api_client(ApiClient instance, OutletsEndpoint outlets) {
    instance.setOutlets$core_release(outlets);
  }

  public static void injectSetEmployees$api_client(ApiClient instance,
      EmployeesEndpoint employees) {
    instance.setEmployees$core_release(employees);
  }

  public static void injectSetWorkplaces$api_client(ApiClient instance,
      WorkplacesEndpoint workplaces) {
    instance.setWorkplaces$core_release(workplaces);
  }

  public static void injectSetBrands$api_client(ApiClient instance, BrandsEndpoint brands) {
    instance.setBrands$core_release(brands);
  }

  public static void injectSetGoodsCategories$api_client(ApiClient instance,
      GoodsCategoriesEndpoint goodsCategories) {
    instance.setGoodsCategories$core_release(goodsCategories);
  }

  /**
   * The goods helper sets a different property than the goods-categories helper above, even though
   * their names overlap.
   */
  public static void injectSetGoods$api_client(ApiClient instance, GoodsEndpoint goods) {
    instance.setGoods$core_release(goods);
  }

  public static void injectSetLegalEntities$api_client(ApiClient instance,
      LegalEntitiesEndpoint legalEntities) {
    instance.setLegalEntities$core_release(legalEntities);
  }

  public static void injectSetUoms$api_client(ApiClient instance, UomsEndpoint uoms) {
    instance.setUoms$core_release(uoms);
  }

  public static void injectSetRoles$api_client(ApiClient instance, RolesEndpoint roles) {
    instance.setRoles$core_release(roles);
  }

  public static void injectSetFiscalRegistrars$api_client(ApiClient instance,
      FiscalRegistrarsEndpoint fiscalRegistrars) {
    instance.setFiscalRegistrars$core_release(fiscalRegistrars);
  }

  public static void injectSetFiscalDocs$api_client(ApiClient instance,
      FiscalDocsEndpoint fiscalDocs) {
    instance.setFiscalDocs$core_release(fiscalDocs);
  }

  public static void injectSetTerminals$api_client(ApiClient instance,
      TerminalsEndpoint terminals) {
    instance.setTerminals$core_release(terminals);
  }

  /**
   * Called from injectMembers with the transactions provider's value, after the terminals setter
   * and before the sales setter.
   */
  public static void injectSetTransactions$api_client(ApiClient instance,
      TransactionsEndpoint transactions) {
    instance.setTransactions$core_release(transactions);
  }

  public static void injectSetSales$api_client(ApiClient instance, SalesEndpoint sales) {
    instance.setSales$core_release(sales);
  }

  /**
   * The health endpoint is injected like the other endpoints, between sales and requests in the
   * injectMembers order.
   */
  public static void injectSetHealth$api_client(ApiClient instance, HealthEndpoint health) {
    instance.setHealth$core_release(health);
  }

  public static void injectSetRequests$api_client(ApiClient instance,
      RequestsEndpoint requests) {
    instance.setRequests$core_release(requests);
  }

  public static void injectSetProducts$api_client(ApiClient instance,
      ProductsEndpoint products) {
    instance.setProducts$core_release(products);
  }

  /**
   * Final helper in the injectMembers sequence; its setter is the last property assigned on the
   * instance.
   */
  public static void injectSetSaleSessions$api_client(ApiClient instance,
      SaleSessionsEndpoint saleSessions) {
    instance.setSaleSessions$core_release(saleSessions);
  }
}
