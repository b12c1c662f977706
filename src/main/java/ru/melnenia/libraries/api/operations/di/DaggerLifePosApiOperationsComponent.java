/*
 * Builds the object graph for the operations API library. A builder collects a configuration and
 * an Android Context, the component wires its providers once in initialize, and then it hands out
 * interactors. Every interactor getter wraps a fresh OperationsRepositoryImpl, and each repository
 * gets its own OperationsService built from the shared Retrofit instance. The HTTP client,
 * Retrofit and the three storages are memoized with DoubleCheck, so all repositories from one
 * component share them. The repository, the service and the onboarding image downloader are not
 * cached, and nothing beyond provider wrappers exists until the first getter call.
 */
package ru.melnenia.libraries.api.operations.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.melnenia.libraries.api.operations.data.LastAppVersionInfoStorage;
import ru.melnenia.libraries.api.operations.data.LastAppVersionInfoStorageStorageInMemory;
import ru.melnenia.libraries.api.operations.data.LastAppVersionInfoStorageStorageInMemory_Factory;
import ru.melnenia.libraries.api.operations.data.MarketStorage;
import ru.melnenia.libraries.api.operations.data.MarketStorageInMemory_Factory;
import ru.melnenia.libraries.api.operations.data.OperationsApiStorage;
import ru.melnenia.libraries.api.operations.data.OperationsApiStorageImpl;
import ru.melnenia.libraries.api.operations.data.OperationsApiStorageImpl_Factory;
import ru.melnenia.libraries.api.operations.di.module.ServiceModule_ProvideHttpClientFactory;
import ru.melnenia.libraries.api.operations.di.module.ServiceModule_ProvideRetrofitFactory;
import ru.melnenia.libraries.api.operations.di.module.ServiceModule_ProvideServiceFactory;
import ru.melnenia.libraries.api.operations.di.module.UtilsModule_ProvideOnboardingImageDownloaderFactory;
import ru.melnenia.libraries.api.operations.interactor.CheckMarksInteractor;
import ru.melnenia.libraries.api.operations.interactor.CheckMarksInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.CreateProfileInteractor;
import ru.melnenia.libraries.api.operations.interactor.CreateProfileInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.FetchLastAppVersionInfoInteractor;
import ru.melnenia.libraries.api.operations.interactor.FetchLastAppVersionInfoInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.FetchMarketDataInteractor;
import ru.melnenia.libraries.api.operations.interactor.FetchMarketDataInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketByIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketByIdInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketListInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketListInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.GetLastAppVersionInfoInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetLastAppVersionInfoInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.GetLegalEntitiesInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetLegalEntitiesInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.GetOnboardingScreensInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetOnboardingScreensInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.GetOperationsApiAccessTokenInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetOperationsApiAccessTokenInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketByIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketByIdInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListByCategoryIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListByCategoryIdInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListBySubCategoryIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListBySubCategoryIdInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.GetProfileInfoInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProfileInfoInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.GetSubcategoryMarketByIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetSubcategoryMarketByIdInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.GetTagMarketListInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetTagMarketListInteractorImpl;
import ru.melnenia.libraries.api.operations.interactor.SetOperationsApiAccessTokenInteractor;
import ru.melnenia.libraries.api.operations.interactor.SetOperationsApiAccessTokenInteractorImpl;
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration;
import ru.melnenia.libraries.api.operations.repository.OperationsRepositoryImpl;
import ru.melnenia.libraries.api.operations.service.OperationsService;
import ru.melnenia.libraries.api.operations.utils.AuthenticationInterceptor;
import ru.melnenia.libraries.api.operations.utils.AuthenticationInterceptor_Factory;
import ru.melnenia.libraries.api.operations.utils.OnboardingImageDownloader;

/**
 * Not instantiable; components are created only through the static builder().
 */
public final class DaggerLifePosApiOperationsComponent {
  private DaggerLifePosApiOperationsComponent() {
  }

  /**
   * Returns a new, empty builder on each call, so separate builds yield independent components,
   * each with its own cached HTTP client and storages.
   */
  public static LifePosApiOperationsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(). Each field stays null until its setter runs, and
   * build() rejects any field that is still null.
   */
  private static final class Builder implements LifePosApiOperationsComponent.Builder {
    private LifePosApiOperationsConfiguration configuration;

