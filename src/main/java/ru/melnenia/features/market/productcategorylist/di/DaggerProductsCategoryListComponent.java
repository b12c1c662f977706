/*
 * Assembles the object graph for the product category list screen and injects its view model
 * factory into the fragment. A builder takes the core app component, the screen's dependencies and
 * the screen parameters. initialize then links providers so that the view model factory receives
 * the screen parameters, four lookup and listing interactors, a display priority comparator and a
 * chain of mappers running from price to product to UI state. The interactor and string resolver
 * providers call back into the supplied components on each get, so those objects are fetched on
 * demand rather than stored here.
 */
package ru.melnenia.features.market.productcategorylist.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.tools.StringResolver;
import ru.melnenia.features.market.common.mapper.PricesProductMarketToPriceMapper;
import ru.melnenia.features.market.common.mapper.PricesProductMarketToPriceMapper_Factory;
import ru.melnenia.features.market.common.utils.ProductDisplayPriorityComparator_Factory;
import ru.melnenia.features.market.productcategorylist.mapper.ProductMarketToProductMapper;
import ru.melnenia.features.market.productcategorylist.mapper.ProductMarketToProductMapper_Factory;
import ru.melnenia.features.market.productcategorylist.mapper.StateToUiModelMapper;
import ru.melnenia.features.market.productcategorylist.mapper.StateToUiModelMapper_Factory;
import ru.melnenia.features.market.productcategorylist.presentation.ProductCategoryScreenParams;
import ru.melnenia.features.market.productcategorylist.presentation.ProductsCategoryListFragment;
import ru.melnenia.features.market.productcategorylist.presentation.ProductsCategoryListFragment_MembersInjector;
import ru.melnenia.features.market.productcategorylist.presentation.ProductsCategoryListViewModel;
import ru.melnenia.features.market.productcategorylist.presentation.ProductsCategoryListViewModelFactory;
import ru.melnenia.features.market.productcategorylist.presentation.ProductsCategoryListViewModel_Factory;
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketByIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListByCategoryIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListBySubCategoryIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetSubcategoryMarketByIdInteractor;

public final class DaggerProductsCategoryListComponent {
  private DaggerProductsCategoryListComponent() {
  }

  public static ProductsCategoryListComponent.Builder builder() {
    return new Builder();
  }

  private static final class ProductsCategoryListComponentImpl implements ProductsCategoryListComponent {
    private final ProductsCategoryListComponentImpl productsCategoryListComponentImpl = this;

    private Provider<GetCategoryMarketByIdInteractor> getGetCategoryMarketByIdInteractorProvider;

    private Provider<GetProductMarketListByCategoryIdInteractor> getGetProductMarketListByCategoryIdInteractorProvider;

    private Provider<GetProductMarketListBySubCategoryIdInteractor> getGetProductMarketListBySubCategoryIdInteractorProvider;

    private Provider<GetSubcategoryMarketByIdInteractor> getGetSubcategoryMarketByIdInteractorProvider;

    /**
     * Wraps the single params object passed to the builder, so every get returns that same
     * instance.
     */
    private Provider<ProductCategoryScreenParams> screenParamsProvider;

    private Provider<PricesProductMarketToPriceMapper> pricesProductMarketToPriceMapperProvider;

    private Provider<StringResolver> stringResolverProvider;

    private Provider<ProductMarketToProductMapper> productMarketToProductMapperProvider;

    private Provider<StateToUiModelMapper> stateToUiModelMapperProvider;

    private Provider<ProductsCategoryListViewModel> productsCategoryListViewModelProvider;

    private ProductsCategoryListComponentImpl(CoreAppComponent coreAppComponentParam,
        ProductsCategoryListDependencies productsCategoryListDependenciesParam,
        ProductCategoryScreenParams screenParamsParam) {

      // Keeps none of its arguments as fields; initialize captures them inside the providers it
      // creates.
      initialize(coreAppComponentParam, productsCategoryListDependenciesParam, screenParamsParam);

    }

