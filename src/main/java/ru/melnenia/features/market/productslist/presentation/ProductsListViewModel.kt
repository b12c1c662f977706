/*
 * Drives the market products list screen: it loads categories and products, groups each product
 * under its category, and publishes a UI model derived from an internal State flow. Screen events
 * arrive as Intention values through accept, which launches a coroutine for each one and either
 * reloads data, updates search fields in the state, or forwards navigation to the coordinator on
 * the main thread. Search keeps two values in State.Data: searchQuery follows every keystroke,
 * while searchQueryDebounced is written only by a debounced collector over a separate raw-query
 * flow.
 */
package ru.melnenia.features.market.productslist.presentation

import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.market.common.model.CategoryWithProducts
import ru.melnenia.features.market.common.utils.ProductDisplayPriorityComparator
import ru.melnenia.features.market.productslist.ProductListTelemetryEventFactory
import ru.melnenia.features.market.productslist.ProductListTelemetryEvents
import ru.melnenia.features.market.productslist.ProductsListCoordinator
import ru.melnenia.features.market.productslist.mapper.StateToUiModelMapper
import ru.melnenia.features.market.productslist.presentation.model.Intention
import ru.melnenia.features.market.productslist.presentation.model.State
import ru.melnenia.features.market.productslist.presentation.model.UiModel
import ru.melnenia.libraries.api.operations.interactor.FetchMarketDataInteractor
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketListInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListInteractor

