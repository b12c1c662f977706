/*
 * Assembles the products-list dependency graph and injects ProductsListFragment. A caller gets the
 * Builder from builder() and must supply both a CoreAppComponent and ProductsListDependencies.
 * build() then creates the component implementation, whose initialize chains providers from those
 * two sources into mappers, a telemetry factory and finally a ProductsListViewModel provider.
 * inject() wraps that provider in a fresh ProductsListViewModelFactory and stores it on the
 * fragment. Providers are stored without any caching wrapper, so whether repeated resolutions
 * share objects depends on the factories and parent sources themselves.
 */
package ru.melnenia.features.market.productslist.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.features.market.common.mapper.PricesProductMarketToPriceMapper;
import ru.melnenia.features.market.common.mapper.PricesProductMarketToPriceMapper_Factory;
import ru.melnenia.features.market.common.utils.ProductDisplayPriorityComparator_Factory;
import ru.melnenia.features.market.productslist.ProductListTelemetryEventFactory;
import ru.melnenia.features.market.productslist.ProductListTelemetryEventFactory_Factory;
import ru.melnenia.features.market.productslist.mapper.ProductMarketToProductMapper;
import ru.melnenia.features.market.productslist.mapper.ProductMarketToProductMapper_Factory;
import ru.melnenia.features.market.productslist.mapper.StateErrorToErrorMapper;
import ru.melnenia.features.market.productslist.mapper.StateErrorToErrorMapper_Factory;
import ru.melnenia.features.market.productslist.mapper.StateToUiModelMapper;
import ru.melnenia.features.market.productslist.mapper.StateToUiModelMapper_Factory;
import ru.melnenia.features.market.productslist.presentation.ProductsListFragment;
import ru.melnenia.features.market.productslist.presentation.ProductsListFragment_MembersInjector;
import ru.melnenia.features.market.productslist.presentation.ProductsListViewModel;
import ru.melnenia.features.market.productslist.presentation.ProductsListViewModelFactory;
import ru.melnenia.features.market.productslist.presentation.ProductsListViewModel_Factory;
import ru.melnenia.libraries.api.operations.interactor.FetchMarketDataInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketListInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListInteractor;

public final class DaggerProductsListComponent {
  /**
   * Private constructor: the class is only an entry point for builder().
   */
  private DaggerProductsListComponent() {
  }

  public static ProductsListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(). Each setter returns this, so calls can be chained
   * in any order.
   */
  private static final class Builder implements ProductsListComponent.Builder {
    private ProductsListDependencies productsListDependencies;

    private CoreAppComponent coreAppComponent;

    @Override
    public Builder coreAppComponent(CoreAppComponent coreAppComponent) {
      // checkNotNull rejects a null argument immediately with NullPointerException, rather than
      // letting build() fail later.
      this.coreAppComponent = Preconditions.checkNotNull(coreAppComponent);
      return this;
    }

    @Override
    public Builder dependencies(ProductsListDependencies dependencies) {
      this.productsListDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public ProductsListComponent build() {
      // Both inputs are mandatory. If either setter was never called, checkBuilderRequirement
      // throws IllegalStateException naming the missing class, so a half-configured component is
      // never created.
      Preconditions.checkBuilderRequirement(coreAppComponent, CoreAppComponent.class);
      Preconditions.checkBuilderRequirement(productsListDependencies, ProductsListDependencies.class);
      return new ProductsListComponentImpl(coreAppComponent, productsListDependencies);
    }
  }

  /**
   * All provider fields are assigned once in initialize, which only the constructor calls, and are
   * not changed afterwards.
   */
  private static final class ProductsListComponentImpl implements ProductsListComponent {
    private final ProductsListComponentImpl productsListComponentImpl = this;

    private Provider<FetchMarketDataInteractor> getFetchMarketDataInteractorProvider;

    private Provider<GetCategoryMarketListInteractor> getGetCategoryMarketListInteractorProvider;

    private Provider<GetProductMarketListInteractor> getGetProductMarketListInteractorProvider;

    private Provider<StringResolver> stringResolverProvider;

    private Provider<PricesProductMarketToPriceMapper> pricesProductMarketToPriceMapperProvider;

    private Provider<ProductMarketToProductMapper> productMarketToProductMapperProvider;

    private Provider<StateErrorToErrorMapper> stateErrorToErrorMapperProvider;

    private Provider<StateToUiModelMapper> stateToUiModelMapperProvider;

    private Provider<LogEventInteractor> logEventInteractorProvider;

    private Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

    private Provider<ProductListTelemetryEventFactory> productListTelemetryEventFactoryProvider;

    /**
     * Top of the chain, and the only provider the fragment path uses directly, through
     * productsListViewModelFactory().
     */
    private Provider<ProductsListViewModel> productsListViewModelProvider;

    private ProductsListComponentImpl(CoreAppComponent coreAppComponent,
        ProductsListDependencies productsListDependencies) {

      initialize(coreAppComponent, productsListDependencies);
    }

