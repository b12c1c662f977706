/*
 * Wires the SDK's object graph and fills an ApiClient with its endpoint wrappers. Callers get a
 * Builder from builder(), supply a token holder, an extension descriptor provider, an environment
 * and a logging flag, then call build() and pass an ApiClient to inject(). Inside, each dependency
 * sits behind a Provider, and nearly all of them are wrapped in DoubleCheck. As a result, every
 * Gson, interceptor, Retrofit builder and Retrofit interface is created lazily, on the first
 * inject(), and at most once per component. The endpoint wrappers themselves are rebuilt on every
 * inject() call, over those shared cached objects.
 */
package ru.melnenia.api.client.di;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melnenia.api.client.ApiClient;
import ru.melnenia.api.client.ApiClient_MembersInjector;
import ru.melnenia.api.client.Environment;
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
import ru.melnenia.api.client.endpoints.retrofit.IAuthEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IBrandsEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IEmployeesEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IFiscalDocsEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IFiscalRegistrarEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IGoodsCategoriesEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IGoodsEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IHealthEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.ILegalEntitiesEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IOrganizationsEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IOutletsEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IProductsEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IRequestsEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IRolesEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.ISaleSessionsEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.ISalesEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.ITerminalsEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.ITransactionsEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IUomsEndpoint;
import ru.melnenia.api.client.endpoints.retrofit.IWorkplacesEndpoint;
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider;
import ru.melnenia.api.client.models.TokenHolder;
import ru.melnenia.api.client.utils.JsonPatchService;

/**
 * The private constructor means builder() is the only way in.
 */
public final class DaggerSdkComponent {
  private DaggerSdkComponent() {
  }

  /**
   * Every call returns a fresh Builder, so separate builders share no state.
   */
  public static SdkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the four inputs until build(). The setters may run in any order, and calling one again
   * replaces the earlier value.
   */
  private static final class Builder implements SdkComponent.Builder {
    private TokenHolder tokenHolder;

    private ExtensionGroupDescriptorsProvider extensionGroupDescriptorsProvider;

    private Environment environment;

    private Boolean enableLogging;

    private Builder() {
    }

    @Override
    public Builder tokenHolder(TokenHolder tokenHolder) {
      // A null is rejected here with a NullPointerException, at the setter rather than at build().
      this.tokenHolder = Preconditions.checkNotNull(tokenHolder);
      return this;
    }

    @Override
    public Builder extensionGroupDescriptorsProvider(
        ExtensionGroupDescriptorsProvider extensionGroupDescriptorsProvider) {
      this.extensionGroupDescriptorsProvider = Preconditions.checkNotNull(extensionGroupDescriptorsProvider);
      return this;
    }

    @Override
    public Builder environment(Environment environment) {
      this.environment = Preconditions.checkNotNull(environment);
      return this;
    }

    /**
     * The field is a Boolean so that null can mean "never set", which build() checks separately
     * from false.
     */
    @Override
    public Builder enableLogging(boolean enableLogging) {
      // The primitive argument is boxed before the check, so this check cannot fail; it only turns
      // true or false into a non-null Boolean.
      this.enableLogging = Preconditions.checkNotNull(enableLogging);
      return this;
    }

    @Override
    public SdkComponent build() {
      // Each required input that was never set makes build() throw IllegalStateException naming
      // its type. For example, calling all setters except environment() passes these first two
      // checks and fails at the third.
      Preconditions.checkBuilderRequirement(tokenHolder, TokenHolder.class);
      Preconditions.checkBuilderRequirement(extensionGroupDescriptorsProvider, ExtensionGroupDescriptorsProvider.class);
      Preconditions.checkBuilderRequirement(environment, Environment.class);
      Preconditions.checkBuilderRequirement(enableLogging, Boolean.class);
      // A new SdkModule is made for every build(), so two components never share cached Gson,
      // builders or endpoints.
      return new SdkComponentImpl(new SdkModule(), tokenHolder, extensionGroupDescriptorsProvider, environment, enableLogging);
    }
  }