class ProductsListViewModel @Inject constructor(
    private val fetchMarketDataInteractor: FetchMarketDataInteractor,
    private val getCategoryMarketListInteractor: GetCategoryMarketListInteractor,
    private val getProductMarketListInteractor: GetProductMarketListInteractor,
    private val stateToUiModelMapper: StateToUiModelMapper,
    private val logEventInteractor: LogEventInteractor,
    private val telemetryEventFactory: ProductListTelemetryEventFactory,
    private val productDisplayPriorityComparator: ProductDisplayPriorityComparator,
) : BaseViewModel<ProductsListCoordinator>() {

    /**
     * Single source of truth for the screen: it starts from default values and moves through
     * Loading, Data and Error as initializeState runs, and uiModel is recomputed from it on every
     * change.
     */
    private val state = MutableStateFlow<State>(State.initializeWithDefaultValues())
    /**
     * Raw, undebounced search text; initSearchQueryHandling reads it, and refresh or a search
     * toggle reset it to an empty string.
     */
    private val mutableSearchQueriesFlow = MutableStateFlow("")

    val uiModel: StateFlow<UiModel>

    init {
        // Eager sharing with a synchronously mapped initial value gives uiModel.value a valid
        // model before anything collects it, and the mapper runs again for each new state.
        uiModel = state.map { stateToUiModelMapper.map(it) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = stateToUiModelMapper.map(state.value),
            )

        // Loading begins as soon as the view model is created; accept launches its own coroutine,
        // so init does not wait for the network.
        accept(Intention.RefreshData)

        viewModelScope.launch {
            // The collect inside never completes while viewModelScope is alive, so it needs its
            // own coroutine or init would never finish.
            initSearchQueryHandling()
        }
    }

    // Applies the search query only after the user stops typing.
    private suspend fun initSearchQueryHandling() {
        // A value passes only after 600 ms with no newer one, so typing "shoe" quickly yields a
        // single "shoe". A value that arrives while the state is Loading or Error is dropped, not
        // queued.
        mutableSearchQueriesFlow.debounce(DEBOUNCE_TIME_MILLISECONDS)
            .collect { searchQuery ->
                val currentState = state.value as? State.Data ?: return@collect

                state.emit(currentState.copy(searchQueryDebounced = searchQuery))
            }
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    /**
     * Returns at once; the chosen handler runs in a new coroutine on viewModelScope.
     */
    fun accept(intention: Intention) {
        viewModelScope.launch {
            when (intention) {
                Intention.RefreshData -> initializeState()
                Intention.GoBack -> goBackCommand.execute()
                is Intention.DisplayCategoryProducts -> displayCategoryProducts(intention.categoryId)
                is Intention.DisplaySubcategoryProducts -> displaySubcategoryProducts(intention.subcategoryId)
                is Intention.DisplayProductDetails -> displayProductDetails(intention.productId)

                is Intention.EnterSearchQuery -> {
                    viewModelScope.launch {
                        handleSearchQueryFiltering(intention.searchQuery)
                    }
                }

                is Intention.SwitchSearch -> handleSwitchSearchIntention()
            }
        }
    }

    /**
     * Acts only in the Data state. It flips searchIsOpened and clears both query fields, so
     * reopening search starts empty. The copy is built from the state read at call time.
     */
    private fun handleSwitchSearchIntention() {
        val currentState = state.value

        if (currentState is State.Data) {
            mutableSearchQueriesFlow.value = ""
            viewModelScope.launch {
                state.emit(
                    currentState.copy(
                        searchQuery = "",
                        searchQueryDebounced = "",
                        searchIsOpened = !currentState.searchIsOpened,
                    ),
                )
            }
        }
    }

    /**
     * Shows Loading first and then loads in order: telemetry start, remote fetch, then local
     * category and product lists. A host lookup failure maps to NO_NETWORK and any other exception
     * to OTHER.
     */
    private suspend fun initializeState() {
        state.emit(State.Loading)
        mutableSearchQueriesFlow.value = ""

        try {
            logEventInteractor.execute(
                ProductListTelemetryEvents.MarketProductStart(telemetryEventFactory.create()),
            )

            fetchMarketDataInteractor.invoke()

            val categories = getCategoryMarketListInteractor.invoke()
            // Products with a null categoryId are grouped under the null key, e.g. A(1), B(1),
            // C(null) gives {1: [A, B], null: [C]}.
            val productsByCategoryId = getProductMarketListInteractor.invoke()
                .groupBy { product -> product.categoryId }

            // Keeps the order of the category list and drops categories with no products:
            // categories 1, 2, 3 with products only in 1 and 3 give two groups.
            val categoriesWithProducts = categories
                .mapNotNull { category ->
                    if (productsByCategoryId.containsKey(category.id)) {
                        CategoryWithProducts(
                            category = category,
                            products = productsByCategoryId[category.id]
                                ?.sortedWith(productDisplayPriorityComparator),
                        )
                    } else {
                        null
                    }
                }
                .toMutableList()

            // Products without a category go into a trailing group.
            productsByCategoryId[null]?.let {
                categoriesWithProducts.add(CategoryWithProducts(products = it))
            }

            // The new Data state always starts with an empty search query.
            state.emit(
                State.Data(
                    products = categoriesWithProducts,
                    searchQuery = "",
                ),
            )
        } catch (e: UnknownHostException) {
            logEventInteractor.execute(
                ProductListTelemetryEvents.MarketProductStartNetworkError(
                    _commonParams = telemetryEventFactory.create(),
                    e = e,
                ),
            )
            state.emit(State.Error(State.Error.Type.NO_NETWORK))
        } catch (e: Exception) {
            logEventInteractor.execute(
                ProductListTelemetryEvents.MarketProductStartFailed(
                    _commonParams = telemetryEventFactory.create(),
                    e = e,
                ),
            )
            state.emit(State.Error(State.Error.Type.OTHER))
        }
    }

    private suspend fun handleSearchQueryFiltering(newSearchQuery: String) {
        // The query goes into the debounced flow before the state check, so that flow sees every
        // keystroke. searchQuery changes at once, while searchQueryDebounced follows 600 ms
        // after the last change.
        mutableSearchQueriesFlow.emit(newSearchQuery)
        // Outside the Data state only the raw flow changes, and the visible state is left as it
        // is.
        val currentState = state.value as? State.Data ?: return

        state.emit(currentState.copy(searchQuery = newSearchQuery))
    }

    private suspend fun displayCategoryProducts(categoryId: Long) =
        withContext(Dispatchers.Main.immediate) {
            // Navigation runs on the main thread; immediate skips the re-dispatch when the caller
            // is already there.
            coordinator.displayCategoryProducts(categoryId)
        }

    private suspend fun displaySubcategoryProducts(subcategoryId: Long) =
        withContext(Dispatchers.Main.immediate) {
            coordinator.displaySubcategoryProducts(subcategoryId)
        }

    private suspend fun displayProductDetails(productId: Long) =
        withContext(Dispatchers.Main.immediate) {
            coordinator.displayProductDetails(productId)
        }

    private companion object {
        private const val DEBOUNCE_TIME_MILLISECONDS = 600L
    }
}