    private Context context;

    @Override
    public Builder configuration(LifePosApiOperationsConfiguration configuration) {
      // checkNotNull throws a NullPointerException at once for a null argument, so a null is never
      // stored here.
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public Builder context(Context context) {
      // Same fail-fast null check as configuration(); calling a setter twice simply overwrites the
      // earlier value.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public LifePosApiOperationsComponent build() {
      // Both inputs are mandatory. The message names the missing type, e.g.
      // "ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration must be set".
      if (configuration == null) {
        throw new IllegalStateException(LifePosApiOperationsConfiguration.class.getCanonicalName() + " must be set");
      }
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      // The builder keeps its references after build(), so calling build() again gives a second,
      // independent component with its own singletons.
      return new LifePosApiOperationsComponentImpl(configuration, context);
    }
  }

  /**
   * Holds one provider per binding. Providers wrapped in DoubleCheck act as per-component
   * singletons, while the others create a new object on every get().
   */
  private static final class LifePosApiOperationsComponentImpl implements LifePosApiOperationsComponent {
    private Provider<Context> contextProvider;

    private Provider<LifePosApiOperationsConfiguration> configurationProvider;

    private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<OperationsApiStorageImpl> operationsApiStorageImplProvider;

    private Provider<OperationsApiStorage> bindOperationsApiStorageProvider;

    private Provider<MarketStorage> bindMarketStorageProvider;

    private Provider<OnboardingImageDownloader> provideOnboardingImageDownloaderProvider;

    private Provider<LastAppVersionInfoStorageStorageInMemory> lastAppVersionInfoStorageStorageInMemoryProvider;

    private Provider<LastAppVersionInfoStorage> bindLastAppVersionInfoStorageProvider;

    private final LifePosApiOperationsComponentImpl lifePosApiOperationsComponentImpl = this;

    /**
     * Kept as a plain field alongside configurationProvider so the repository can receive the
     * object directly rather than through a provider.
     */
    private final LifePosApiOperationsConfiguration configuration;

    private LifePosApiOperationsComponentImpl(LifePosApiOperationsConfiguration configuration, Context context) {
      this.configuration = configuration;
      // Runs in the constructor so that every provider field is set before any getter below
      // dereferences it.
      initialize(configuration, context);
    }

