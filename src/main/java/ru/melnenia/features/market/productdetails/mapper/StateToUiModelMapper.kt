/*
 * Turns the screen State into the UiModel the view renders, deriving the selected price, the
 * merged advantages list and the price segments. Every field accepts a null product, so the mapper
 * can run before any product is present.
 */
package ru.melnenia.features.market.productdetails.mapper

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.melnenia.features.market.common.utils.extension.toReadableStringForMarket
import ru.melnenia.features.market.productdetails.presentation.model.State
import ru.melnenia.features.market.productdetails.presentation.model.UiModel
import ru.melnenia.libraries.api.operations.model.market.PricesProductMarket
import ru.melnenia.uikit.segmented.Segment

object StateToUiModelMapper {
    fun map(state: State): UiModel {
        val product = state.product
        // getOrNull makes an out-of-range index, or a missing product or price list, yield null
        // instead of throwing.
        val selectedPrice = product?.prices?.getOrNull(state.selectedPriceIndex)
        // Called on a nullable receiver, so the common advantages are still used when no price is
        // selected.
        val advantages = selectedPrice.buildAdvantagesList(product?.advantages.orEmpty())

        return UiModel(
            title = product?.name.orEmpty(),
            description = product?.description,
            advantages = advantages?.toImmutableList(),
            openDetailsEnabled = product?.instructionUrl != null,
            prices = buildPrices(product?.prices),
            selectedPriceIndex = state.selectedPriceIndex,
            selectedPrice = selectedPrice?.amount?.toReadableStringForMarket(),
            requestAllowed = product?.isRequestAllowed == true,
            imageUrl = product?.imageUrl,
            requestStatus = state.requestStatus,
        )
    }

    /**
     * Puts the price's own advantages first, then the common ones, capped at MAX_ADVANTAGES_COUNT;
     * for example 4 price advantages plus 5 common ones give the 4 price ones and the first 2
     * common. An empty result becomes null.
     */
    private fun PricesProductMarket?.buildAdvantagesList(
        commonAdvantages: List<String>,
    ): List<String>? {
        return this?.advantages
            .orEmpty()
            .plus(commonAdvantages)
            .take(MAX_ADVANTAGES_COUNT)
            .ifEmpty { null }
    }

    // Price segments are shown only when there is a choice between several prices
    private fun buildPrices(prices: List<PricesProductMarket>?): ImmutableList<Segment> =
        prices
            ?.takeIf {
                // Prices with a missing or blank name yield a segment with an empty label.
                it.size >= MIN_PRICES_LIST_SIZE
            }
            ?.map { price ->
                price
                    .name
                    ?.takeIf(String::isNotBlank)
                    .orEmpty()
            }
            .orEmpty()
            .map(::Segment)
            .toImmutableList()

    private const val MAX_ADVANTAGES_COUNT = 6

    private const val MIN_PRICES_LIST_SIZE = 2
}