  /**
   * Holds one Provider per dependency, all assigned once by initialize() in the constructor.
   * Nothing is built until inject() calls get() on them.
   */
  private static final class SdkComponentImpl implements SdkComponent {
    private final SdkComponentImpl sdkComponentImpl = this;

    /**
     * The Gson shared by the provideApiLifeposRetrofitBuilderProvider chain and by the
     * JsonPatchService.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<TokenHolder> tokenHolderProvider;

    private Provider<TokenInterceptor> provideTokenInterceptorProvider;

    private Provider<ExtensionGroupDescriptorsProvider> extensionGroupDescriptorsProvider;

    private Provider<ExtensionsInterceptor> provideExtensionsInterceptorProvider;

    private Provider<ApiLifeposExceptionHandlingCallAdapterFactory> provideApiLifeposExceptionHandlingCallAdapterFactoryProvider;

    /**
     * Read by both Retrofit builder providers, so one flag controls logging on both sides.
     */
    private Provider<Boolean> enableLoggingProvider;

    /**
     * Cached, so one Retrofit.Builder instance is handed to every endpoint interface provider
     * except provideRequestsEndpointProvider.
     */
    private Provider<Retrofit.Builder> provideApiLifeposRetrofitBuilderProvider;

    private Provider<Environment> environmentProvider;

    private Provider<IAuthEndpoint> provideAuthEndpointProvider;

    private Provider<IOrganizationsEndpoint> provideOrganizationsEndpointProvider;

    private Provider<JsonPatchService> provideJsonPatchServiceProvider;

    private Provider<IOutletsEndpoint> provideOutletsEndpointProvider;

    private Provider<IEmployeesEndpoint> provideEmployeesEndpointProvider;

    private Provider<IWorkplacesEndpoint> provideWorkplacesEndpointProvider;

    private Provider<IBrandsEndpoint> provideBrandsEndpointProvider;

    private Provider<IGoodsCategoriesEndpoint> provideGoodsCategoriesEndpointProvider;

    private Provider<IGoodsEndpoint> provideGoodsEndpointProvider;

    private Provider<ILegalEntitiesEndpoint> provideLegalEntitiesEndpointProvider;

    private Provider<IUomsEndpoint> provideUomsEndpointProvider;

    private Provider<IRolesEndpoint> provideRolesEndpointProvider;

    private Provider<IFiscalRegistrarEndpoint> provideFiscalRegistrarsEndpointProvider;

    private Provider<IFiscalDocsEndpoint> provideFiscalDocsEndpointProvider;

    private Provider<ITerminalsEndpoint> provideBankTerminalsEndpointProvider;

    private Provider<ITransactionsEndpoint> provideBankTransactionsEndpointProvider;

    private Provider<ISalesEndpoint> provideSalesEndpointProvider;

    private Provider<IHealthEndpoint> provideHealthEndpointProvider;

    private Provider<Gson> provideMelneniaApiGsonProvider;

    private Provider<ApiMelneniaExceptionHandlingCallAdapterFactory> provideApiMelneniaExceptionHandlingCallAdapterFactoryProvider;

    /**
     * Builder for the Melnenia side. It uses its own Gson and call adapter factory and gets neither
     * the token nor the extensions interceptor.
     */
    private Provider<Retrofit.Builder> provideApiMelneniaRetrofitBuilderProvider;

    private Provider<IRequestsEndpoint> provideRequestsEndpointProvider;

    private Provider<IProductsEndpoint> provideProductsEndpointProvider;

    private Provider<ISaleSessionsEndpoint> provideSaleSessionsEndpointProvider;

    /**
     * All wiring happens in initialize(); the constructor does nothing else.
     */
    private SdkComponentImpl(SdkModule sdkModuleParam, TokenHolder tokenHolderParam,
        ExtensionGroupDescriptorsProvider extensionGroupDescriptorsProviderParam,
        Environment environmentParam, Boolean enableLoggingParam) {
      initialize(sdkModuleParam, tokenHolderParam, extensionGroupDescriptorsProviderParam, environmentParam, enableLoggingParam);

    }

    /**
     * Each call wraps the cached Retrofit interface in a new AuthEndpoint; the interface is
     * created only on the first get().
     */
    private AuthEndpoint authEndpoint() {
      return new AuthEndpoint(provideAuthEndpointProvider.get());
    }

