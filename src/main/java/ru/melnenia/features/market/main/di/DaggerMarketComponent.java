/*
 * Builds the market feature's component, which hands out market interactors taken from an API
 * operations component, plus a map that lets child screens find their dependencies by interface
 * class. Callers go through builder(), supply both a core app component and an API operations
 * component, and then call build. Each interactor getter asks the API operations component afresh
 * on every call instead of keeping its own copy. A getter throws if that component returns null.
 */
package ru.melnenia.features.market.main.di;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.market.common.utils.depencency.Dependencies;
import ru.melnenia.features.market.main.MarketFragment;
import ru.melnenia.features.market.productcategorylist.di.ProductsCategoryListDependencies;
import ru.melnenia.features.market.productdetails.di.ProductDetailsDependencies;
import ru.melnenia.features.market.productslist.di.ProductsListDependencies;
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent;
import ru.melnenia.libraries.api.operations.interactor.FetchMarketDataInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketByIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketListInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketByIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListByCategoryIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListBySubCategoryIdInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetSubcategoryMarketByIdInteractor;

/**
 * Holds only the builder entry point; the private constructor keeps this class from being
 * instantiated.
 */
public final class DaggerMarketComponent {
  private DaggerMarketComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class MarketComponentImpl implements MarketComponent {
    /**
     * Self-reference used as the value of each entry in the dependencies map, so lookups hand back
     * this very component.
     */
    private final MarketComponentImpl marketComponentImpl = this;

    /**
     * Source of every interactor returned below.
     */
    private final LifePosApiOperationsComponent lifePosApiOperationsComponent;

    private MarketComponentImpl(CoreAppComponent coreAppComponentParam,
        LifePosApiOperationsComponent lifePosApiOperationsComponentParam) {

      this.lifePosApiOperationsComponent = lifePosApiOperationsComponentParam;
    }

    /**
     * Delegates straight to the API operations component. checkNotNullFromComponent turns a null
     * from that component into a NullPointerException here, rather than later at the caller.
     */
    @Override
    public FetchMarketDataInteractor getFetchMarketDataInteractor() {
      return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getFetchMarketDataInteractor());
    }

    @Override
    public GetProductMarketListInteractor getGetProductMarketListInteractor() {
      return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetProductMarketListInteractor());
    }

    @Override
    public GetCategoryMarketListInteractor getGetCategoryMarketListInteractor() {
      return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetCategoryMarketListInteractor());
    }

    @Override
    public GetProductMarketByIdInteractor getGetProductMarketByIdInteractor() {
      return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetProductMarketByIdInteractor());
    }

    @Override
    public GetCategoryMarketByIdInteractor getGetCategoryMarketByIdInteractor() {
      return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetCategoryMarketByIdInteractor());
    }

    @Override
    public GetSubcategoryMarketByIdInteractor getGetSubcategoryMarketByIdInteractor() {
      return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetSubcategoryMarketByIdInteractor());
    }

    @Override
    public GetProductMarketListBySubCategoryIdInteractor getGetProductMarketListBySubCategoryIdInteractor(
        ) {
      return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetProductMarketListBySubCategoryIdInteractor());
    }

    @Override
    public GetProductMarketListByCategoryIdInteractor getGetProductMarketListByCategoryIdInteractor()
        {
      return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetProductMarketListByCategoryIdInteractor());
    }

    /**
     * Builds a new map on each call with three keys: the products list, category list and details
     * dependency classes. All three point at this same component, and the 3 only sizes the map up
     * front. A screen that looks up ProductDetailsDependencies.class, for example, gets this
     * object back.
     */
    @Override
    public Map<Class<? extends Dependencies>, Dependencies> getDependencies() {
      return MapBuilder.<Class<? extends Dependencies>, Dependencies>newMapBuilder(3).put(ProductsListDependencies.class, marketComponentImpl).put(ProductsCategoryListDependencies.class, marketComponentImpl).put(ProductDetailsDependencies.class, marketComponentImpl).build();
    }

    @Override
    public void inject(MarketFragment marketFragment) {
    }
  }

  /**
   * Collects the two parent components. The setters may be called in any order, and a later call
   * replaces the earlier value.
   */
  public static final class Builder {
    private CoreAppComponent coreAppComponent;

    private LifePosApiOperationsComponent lifePosApiOperationsComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a bad argument is reported at the
     * setter instead of at build.
     */
    public Builder coreAppComponent(CoreAppComponent coreAppComponent) {
      this.coreAppComponent = Preconditions.checkNotNull(coreAppComponent);
      return this;
    }

    public Builder lifePosApiOperationsComponent(
        LifePosApiOperationsComponent lifePosApiOperationsComponent) {
      this.lifePosApiOperationsComponent = Preconditions.checkNotNull(lifePosApiOperationsComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing type if either setter was never called.
     * Otherwise each build returns a new component that shares the supplied parents.
     */
    public MarketComponent build() {
      Preconditions.checkBuilderRequirement(coreAppComponent, CoreAppComponent.class);
      Preconditions.checkBuilderRequirement(lifePosApiOperationsComponent, LifePosApiOperationsComponent.class);
      return new MarketComponentImpl(coreAppComponent, lifePosApiOperationsComponent);
    }
  }
}