    /**
     * Makes a new factory object on every call, but each one wraps the same view model provider
     * built in initialize.
     */
    private ProductsCategoryListViewModelFactory productsCategoryListViewModelFactory() {
      return new ProductsCategoryListViewModelFactory(productsCategoryListViewModelProvider);
    }

    /**
     * Assignment order matters, because each create call receives the provider fields as they
     * stand at that moment, so a provider must be assigned before it is passed on. Here the string
     * resolver provider feeds the price mapper, which feeds the product mapper, which feeds the UI
     * model mapper, which together with the rest feeds the view model provider.
     */
    private void initialize(final CoreAppComponent coreAppComponentParam,
        final ProductsCategoryListDependencies productsCategoryListDependenciesParam,
        final ProductCategoryScreenParams screenParamsParam) {
      this.screenParamsProvider = InstanceFactory.create(screenParamsParam);
      // Each of these four providers keeps the dependencies object and asks it for an interactor
      // on every get.
      this.getGetProductMarketListByCategoryIdInteractorProvider = new GetGetProductMarketListByCategoryIdInteractorProvider(productsCategoryListDependenciesParam);
      this.getGetProductMarketListBySubCategoryIdInteractorProvider = new GetGetProductMarketListBySubCategoryIdInteractorProvider(productsCategoryListDependenciesParam);
      this.getGetCategoryMarketByIdInteractorProvider = new GetGetCategoryMarketByIdInteractorProvider(productsCategoryListDependenciesParam);
      this.getGetSubcategoryMarketByIdInteractorProvider = new GetGetSubcategoryMarketByIdInteractorProvider(productsCategoryListDependenciesParam);
      // Assigns stringResolverProvider inside the argument, so the field and the price mapper
      // factory share one provider object. The mapper factory shown earlier builds a new mapper on
      // each get.
      this.pricesProductMarketToPriceMapperProvider = PricesProductMarketToPriceMapper_Factory.create(stringResolverProvider = new StringResolverProvider(coreAppComponentParam));
      this.productMarketToProductMapperProvider = ProductMarketToProductMapper_Factory.create(pricesProductMarketToPriceMapperProvider);
      this.stateToUiModelMapperProvider = StateToUiModelMapper_Factory.create(productMarketToProductMapperProvider);
      // The comparator comes from its shared factory rather than from a field, since it needs no
      // inputs.
      this.productsCategoryListViewModelProvider = ProductsCategoryListViewModel_Factory.create(screenParamsProvider, getGetProductMarketListByCategoryIdInteractorProvider, getGetProductMarketListBySubCategoryIdInteractorProvider, getGetCategoryMarketByIdInteractorProvider, getGetSubcategoryMarketByIdInteractorProvider, ProductDisplayPriorityComparator_Factory.create(), stateToUiModelMapperProvider);
    }

    @Override
    public void inject(ProductsCategoryListFragment productsCategoryListFragment) {
      injectProductsCategoryListFragment(productsCategoryListFragment);
    }

    private ProductsCategoryListFragment injectProductsCategoryListFragment(
        ProductsCategoryListFragment instance) {
      ProductsCategoryListFragment_MembersInjector.injectViewModelFactory(instance, productsCategoryListViewModelFactory());
      return instance;
    }

    /**
     * Adapts the core app component's stringResolver accessor to a Provider. It calls the accessor
     * on each get and throws NullPointerException if the accessor returns null.
     */
    private static final class StringResolverProvider implements Provider<StringResolver> {
      private final CoreAppComponent coreAppComponent;

      StringResolverProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public StringResolver get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver());
      }
    }

    /**
     * This provider and the three below follow the same pattern: hold the screen's dependencies
     * object, call the matching getter on every get, and turn a null result into a
     * NullPointerException. No result is cached, so the caller receives whatever the dependencies
     * object returns on that call.
     */
    private static final class GetGetSubcategoryMarketByIdInteractorProvider implements Provider<GetSubcategoryMarketByIdInteractor> {
      private final ProductsCategoryListDependencies productsCategoryListDependencies;

      GetGetSubcategoryMarketByIdInteractorProvider(
          ProductsCategoryListDependencies productsCategoryListDependencies) {
        this.productsCategoryListDependencies = productsCategoryListDependencies;
      }

      @Override
      public GetSubcategoryMarketByIdInteractor get() {
        // If getGetSubcategoryMarketByIdInteractor returns null, the exception is raised at this
        // get call rather than where the interactor is later used.
        return Preconditions.checkNotNullFromComponent(productsCategoryListDependencies.getGetSubcategoryMarketByIdInteractor());
      }
    }

    private static final class GetGetCategoryMarketByIdInteractorProvider implements Provider<GetCategoryMarketByIdInteractor> {
      private final ProductsCategoryListDependencies productsCategoryListDependencies;

      GetGetCategoryMarketByIdInteractorProvider(
          ProductsCategoryListDependencies productsCategoryListDependencies) {
        this.productsCategoryListDependencies = productsCategoryListDependencies;
      }

      @Override
      public GetCategoryMarketByIdInteractor get() {
        return Preconditions.checkNotNullFromComponent(productsCategoryListDependencies.getGetCategoryMarketByIdInteractor());
      }
    }

    private static final class GetGetProductMarketListBySubCategoryIdInteractorProvider implements Provider<GetProductMarketListBySubCategoryIdInteractor> {
      private final ProductsCategoryListDependencies productsCategoryListDependencies;

      GetGetProductMarketListBySubCategoryIdInteractorProvider(
          ProductsCategoryListDependencies productsCategoryListDependencies) {
        this.productsCategoryListDependencies = productsCategoryListDependencies;
      }

      @Override
      public GetProductMarketListBySubCategoryIdInteractor get() {
        return Preconditions.checkNotNullFromComponent(productsCategoryListDependencies.getGetProductMarketListBySubCategoryIdInteractor());
      }
    }

    private static final class GetGetProductMarketListByCategoryIdInteractorProvider implements Provider<GetProductMarketListByCategoryIdInteractor> {
      private final ProductsCategoryListDependencies productsCategoryListDependencies;

      GetGetProductMarketListByCategoryIdInteractorProvider(
          ProductsCategoryListDependencies productsCategoryListDependencies) {
        this.productsCategoryListDependencies = productsCategoryListDependencies;
      }

      @Override
      public GetProductMarketListByCategoryIdInteractor get() {
        return Preconditions.checkNotNullFromComponent(productsCategoryListDependencies.getGetProductMarketListByCategoryIdInteractor());
      }
    }
  }

  /**
   * Holds the three inputs until build. The public builder method exposes it only through the
   * ProductsCategoryListComponent.Builder interface.
   */
  private static final class Builder implements ProductsCategoryListComponent.Builder {
    private CoreAppComponent coreAppComponent;

    private ProductsCategoryListDependencies productsCategoryListDependencies;

    private ProductCategoryScreenParams screenParams;

    /**
     * Each setter rejects null immediately with NullPointerException and returns this, so calls
     * can chain in any order.
     */
    @Override
    public Builder coreAppComponent(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = Preconditions.checkNotNull(coreAppComponent);
      return this;
    }

    @Override
    public Builder dependencies(ProductsCategoryListDependencies dependencies) {
      this.productsCategoryListDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder screenParams(ProductCategoryScreenParams params) {
      this.screenParams = Preconditions.checkNotNull(params);
      return this;
    }

    /**
     * Throws IllegalStateException naming the input's type if any of the three setters was
     * skipped. Otherwise every build creates a separate component with its own provider graph.
     */
    @Override
    public ProductsCategoryListComponent build() {
      Preconditions.checkBuilderRequirement(coreAppComponent, CoreAppComponent.class);
      Preconditions.checkBuilderRequirement(productsCategoryListDependencies, ProductsCategoryListDependencies.class);
      Preconditions.checkBuilderRequirement(screenParams, ProductCategoryScreenParams.class);
      return new ProductsCategoryListComponentImpl(coreAppComponent, productsCategoryListDependencies, screenParams);
    }
  }
}