    /**
     * Every wrapper that takes a JsonPatchService gets the same cached instance, so all of them
     * patch with one shared service.
     */
    private OrganizationsEndpoint organizationsEndpoint() {
      return new OrganizationsEndpoint(provideOrganizationsEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    private OutletsEndpoint outletsEndpoint() {
      return new OutletsEndpoint(provideOutletsEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    private EmployeesEndpoint employeesEndpoint() {
      return new EmployeesEndpoint(provideEmployeesEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    private WorkplacesEndpoint workplacesEndpoint() {
      return new WorkplacesEndpoint(provideWorkplacesEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    private BrandsEndpoint brandsEndpoint() {
      return new BrandsEndpoint(provideBrandsEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    private GoodsCategoriesEndpoint goodsCategoriesEndpoint() {
      return new GoodsCategoriesEndpoint(provideGoodsCategoriesEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    private GoodsEndpoint goodsEndpoint() {
      return new GoodsEndpoint(provideGoodsEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    private LegalEntitiesEndpoint legalEntitiesEndpoint() {
      return new LegalEntitiesEndpoint(provideLegalEntitiesEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    private UomsEndpoint uomsEndpoint() {
      return new UomsEndpoint(provideUomsEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    /**
     * Like the auth, health, requests and products wrappers, this one takes only its Retrofit
     * interface and no JsonPatchService.
     */
    private RolesEndpoint rolesEndpoint() {
      return new RolesEndpoint(provideRolesEndpointProvider.get());
    }

    private FiscalRegistrarsEndpoint fiscalRegistrarsEndpoint() {
      return new FiscalRegistrarsEndpoint(provideFiscalRegistrarsEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    private FiscalDocsEndpoint fiscalDocsEndpoint() {
      return new FiscalDocsEndpoint(provideFiscalDocsEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    /**
     * The field name differs from the wrapper's: terminals are backed by
     * provideBankTerminalsEndpointProvider.
     */
    private TerminalsEndpoint terminalsEndpoint() {
      return new TerminalsEndpoint(provideBankTerminalsEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    /**
     * Likewise backed by provideBankTransactionsEndpointProvider.
     */
    private TransactionsEndpoint transactionsEndpoint() {
      return new TransactionsEndpoint(provideBankTransactionsEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    private SalesEndpoint salesEndpoint() {
      return new SalesEndpoint(provideSalesEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    private HealthEndpoint healthEndpoint() {
      return new HealthEndpoint(provideHealthEndpointProvider.get());
    }

    /**
     * The first call here is what first builds the provideApiMelneniaRetrofitBuilderProvider
     * chain, including its own Gson and call adapter factory.
     */
    private RequestsEndpoint requestsEndpoint() {
      return new RequestsEndpoint(provideRequestsEndpointProvider.get());
    }

    private ProductsEndpoint productsEndpoint() {
      return new ProductsEndpoint(provideProductsEndpointProvider.get());
    }

    private SaleSessionsEndpoint saleSessionsEndpoint() {
      return new SaleSessionsEndpoint(provideSaleSessionsEndpointProvider.get(), provideJsonPatchServiceProvider.get());
    }

    /**
     * Sets twenty wrappers on the instance and returns that same object. Because authEndpoint()
     * runs first, its get() is what triggers the provideApiLifeposRetrofitBuilderProvider chain:
     * Gson, token interceptor, extensions interceptor and call adapter factory, in that dependency
     * order. Later endpoints reuse the cached builder.
     */
    private ApiClient injectApiClient(ApiClient instance) {
      ApiClient_MembersInjector.injectSetAuth$api_client(instance, authEndpoint());
      ApiClient_MembersInjector.injectSetOrganizations$api_client(instance, organizationsEndpoint());
      ApiClient_MembersInjector.injectSetOutlets$api_client(instance, outletsEndpoint());
      ApiClient_MembersInjector.injectSetEmployees$api_client(instance, employeesEndpoint());
      ApiClient_MembersInjector.injectSetWorkplaces$api_client(instance, workplacesEndpoint());
      ApiClient_MembersInjector.injectSetBrands$api_client(instance, brandsEndpoint());
      ApiClient_MembersInjector.injectSetGoodsCategories$api_client(instance, goodsCategoriesEndpoint());
      ApiClient_MembersInjector.injectSetGoods$api_client(instance, goodsEndpoint());
      ApiClient_MembersInjector.injectSetLegalEntities$api_client(instance, legalEntitiesEndpoint());
      ApiClient_MembersInjector.injectSetUoms$api_client(instance, uomsEndpoint());
      ApiClient_MembersInjector.injectSetRoles$api_client(instance, rolesEndpoint());
      ApiClient_MembersInjector.injectSetFiscalRegistrars$api_client(instance, fiscalRegistrarsEndpoint());
      ApiClient_MembersInjector.injectSetFiscalDocs$api_client(instance, fiscalDocsEndpoint());
      ApiClient_MembersInjector.injectSetTerminals$api_client(instance, terminalsEndpoint());
      ApiClient_MembersInjector.injectSetTransactions$api_client(instance, transactionsEndpoint());
      ApiClient_MembersInjector.injectSetSales$api_client(instance, salesEndpoint());
      ApiClient_MembersInjector.injectSetHealth$api_client(instance, healthEndpoint());
      ApiClient_MembersInjector.injectSetRequests$api_client(instance, requestsEndpoint());
      ApiClient_MembersInjector.injectSetProducts$api_client(instance, productsEndpoint());
      ApiClient_MembersInjector.injectSetSaleSessions$api_client(instance, saleSessionsEndpoint());
      return instance;
    }

    /**
     * The assignment order matters. Each factory stores the Provider references it is given when
     * create() runs, so a provider must be assigned before any line that passes it on. Moving a
     * line above its dependencies would hand a null field to the factory, and get() would then
     * fail.
     */
    private void initialize(final SdkModule sdkModuleParam, final TokenHolder tokenHolderParam,
        final ExtensionGroupDescriptorsProvider extensionGroupDescriptorsProviderParam,
        final Environment environmentParam, final Boolean enableLoggingParam) {
      // DoubleCheck caches the first value from get() and returns it on every later call from any
      // thread, which is what makes each of these providers a per-component single instance.
      this.provideGsonProvider = DoubleCheck.provider(SdkModule_ProvideGsonFactory.create(sdkModuleParam));
      // Returns the TokenHolder passed to the builder, the same object every time.
      this.tokenHolderProvider = InstanceFactory.create(tokenHolderParam);
      // Reads tokenHolderProvider from the line above; with the two lines swapped, the factory
      // would receive null.
      this.provideTokenInterceptorProvider = DoubleCheck.provider(SdkModule_ProvideTokenInterceptorFactory.create(sdkModuleParam, tokenHolderProvider));
      this.extensionGroupDescriptorsProvider = InstanceFactory.create(extensionGroupDescriptorsProviderParam);
      this.provideExtensionsInterceptorProvider = DoubleCheck.provider(SdkModule_ProvideExtensionsInterceptorFactory.create(sdkModuleParam, extensionGroupDescriptorsProvider));
      this.provideApiLifeposExceptionHandlingCallAdapterFactoryProvider = DoubleCheck.provider(SdkModule_ProvideApiLifeposExceptionHandlingCallAdapterFactoryFactory.create(sdkModuleParam));
      this.enableLoggingProvider = InstanceFactory.create(enableLoggingParam);
      // Depends on five providers, all assigned above. Its single cached builder feeds every
      // Lifepos-side endpoint assigned below.
      this.provideApiLifeposRetrofitBuilderProvider = DoubleCheck.provider(SdkModule_ProvideApiLifeposRetrofitBuilderFactory.create(sdkModuleParam, provideGsonProvider, provideTokenInterceptorProvider, provideExtensionsInterceptorProvider, provideApiLifeposExceptionHandlingCallAdapterFactoryProvider, enableLoggingProvider));
      // Assigned before the first endpoint factory, since each of them takes environmentProvider
      // together with a builder provider.
      this.environmentProvider = InstanceFactory.create(environmentParam);
      this.provideAuthEndpointProvider = DoubleCheck.provider(SdkModule_ProvideAuthEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideOrganizationsEndpointProvider = DoubleCheck.provider(SdkModule_ProvideOrganizationsEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      // The single JsonPatchService passed to every wrapper that takes one. It shares the
      // Lifepos-side Gson, not the Melnenia one.
      this.provideJsonPatchServiceProvider = DoubleCheck.provider(SdkModule_ProvideJsonPatchServiceFactory.create(sdkModuleParam, provideGsonProvider));
      this.provideOutletsEndpointProvider = DoubleCheck.provider(SdkModule_ProvideOutletsEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideEmployeesEndpointProvider = DoubleCheck.provider(SdkModule_ProvideEmployeesEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideWorkplacesEndpointProvider = DoubleCheck.provider(SdkModule_ProvideWorkplacesEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideBrandsEndpointProvider = DoubleCheck.provider(SdkModule_ProvideBrandsEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideGoodsCategoriesEndpointProvider = DoubleCheck.provider(SdkModule_ProvideGoodsCategoriesEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideGoodsEndpointProvider = DoubleCheck.provider(SdkModule_ProvideGoodsEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideLegalEntitiesEndpointProvider = DoubleCheck.provider(SdkModule_ProvideLegalEntitiesEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideUomsEndpointProvider = DoubleCheck.provider(SdkModule_ProvideUomsEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideRolesEndpointProvider = DoubleCheck.provider(SdkModule_ProvideRolesEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideFiscalRegistrarsEndpointProvider = DoubleCheck.provider(SdkModule_ProvideFiscalRegistrarsEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideFiscalDocsEndpointProvider = DoubleCheck.provider(SdkModule_ProvideFiscalDocsEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideBankTerminalsEndpointProvider = DoubleCheck.provider(SdkModule_ProvideBankTerminalsEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideBankTransactionsEndpointProvider = DoubleCheck.provider(SdkModule_ProvideBankTransactionsEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideSalesEndpointProvider = DoubleCheck.provider(SdkModule_ProvideSalesEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      this.provideHealthEndpointProvider = DoubleCheck.provider(SdkModule_ProvideHealthEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      // A Gson from its own module method and its own cache, kept apart from provideGsonProvider.
      this.provideMelneniaApiGsonProvider = DoubleCheck.provider(SdkModule_ProvideMelneniaApiGsonFactory.create(sdkModuleParam));
      this.provideApiMelneniaExceptionHandlingCallAdapterFactoryProvider = DoubleCheck.provider(SdkModule_ProvideApiMelneniaExceptionHandlingCallAdapterFactoryFactory.create(sdkModuleParam));
      // Takes three providers: the separate Gson, the separate call adapter factory and the shared
      // logging flag.
      this.provideApiMelneniaRetrofitBuilderProvider = DoubleCheck.provider(SdkModule_ProvideApiMelneniaRetrofitBuilderFactory.create(sdkModuleParam, provideMelneniaApiGsonProvider, provideApiMelneniaExceptionHandlingCallAdapterFactoryProvider, enableLoggingProvider));
      // The only endpoint built on the Melnenia builder; every other endpoint uses the Lifepos one.
      this.provideRequestsEndpointProvider = DoubleCheck.provider(SdkModule_ProvideRequestsEndpointFactory.create(sdkModuleParam, provideApiMelneniaRetrofitBuilderProvider, environmentProvider));
      // Declared after the Melnenia providers, yet it uses the Lifepos builder.
      this.provideProductsEndpointProvider = DoubleCheck.provider(SdkModule_ProvideProductsEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
      // Its wrapper also gets the shared JsonPatchService.
      this.provideSaleSessionsEndpointProvider = DoubleCheck.provider(SdkModule_ProvideSaleSessionsEndpointFactory.create(sdkModuleParam, provideApiLifeposRetrofitBuilderProvider, environmentProvider));
    }

    /**
     * Can be called more than once. Each call sets new wrapper objects on the ApiClient, replacing
     * the old ones, but they wrap the same cached Retrofit interfaces and JsonPatchService as
     * before.
     */
    @Override
    public void inject(ApiClient apiClient) {
      injectApiClient(apiClient);
    }
  }
}
