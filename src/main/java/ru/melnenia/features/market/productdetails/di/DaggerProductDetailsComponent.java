/*
 * Wires the product details screen: a builder collects a CoreAppComponent, a
 * ProductDetailsDependencies and a product id, checks that all three were supplied, and creates a
 * component that holds one provider per interactor. The providers are set up once in initialize.
 * Each inject call then builds a new ProductDetailsViewModelFactory from the id and those
 * providers and writes it into the fragment. Interactors are fetched from the source components
 * only when a provider's get is called, and are not cached here.
 */
package ru.melnenia.features.market.productdetails.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.periphery.RequestMarketProductInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.features.market.productdetails.ProductDetailsTelemetryEventFactory;
import ru.melnenia.features.market.productdetails.ProductDetailsTelemetryEventFactory_Factory;
import ru.melnenia.features.market.productdetails.presentation.ProductDetailsFragment;
import ru.melnenia.features.market.productdetails.presentation.ProductDetailsFragment_MembersInjector;
import ru.melnenia.features.market.productdetails.presentation.ProductDetailsViewModelFactory;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketByIdInteractor;

public final class DaggerProductDetailsComponent {
  private DaggerProductDetailsComponent() {
  }

  public static ProductDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A setter may be called again to overwrite its value; only build checks that every value was
   * set.
   */
  private static final class Builder implements ProductDetailsComponent.Builder {
    private CoreAppComponent coreAppComponent;

    private ProductDetailsDependencies productDetailsDependencies;

    /**
     * Boxed, so null can mean that productId was never called.
     */
    private Long productId;

    @Override
    public Builder coreAppComponent(CoreAppComponent coreAppComponent) {
      // Rejects null at once, so the failure points at this setter rather than at a later lookup.
      this.coreAppComponent = Preconditions.checkNotNull(coreAppComponent);
      return this;
    }

    @Override
    public Builder dependencies(ProductDetailsDependencies dependencies) {
      this.productDetailsDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder productId(long id) {
      // The long is boxed before the check, so this check always passes; a missing id is caught
      // only in build.
      this.productId = Preconditions.checkNotNull(id);
      return this;
    }

    @Override
    public ProductDetailsComponent build() {
      // Each check throws IllegalStateException naming the missing type before any component
      // exists; for example, skipping productId fails with Long as the named class.
      Preconditions.checkBuilderRequirement(coreAppComponent, CoreAppComponent.class);
      Preconditions.checkBuilderRequirement(productDetailsDependencies, ProductDetailsDependencies.class);
      Preconditions.checkBuilderRequirement(productId, Long.class);
      return new ProductDetailsComponentImpl(coreAppComponent, productDetailsDependencies, productId);
    }
  }

  /**
   * Owns the providers that every injection through this component shares.
   */
  private static final class ProductDetailsComponentImpl implements ProductDetailsComponent {
    private final Long productId;

    private final ProductDetailsComponentImpl productDetailsComponentImpl = this;

    private Provider<GetProductMarketByIdInteractor> getGetProductMarketByIdInteractorProvider;

    private Provider<RequestMarketProductInteractor> requestMarketProductInteractorProvider;

    private Provider<LogEventInteractor> logEventInteractorProvider;

    /**
     * Wraps the same id as the productId field, because the telemetry factory accepts its id only
     * through a Provider.
     */
    private Provider<Long> productIdProvider;

    private Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

    private Provider<ProductDetailsTelemetryEventFactory> productDetailsTelemetryEventFactoryProvider;

    private ProductDetailsComponentImpl(CoreAppComponent coreAppComponentParam,
        ProductDetailsDependencies productDetailsDependenciesParam, Long productIdParam) {
      this.productId = productIdParam;
      // productId is stored before initialize runs, but initialize reads the id from its own
      // parameter, so the two always hold the same value.
      initialize(coreAppComponentParam, productDetailsDependenciesParam, productIdParam);
    }

    private ProductDetailsViewModelFactory productDetailsViewModelFactory() {
      // Built anew on each call: the id is passed by value, while the interactors and the
      // telemetry factory stay as providers, so they are resolved only when the view model factory
      // asks for them.
      return new ProductDetailsViewModelFactory(productId, getGetProductMarketByIdInteractorProvider, requestMarketProductInteractorProvider, logEventInteractorProvider, productDetailsTelemetryEventFactoryProvider);
    }

    private void initialize(final CoreAppComponent coreAppComponentParam,
        final ProductDetailsDependencies productDetailsDependenciesParam,
        final Long productIdParam) {
      // Only this interactor comes from ProductDetailsDependencies; the other three come from
      // CoreAppComponent.
      this.getGetProductMarketByIdInteractorProvider = new GetGetProductMarketByIdInteractorProvider(productDetailsDependenciesParam);
      this.requestMarketProductInteractorProvider = new RequestMarketProductInteractorProvider(coreAppComponentParam);
      this.logEventInteractorProvider = new LogEventInteractorProvider(coreAppComponentParam);
      this.productIdProvider = InstanceFactory.create(productIdParam);
      this.getCurrentEmployeeInteractorProvider = new GetCurrentEmployeeInteractorProvider(coreAppComponentParam);
      // Must stay after the two assignments above, because create stores the provider references
      // it receives; moved earlier, it would capture null fields.
      this.productDetailsTelemetryEventFactoryProvider = ProductDetailsTelemetryEventFactory_Factory.create(productIdProvider, getCurrentEmployeeInteractorProvider);
    }

    @Override
    public void inject(ProductDetailsFragment productDetailsFragment) {
      injectProductDetailsFragment(productDetailsFragment);
    }

    private ProductDetailsFragment injectProductDetailsFragment(
        ProductDetailsFragment instance) {
      // Writes a new view model factory into the fragment each time, so injecting a fragment again
      // replaces its earlier factory.
      ProductDetailsFragment_MembersInjector.injectViewModelFactory(instance, productDetailsViewModelFactory());
      return instance;
    }

    /**
     * Each nested provider holds only its source component and calls the matching accessor on
     * every get, with no caching.
     */
    private static final class GetGetProductMarketByIdInteractorProvider implements Provider<GetProductMarketByIdInteractor> {
      private final ProductDetailsDependencies productDetailsDependencies;

      GetGetProductMarketByIdInteractorProvider(
          ProductDetailsDependencies productDetailsDependencies) {
        this.productDetailsDependencies = productDetailsDependencies;
      }

      @Override
      public GetProductMarketByIdInteractor get() {
        // checkNotNullFromComponent throws NullPointerException if the dependencies object returns
        // null, so null never reaches the view model factory.
        return Preconditions.checkNotNullFromComponent(productDetailsDependencies.getGetProductMarketByIdInteractor());
      }
    }

    private static final class RequestMarketProductInteractorProvider implements Provider<RequestMarketProductInteractor> {
      private final CoreAppComponent coreAppComponent;

      RequestMarketProductInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public RequestMarketProductInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.requestMarketProductInteractor());
      }
    }

    private static final class LogEventInteractorProvider implements Provider<LogEventInteractor> {
      private final CoreAppComponent coreAppComponent;

      LogEventInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public LogEventInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor());
      }
    }

    private static final class GetCurrentEmployeeInteractorProvider implements Provider<GetCurrentEmployeeInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetCurrentEmployeeInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetCurrentEmployeeInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor());
      }
    }
  }
}