    /**
     * The suppression covers the raw Provider casts below, which let a provider of a concrete
     * class serve as a provider of its interface type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(LifePosApiOperationsConfiguration configuration, Context context) {
      // Order matters here: each create() captures the provider fields already assigned. A
      // provider must therefore be set before any provider that depends on it, or it would capture
      // null and fail on the first get().
      this.contextProvider = InstanceFactory.create(context);
      this.configurationProvider = InstanceFactory.create(configuration);
      // Not memoized itself; its only consumer here is the memoized HTTP client provider on the
      // next line.
      this.authenticationInterceptorProvider = AuthenticationInterceptor_Factory.create(configurationProvider);
      // DoubleCheck caches the first client built, so Retrofit and every onboarding downloader
      // share one OkHttpClient.
      this.provideHttpClientProvider = DoubleCheck.provider(ServiceModule_ProvideHttpClientFactory.create(configurationProvider, authenticationInterceptorProvider));
      // Retrofit is built once from the cached client and the configuration, and each
      // OperationsService is later created from this single instance.
      this.provideRetrofitProvider = DoubleCheck.provider(ServiceModule_ProvideRetrofitFactory.create(provideHttpClientProvider, configurationProvider));
      this.operationsApiStorageImplProvider = OperationsApiStorageImpl_Factory.create(contextProvider);
      // The raw cast binds the concrete storage to the OperationsApiStorage interface. DoubleCheck
      // ensures the Context-backed storage is created once and shared by all repositories.
      this.bindOperationsApiStorageProvider = DoubleCheck.provider((Provider) operationsApiStorageImplProvider);
      // create() returns the shared stateless factory, and DoubleCheck then caches one
      // MarketStorage for every repository from this component.
      this.bindMarketStorageProvider = DoubleCheck.provider((Provider) MarketStorageInMemory_Factory.create());
      // Not memoized. The repository receives this provider itself, so each get() on it builds a
      // new downloader, and every downloader uses the cached HTTP client.
      this.provideOnboardingImageDownloaderProvider = UtilsModule_ProvideOnboardingImageDownloaderFactory.create(contextProvider, provideHttpClientProvider);
      this.lastAppVersionInfoStorageStorageInMemoryProvider = LastAppVersionInfoStorageStorageInMemory_Factory.create(contextProvider);
      // Cached once per component like the other storages, so any state held by this one object is
      // visible to every repository.
      this.bindLastAppVersionInfoStorageProvider = DoubleCheck.provider((Provider) lastAppVersionInfoStorageStorageInMemoryProvider);
    }

    @Override
    public GetOnboardingScreensInteractor getGetOnboardingScreensInteractor() {
      // Each getter builds a new repository; only the memoized providers make its dependencies
      // shared across interactors.
      return new GetOnboardingScreensInteractorImpl(createOperationsRepositoryImpl());
    }

    private OperationsRepositoryImpl createOperationsRepositoryImpl() {
      // The three storages resolve here to their cached instances. The onboarding downloader is
      // passed as the provider itself, not as an instance.
      return new OperationsRepositoryImpl(createOperationsService(), bindOperationsApiStorageProvider.get(), bindMarketStorageProvider.get(), bindLastAppVersionInfoStorageProvider.get(), provideOnboardingImageDownloaderProvider, configuration);
    }

    private OperationsService createOperationsService() {
      // A new OperationsService for each repository, all built from the single cached Retrofit
      // instance.
      return ServiceModule_ProvideServiceFactory.provideService(provideRetrofitProvider.get());
    }

    @Override
    public GetLegalEntitiesInteractor getGetLegalEntitiesInteractor() {
      return new GetLegalEntitiesInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public GetOperationsApiAccessTokenInteractor getGetOperationsApiAccessTokenInteractor() {
      // The get-token and set-token interactors each receive their own repository, so any state
      // they share must come from the cached storages, not from the repository.
      return new GetOperationsApiAccessTokenInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public SetOperationsApiAccessTokenInteractor getSetOperationsApiAccessTokenInteractor() {
      // See the get-token interactor: this one shares only the memoized storages with it.
      return new SetOperationsApiAccessTokenInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public CreateProfileInteractor getCreateProfileInteractor() {
      return new CreateProfileInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public GetProfileInfoInteractor getGetProfileInfoInteractor() {
      return new GetProfileInfoInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public FetchMarketDataInteractor getFetchMarketDataInteractor() {
      // The fetch interactor and the market list and lookup interactors below hold different
      // repositories. Anything the fetch keeps for later reads must therefore live in the shared
      // MarketStorage.
      return new FetchMarketDataInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public GetProductMarketListInteractor getGetProductMarketListInteractor() {
      return new GetProductMarketListInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public GetCategoryMarketListInteractor getGetCategoryMarketListInteractor() {
      return new GetCategoryMarketListInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public GetCategoryMarketByIdInteractor getGetCategoryMarketByIdInteractor() {
      return new GetCategoryMarketByIdInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public GetSubcategoryMarketByIdInteractor getGetSubcategoryMarketByIdInteractor() {
      return new GetSubcategoryMarketByIdInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public GetTagMarketListInteractor getGetTagMarketListInteractor() {
      return new GetTagMarketListInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public GetProductMarketByIdInteractor getGetProductMarketByIdInteractor() {
      return new GetProductMarketByIdInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public GetProductMarketListByCategoryIdInteractor getGetProductMarketListByCategoryIdInteractor() {
      return new GetProductMarketListByCategoryIdInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public GetProductMarketListBySubCategoryIdInteractor getGetProductMarketListBySubCategoryIdInteractor() {
      return new GetProductMarketListBySubCategoryIdInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public FetchLastAppVersionInfoInteractor getFetchLastAppVersionInfoInteractor() {
      // Like the market fetch, this fetch and the getter below are linked only through the shared
      // LastAppVersionInfoStorage.
      return new FetchLastAppVersionInfoInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public GetLastAppVersionInfoInteractor getGetLastAppVersionInfoInteractor() {
      return new GetLastAppVersionInfoInteractorImpl(createOperationsRepositoryImpl());
    }

    @Override
    public CheckMarksInteractor getCheckMarksInteractor() {
      // As with every getter here, each call returns a new interactor and repository, so a caller
      // that needs one instance must keep it.
      return new CheckMarksInteractorImpl(createOperationsRepositoryImpl());
    }
  }
}
