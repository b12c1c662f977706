/*
 * Screen state that StateToUiModelMapper turns into UiModel, holding the raw product, the selected
 * price index and the request status.
 */
package ru.melnenia.features.market.productdetails.presentation.model

import ru.melnenia.libraries.api.operations.model.market.ProductMarket

data class State(
    val product: ProductMarket?,
    val selectedPriceIndex: Int,
    val requestStatus: RequestStatus,
) {
    companion object {
        /**
         * Starting state: no product, index 0 and NONE; index 0 is harmless while the product is
         * null, because the mapper reads prices with getOrNull.
         */
        fun initializeWithDefaultValues(): State {
            return State(
                product = null,
                selectedPriceIndex = 0,
                requestStatus = RequestStatus.NONE,
            )
        }
    }
}
