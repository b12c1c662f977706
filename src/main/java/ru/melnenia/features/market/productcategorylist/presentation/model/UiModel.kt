/*
 * Carries what the screen draws: a title and an immutable list of market items, both read by
 * ProductsCategoryUI.
 */
package ru.melnenia.features.market.productcategorylist.presentation.model

import kotlinx.collections.immutable.ImmutableList
import ru.melnenia.features.market.common.model.MarketListItem

class UiModel(
    val title: String,
    val products: ImmutableList<MarketListItem>
)
