/*
 * Carries the state that the product details screen is drawn from: text content, price segments
 * with a selected index and label, enable flags, an optional image URL and the request status.
 */
package ru.melnenia.features.market.productdetails.presentation.model

import kotlinx.collections.immutable.ImmutableList
import ru.melnenia.uikit.segmented.Segment

data class UiModel(
    val title: String,
    val description: String?,
    val advantages: ImmutableList<String>?,
    val openDetailsEnabled: Boolean,
    val prices: ImmutableList<Segment>,
    val selectedPriceIndex: Int,
    val selectedPrice: String?,
    val requestAllowed: Boolean,
    val imageUrl: String?,
    val requestStatus: RequestStatus,
)
