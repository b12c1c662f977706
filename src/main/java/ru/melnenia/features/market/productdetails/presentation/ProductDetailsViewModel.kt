/*
 * Runs a product details screen by loading the product for productId when the view model is
 * created, then turning each UI intention into a coroutine that either updates one state flow or
 * emits a one-off side effect. The state flow is mapped through StateToUiModelMapper into an
 * eagerly shared uiModel, which starts from the mapping of the initial state, so collectors always
 * get a value. Ordering sets requestStatus to IN_PROGRESS before the request and to FAILURE or
 * SUCCESS after it, and back navigation is ignored while it is in progress. Telemetry is logged
 * for the product view, the order outcome and the read-more link result.
 */
package ru.melnenia.features.market.productdetails.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import ru.melnenia.core.interactors.periphery.RequestMarketProductInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.market.productdetails.ProductDetailsCoordinator
import ru.melnenia.features.market.productdetails.ProductDetailsTelemetryEventFactory
import ru.melnenia.features.market.productdetails.ProductDetailsTelemetryEvents
import ru.melnenia.features.market.productdetails.mapper.StateToUiModelMapper
import ru.melnenia.features.market.productdetails.presentation.model.Intention
import ru.melnenia.features.market.productdetails.presentation.model.RequestStatus
import ru.melnenia.features.market.productdetails.presentation.model.SideEffect
import ru.melnenia.features.market.productdetails.presentation.model.State
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketByIdInteractor

class ProductDetailsViewModel(
    private val productId: Long,
    private val getProductMarketByIdInteractor: GetProductMarketByIdInteractor,
    private val requestMarketProductInteractor: RequestMarketProductInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val telemetryEventFactory: ProductDetailsTelemetryEventFactory,
) : BaseViewModel<ProductDetailsCoordinator>() {

    private val state = MutableStateFlow(State.initializeWithDefaultValues())
    /**
     * With no replay and no extra buffer, emit suspends until every current subscriber has taken
     * the effect, and effects emitted while nobody collects are lost.
     */
    private val mutableSideEffect = MutableSharedFlow<SideEffect>()

    /**
     * Eagerly starts mapping at once in viewModelScope, so uiModel stays current even before the
     * UI subscribes.
     */
    val uiModel = state
        .map(StateToUiModelMapper::map)
        .stateIn(viewModelScope, SharingStarted.Eagerly, StateToUiModelMapper.map(state = state.value))

    val sideEffect = mutableSideEffect.asSharedFlow()

    /**
     * This block runs after the property initializers above, so state and uiModel already exist
     * when the initial load starts.
     */
    init {
        accept(intention = Intention.InitializeData)
    }

    override fun onGoBackCommand() {
        viewModelScope.launch {
            when {
                // Returning here keeps the user on screen until the order request finishes.
                state.value.requestStatus.inProgress() -> return@launch
                else -> mutableSideEffect.emit(value = SideEffect.Navigation.NavigateUp)
            }
        }
    }

    /**
     * Each intention gets its own coroutine, so intentions can interleave at suspension points
     * instead of waiting for one another.
     */
    fun accept(intention: Intention) {
        viewModelScope.launch {
            when (intention) {
                Intention.GoBack -> coordinator.goBack()
                Intention.InitializeData -> initializeData()
                Intention.OrderProduct -> orderProduct()
                Intention.OpenProductDetails -> openDetails()
                is Intention.SelectPriceByIndex -> selectPriceByIndex(selectedPriceIndex = intention.priceIndex)
                Intention.OpenProductDetailsFailed -> openDetailsLinkFailed()
                Intention.OpenProductDetailsSuccess -> openDetailsLinkSucceed()
            }
        }
    }

    private suspend fun initializeData() {
        // A missing product or a failed lookup returns here, so no telemetry is logged and the
        // state keeps its defaults.
        val product = runCatching { getProductMarketByIdInteractor(productId) }.getOrNull() ?: return
        logEventInteractor.execute(
            ProductDetailsTelemetryEvents.MarketViewProductCard(_commonParams = telemetryEventFactory.create())
        )
        // Emitting a whole new State resets selectedPriceIndex to 0 and requestStatus to NONE.
        state.emit(value = State(product = product, selectedPriceIndex = 0, requestStatus = RequestStatus.NONE))
    }

    private suspend fun orderProduct() {
        // updateAndGet returns the state it wrote, so the product and price index used below come
        // from the same snapshot that was marked in progress, even if the price changes during the
        // request.
        val value = state.updateAndGet {
            it.copy(requestStatus = RequestStatus.IN_PROGRESS)
        }
        val product = value.product
        // Without a loaded product, no request is sent and no telemetry is logged.
        val requestStatus = if (product == null) RequestStatus.FAILURE else {
            runCatching {
                // The price name is only sent when the product offers a choice of prices
                val priceName = product.prices
                    ?.takeIf { it.size > MIN_PRICES_COUNT_TO_SEND_NAME }
                    ?.getOrNull(index = value.selectedPriceIndex)
                    ?.name
                // getOrNull turns an out-of-range index into a null price name instead of
                // throwing; for example, with two prices index 1 sends the second name, while
                // index 5 sends none.
                requestMarketProductInteractor
                    .execute(productName = product.name, priceName = priceName)
            }
                .exceptionOrNull()
                ?.let { exception ->
                    logEventInteractor.execute(
                        ProductDetailsTelemetryEvents.MarketSendApplicationFailed(
                            _commonParams = telemetryEventFactory.create(),
                            e = exception as Exception,
                        )
                    )
                    // Anything thrown while building or sending the request is logged as a failed
                    // application and ends as FAILURE.
                    RequestStatus.FAILURE
                } ?: RequestStatus.SUCCESS.also {
                logEventInteractor.execute(
                    ProductDetailsTelemetryEvents.MarketSendApplication(_commonParams = telemetryEventFactory.create())
                )
            }
        }
        // Writing the final status lifts the IN_PROGRESS block on back navigation.
        state.update { it.copy(requestStatus = requestStatus) }
    }

    private suspend fun openDetails() {
        // If there is no product or no instruction URL, nothing is emitted.
        state.value.product?.instructionUrl?.let { url ->
            mutableSideEffect.emit(value = SideEffect.Navigation.OpenProductDetails(url = url))
        }
    }

    private fun selectPriceByIndex(selectedPriceIndex: Int) {
        // The index is not checked here, and orderProduct tolerates an out-of-range index through
        // getOrNull.
        state.update { it.copy(selectedPriceIndex = selectedPriceIndex) }
    }

    private suspend fun openDetailsLinkSucceed() {
        logEventInteractor.execute(
            ProductDetailsTelemetryEvents.MarketReadMoreClick(_commonParams = telemetryEventFactory.create())
        )
    }

    /**
     * The UI reports a failed link opening; a new exception is attached to the telemetry event
     * before the failure effect is shown.
     */
    private suspend fun openDetailsLinkFailed() {
        logEventInteractor.execute(
            ProductDetailsTelemetryEvents.MarketReadMoreClickFailed(
                _commonParams = telemetryEventFactory.create(),
                e = IllegalAccessException(),
            )
        )
        mutableSideEffect.emit(value = SideEffect.Ui.OpenProductDetailsFailed)
    }

    /**
     * A price name is sent only when there are more prices than this, meaning at least two.
     */
    private companion object { const val MIN_PRICES_COUNT_TO_SEND_NAME = 1 }
}
