/*
 * Builds the screen's UiModel from State. The title passes through. Products come from the grouped
 * mapper in PRODUCTS_WITH_CATEGORIES mode, or from the single-entry mapper otherwise.
 */
package ru.melnenia.features.market.productcategorylist.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.melnenia.features.market.productcategorylist.presentation.model.State
import ru.melnenia.features.market.productcategorylist.presentation.model.UiModel

class StateToUiModelMapper @Inject constructor(
    private val productMarketToProductMapper: ProductMarketToProductMapper,
) {
    fun map(state: State) = UiModel(
        title = state.title,
        products = (state.subcategoryProducts?.let {
            if (state.screenType == State.Type.PRODUCTS_WITH_CATEGORIES) {
                productMarketToProductMapper.map(it)
            } else {
                // Only the first entry's products are used; an empty list makes first() throw.
                productMarketToProductMapper.map(it.first())
            }
        } ?: emptyList()).toImmutableList()
    )
}
