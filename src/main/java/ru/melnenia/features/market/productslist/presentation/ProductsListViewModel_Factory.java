/*
 * Builds ProductsListViewModel objects for Dagger from seven collaborators: interactors that fetch
 * market data and read the category and product lists, the state-to-UI mapper, a log-event
 * interactor, a telemetry event factory and a product display priority comparator. Each
 * collaborator is held as its own Provider. get resolves all seven and forwards them to
 * newInstance, which calls the view model constructor. The public constructor, create and
 * newInstance all take their parameters in the same order. Because every parameter type differs, a
 * change in order fails to compile instead of silently swapping values.
 */
package ru.melnenia.features.market.productslist.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.features.market.common.utils.ProductDisplayPriorityComparator;
import ru.melnenia.features.market.productslist.ProductListTelemetryEventFactory;
import ru.melnenia.features.market.productslist.mapper.StateToUiModelMapper;
import ru.melnenia.libraries.api.operations.interactor.FetchMarketDataInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketListInteractor;
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListInteractor;

public final class ProductsListViewModel_Factory implements Factory<ProductsListViewModel> {
  /**
   * Source of the first constructor argument; it is asked for a value on each get call.
   */
  private final Provider<FetchMarketDataInteractor> fetchMarketDataInteractorProvider;

  private final Provider<GetCategoryMarketListInteractor> getCategoryMarketListInteractorProvider;

  private final Provider<GetProductMarketListInteractor> getProductMarketListInteractorProvider;

  private final Provider<StateToUiModelMapper> stateToUiModelMapperProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  /**
   * Supplies the telemetry event factory, passed sixth, right after the LogEventInteractor.
   */
  private final Provider<ProductListTelemetryEventFactory> telemetryEventFactoryProvider;

  /**
   * Supplies the comparator passed last to the view model; like the other providers, it is
   * resolved afresh on each get.
   */
  private final Provider<ProductDisplayPriorityComparator> productDisplayPriorityComparatorProvider;

  public ProductsListViewModel_Factory(
      Provider<FetchMarketDataInteractor> fetchMarketDataInteractorProvider,
      Provider<GetCategoryMarketListInteractor> getCategoryMarketListInteractorProvider,
      Provider<GetProductMarketListInteractor> getProductMarketListInteractorProvider,
      Provider<StateToUiModelMapper> stateToUiModelMapperProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<ProductListTelemetryEventFactory> telemetryEventFactoryProvider,
      Provider<ProductDisplayPriorityComparator> productDisplayPriorityComparatorProvider) {
    this.fetchMarketDataInteractorProvider = fetchMarketDataInteractorProvider;
    this.getCategoryMarketListInteractorProvider = getCategoryMarketListInteractorProvider;
    this.getProductMarketListInteractorProvider = getProductMarketListInteractorProvider;
    this.stateToUiModelMapperProvider = stateToUiModelMapperProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.telemetryEventFactoryProvider = telemetryEventFactoryProvider;
    this.productDisplayPriorityComparatorProvider = productDisplayPriorityComparatorProvider;
  }

  @Override
  public ProductsListViewModel get() {
    // Calls all seven providers in declaration order each time, so every new view model gets
    // whatever instances those providers return at that moment; this factory caches none of them.
    return newInstance(fetchMarketDataInteractorProvider.get(), getCategoryMarketListInteractorProvider.get(), getProductMarketListInteractorProvider.get(), stateToUiModelMapperProvider.get(), logEventInteractorProvider.get(), telemetryEventFactoryProvider.get(), productDisplayPriorityComparatorProvider.get());
  }

  public static ProductsListViewModel_Factory create(
      Provider<FetchMarketDataInteractor> fetchMarketDataInteractorProvider,
      Provider<GetCategoryMarketListInteractor> getCategoryMarketListInteractorProvider,
      Provider<GetProductMarketListInteractor> getProductMarketListInteractorProvider,
      Provider<StateToUiModelMapper> stateToUiModelMapperProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<ProductListTelemetryEventFactory> telemetryEventFactoryProvider,
      Provider<ProductDisplayPriorityComparator> productDisplayPriorityComparatorProvider) {
    return new ProductsListViewModel_Factory(fetchMarketDataInteractorProvider, getCategoryMarketListInteractorProvider, getProductMarketListInteractorProvider, stateToUiModelMapperProvider, logEventInteractorProvider, telemetryEventFactoryProvider, productDisplayPriorityComparatorProvider);
  }

  /**
   * Serves both get and any caller that already holds resolved collaborators, so a change to the
   * view model constructor must be matched here and in get.
   */
  public static ProductsListViewModel newInstance(
      FetchMarketDataInteractor fetchMarketDataInteractor,
      GetCategoryMarketListInteractor getCategoryMarketListInteractor,
      GetProductMarketListInteractor getProductMarketListInteractor,
      StateToUiModelMapper stateToUiModelMapper, LogEventInteractor logEventInteractor,
      ProductListTelemetryEventFactory telemetryEventFactory,
      ProductDisplayPriorityComparator productDisplayPriorityComparator) {
    return new ProductsListViewModel(fetchMarketDataInteractor, getCategoryMarketListInteractor, getProductMarketListInteractor, stateToUiModelMapper, logEventInteractor, telemetryEventFactory, productDisplayPriorityComparator);
  }
}
