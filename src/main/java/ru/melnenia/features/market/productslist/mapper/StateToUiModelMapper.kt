/*
 * Maps screen state to the UI model. Loading and error states pass straight through. For data,
 * each category record goes through the product mapper, the results are flattened and then
 * filtered by the debounced search query, and a search header is prepended when a search has hits.
 */
package ru.melnenia.features.market.productslist.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.melnenia.features.market.common.model.MarketListItem
import ru.melnenia.features.market.productslist.presentation.model.State
import ru.melnenia.features.market.productslist.presentation.model.UiModel

class StateToUiModelMapper @Inject constructor(
    private val productMarketToProductMapper: ProductMarketToProductMapper,
    private val stateErrorToErrorMapper: StateErrorToErrorMapper,
) {

    fun map(state: State) = when (state) {
        State.Loading -> UiModel.Loading
        is State.Data -> {
            val mappedList =
                state.products
                    .map { productMarketToProductMapper.map(it, state.searchQueryDebounced.isBlank()) }
                    .flatten()
                    .filterMarketListItems(state.searchQueryDebounced)
                    .toMutableList()

            // The header is added only when there are matches, so an empty search result stays an
            // empty list.
            if (state.searchQueryDebounced.isNotBlank() && mappedList.isNotEmpty()) {
                mappedList.add(0, MarketListItem.SearchListHeader())
            }

            // The list follows the debounced query, while the searchQuery passed to the UI is the
            // current one.
            UiModel.Data(
                products = mappedList.toImmutableList(),
                searchQuery = state.searchQuery,
                searchIsOpened = state.searchIsOpened
            )
        }

        is State.Error -> stateErrorToErrorMapper.map(state)
    }

    private fun List<MarketListItem>.filterMarketListItems(searchQuery: String) =
        if (searchQuery.isBlank()) this else filter {
            // Both sides are trimmed and case is ignored, so query "  tea " matches a product
            // titled "Green Tea"; non-product items are dropped.
            it is MarketListItem.Product && it.title.trim().contains(
                other = searchQuery.trim(),
                ignoreCase = true,
            )
        }
}
