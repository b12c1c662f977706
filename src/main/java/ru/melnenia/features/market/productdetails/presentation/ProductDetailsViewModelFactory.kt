/*
 * ViewModelProvider.Factory that builds ProductDetailsViewModel from the injected product id and
 * interactors. Dependencies arrive as Providers and are resolved with get() only inside create, so
 * nothing is obtained until the view model is actually requested.
 */
package ru.melnenia.features.market.productdetails.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melnenia.core.interactors.periphery.RequestMarketProductInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.features.market.productdetails.ProductDetailsTelemetryEventFactory
import ru.melnenia.features.market.productdetails.di.qualifier.ProductId
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketByIdInteractor

class ProductDetailsViewModelFactory @Inject constructor(
    @ProductId private val productId: Long,
    private val getProductMarketByIdInteractor: Provider<GetProductMarketByIdInteractor>,
    private val requestMarketProductInteractor: Provider<RequestMarketProductInteractor>,
    private val logEventInteractor: Provider<LogEventInteractor>,
    private val telemetryEventFactory: Provider<ProductDetailsTelemetryEventFactory>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class not matched below ends in error, which throws IllegalStateException.
        return when {
            // isAssignableFrom also matches supertypes of ProductDetailsViewModel, such as
            // ViewModel itself; this check is what makes the unchecked cast to T hold.
            modelClass.isAssignableFrom(ProductDetailsViewModel::class.java) -> ProductDetailsViewModel(
                productId = productId,
                getProductMarketByIdInteractor = getProductMarketByIdInteractor.get(),
                requestMarketProductInteractor = requestMarketProductInteractor.get(),
                logEventInteractor = logEventInteractor.get(),
                telemetryEventFactory = telemetryEventFactory.get(),
            ) as T

            else -> error("Unknown ViewModel class")
        }
    }
}