    /**
     * Creates a new factory around the shared view-model provider on each call, so each injected
     * fragment receives its own factory object.
     */
    private ProductsListViewModelFactory productsListViewModelFactory() {
      return new ProductsListViewModelFactory(productsListViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreAppComponent coreAppComponent,
        final ProductsListDependencies productsListDependencies) {
      // The three interactor adapters read from ProductsListDependencies, while string resolution,
      // event logging and the current employee come from CoreAppComponent.
      this.getFetchMarketDataInteractorProvider = new GetFetchMarketDataInteractorProvider(productsListDependencies);
      this.getGetCategoryMarketListInteractorProvider = new GetGetCategoryMarketListInteractorProvider(productsListDependencies);
      this.getGetProductMarketListInteractorProvider = new GetGetProductMarketListInteractorProvider(productsListDependencies);
      this.stringResolverProvider = new StringResolverProvider(coreAppComponent);
      // Order matters: each create call captures the provider fields assigned above it, so moving
      // a line below its consumer would pass a null provider into the chain. Strings flow into the
      // price mapper, which feeds the product mapper. The error mapper also uses strings, and both
      // mappers feed the state-to-UI mapper.
      this.pricesProductMarketToPriceMapperProvider = PricesProductMarketToPriceMapper_Factory.create(stringResolverProvider);
      this.productMarketToProductMapperProvider = ProductMarketToProductMapper_Factory.create(pricesProductMarketToPriceMapperProvider);
      this.stateErrorToErrorMapperProvider = StateErrorToErrorMapper_Factory.create(stringResolverProvider);
      this.stateToUiModelMapperProvider = StateToUiModelMapper_Factory.create(productMarketToProductMapperProvider, stateErrorToErrorMapperProvider);
      this.logEventInteractorProvider = new LogEventInteractorProvider(coreAppComponent);
      this.getCurrentEmployeeInteractorProvider = new GetCurrentEmployeeInteractorProvider(coreAppComponent);
      // The telemetry factory depends only on the current-employee provider, matching
      // ProductListTelemetryEventFactory_Factory.
      this.productListTelemetryEventFactoryProvider = ProductListTelemetryEventFactory_Factory.create(getCurrentEmployeeInteractorProvider);
      // The comparator factory is created with no inputs. The other six arguments are passed as
      // providers rather than resolved objects.
      this.productsListViewModelProvider = ProductsListViewModel_Factory.create(getFetchMarketDataInteractorProvider, getGetCategoryMarketListInteractorProvider, getGetProductMarketListInteractorProvider, stateToUiModelMapperProvider, logEventInteractorProvider, productListTelemetryEventFactoryProvider, ProductDisplayPriorityComparator_Factory.create());
    }

    @Override
    public void inject(ProductsListFragment productsListFragment) {
      // Public entry point. It delegates so the injection steps stay in one private method that
      // also returns the instance.
      injectProductsListFragment(productsListFragment);
    }

    private ProductsListFragment injectProductsListFragment(
        ProductsListFragment instance) {
      // Only the view-model factory field is set. The static injector writes it without going
      // through a MembersInjector instance.
      ProductsListFragment_MembersInjector.injectViewModelFactory(instance, productsListViewModelFactory());
      return instance;
    }

    /**
     * Adapter that exposes a ProductsListDependencies accessor as a Provider. The dependency
     * method is called again on every get().
     */
    private static final class GetFetchMarketDataInteractorProvider implements Provider<FetchMarketDataInteractor> {
      private final ProductsListDependencies productsListDependencies;

      GetFetchMarketDataInteractorProvider(ProductsListDependencies productsListDependencies) {
        this.productsListDependencies = productsListDependencies;
      }

      @Override
      public FetchMarketDataInteractor get() {
        // checkNotNullFromComponent throws NullPointerException if the dependencies object returns
        // null, so a missing binding fails when it is resolved rather than later in the view
        // model.
        return Preconditions.checkNotNullFromComponent(productsListDependencies.getFetchMarketDataInteractor());
      }
    }

    private static final class GetGetCategoryMarketListInteractorProvider implements Provider<GetCategoryMarketListInteractor> {
      private final ProductsListDependencies productsListDependencies;

      GetGetCategoryMarketListInteractorProvider(ProductsListDependencies productsListDependencies) {
        this.productsListDependencies = productsListDependencies;
      }

      @Override
      public GetCategoryMarketListInteractor get() {
        // Same pattern: no caching, and a null from the dependencies object fails immediately.
        return Preconditions.checkNotNullFromComponent(productsListDependencies.getGetCategoryMarketListInteractor());
      }
    }

    private static final class GetGetProductMarketListInteractorProvider implements Provider<GetProductMarketListInteractor> {
      private final ProductsListDependencies productsListDependencies;

      GetGetProductMarketListInteractorProvider(ProductsListDependencies productsListDependencies) {
        this.productsListDependencies = productsListDependencies;
      }

      @Override
      public GetProductMarketListInteractor get() {
        // Re-queried on every get(), and null results are rejected as above.
        return Preconditions.checkNotNullFromComponent(productsListDependencies.getGetProductMarketListInteractor());
      }
    }

    /**
     * The remaining three adapters follow the same shape but read from CoreAppComponent instead of
     * the feature dependencies.
     */
    private static final class LogEventInteractorProvider implements Provider<LogEventInteractor> {
      private final CoreAppComponent coreAppComponent;

      LogEventInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public LogEventInteractor get() {
        // A null logger from the core component is rejected here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor());
      }
    }

    private static final class StringResolverProvider implements Provider<StringResolver> {
      private final CoreAppComponent coreAppComponent;

      StringResolverProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public StringResolver get() {
        // This single adapter instance is shared by the price mapper and error mapper factories.
        // Each get() calls stringResolver() anew.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver());
      }
    }

    private static final class GetCurrentEmployeeInteractorProvider implements Provider<GetCurrentEmployeeInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentEmployeeInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentEmployeeInteractor get() {
        // Fetched whenever the telemetry factory provider resolves, as
        // ProductListTelemetryEventFactory_Factory.get() shows.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor());
      }
    }
  }
}
