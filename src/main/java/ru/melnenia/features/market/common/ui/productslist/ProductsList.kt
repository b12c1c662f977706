/*
 * Renders a mixed market feed in one lazy column, picking a row composable by each item's subtype
 * and turning row clicks into id-based callbacks. Categories, subcategories, products, "see all"
 * buttons and a search header can appear in any order; one shimmer state is shared by every
 * product row, and subtypes not matched below render nothing.
 */
package ru.melnenia.features.market.common.ui.productslist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import ru.melnenia.features.market.R
import ru.melnenia.features.market.common.model.MarketListItem
import ru.melnenia.features.market.common.ui.shimmer.ShimmerState
import ru.melnenia.features.market.common.ui.shimmer.rememberShimmerState
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.theme.LPTheme

/**
 * Scroll and shimmer state default to remembered instances, so a caller that hoists them keeps
 * scroll position or shares shimmer timing. Only ids reach the callbacks, and the caller decides
 * what to show.
 */
@Composable
fun MarketProductsList(
    items: ImmutableList<MarketListItem>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    shimmerState: ShimmerState = rememberShimmerState(),
    onDisplayCategoryProducts: (categoryId: Long) -> Unit,
    onDisplaySubcategoryProducts: (subcategoryId: Long) -> Unit,
    onDisplayProductDetails: (productId: Long) -> Unit
) {
    // Items get 16dp outer padding and 16dp gaps; a category after the first adds 8dp top padding,
    // giving a 24dp gap above it.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(LPTheme.sizes.size16dp),
        verticalArrangement = Arrangement.spacedBy(LPTheme.sizes.size16dp)
    ) {
        // Keys from each item's key keep row identity across list updates, and the lazy list
        // throws if two items share a key. contentType lets slots be reused between items of the
        // same type. Product clicks ignore the lambda argument and report the item's own id; a
        // "see all" item's id goes to the category callback and into its test tag.
        itemsIndexed(
            items = items,
            key = { _, it -> it.key },
            contentType = { _, it -> it.type }
        ) { index, it ->
            when (it) {
                is MarketListItem.Category -> CategoryListItem(
                    category = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        // Every category except the first one gets extra space above it
                        .then(if (index > 0) Modifier.padding(top = LPTheme.sizes.size8dp) else Modifier)
                )

                is MarketListItem.Subcategory -> SubcategoryListItem(
                    title = it.title,
                    onClick = {
                        onDisplaySubcategoryProducts(it.id)
                    }
                )

                is MarketListItem.Product -> ProductListItem(
                    product = it,
                    modifier = Modifier.fillMaxWidth(),
                    shimmerState = shimmerState,
                    onClick = { _ ->
                        onDisplayProductDetails(it.id)
                    }
                )

                is MarketListItem.SeeAll -> Button(
                    text = stringResource(R.string.feature_market_see_all),
                    type = ButtonType.Ghost,
                    leftIcon = painterResource(id = R.drawable.ic_new_chevron),
                    modifier = Modifier
                        .testTag("LIST_ITEM_SEE_ALL ${it.id}"),
                    onClick = { onDisplayCategoryProducts(it.id) }
                )

                is MarketListItem.SearchListHeader -> SearchHeaderItem(Modifier)

                else -> Unit
            }
        }
    }
}
