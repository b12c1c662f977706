/*
 * Renders the market product list screen as a column of three parts: a navigation bar that shows
 * either a title or a search field, then either the product list or a "nothing found" placeholder,
 * then a bottom back button. The caller owns the search query, whether search is open and the
 * product list; every user action is turned into an Intention and passed to the single onIntention
 * callback. One remembered LazyListState links the bar's scroll elevation, the list itself and the
 * effect that jumps back to the top whenever the products change. The status bar and navigation
 * bar insets pad the top bar and the bottom button.
 */
package ru.melnenia.features.market.productslist.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex

import kotlinx.collections.immutable.ImmutableList

import ru.melnenia.coreui.ui.uikit.rememberNavigationBarsInset
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.R
import ru.melnenia.features.market.common.model.MarketListItem
import ru.melnenia.features.market.common.ui.BackToCashBoxButton
import ru.melnenia.features.market.common.ui.MarketNavigationBar
import ru.melnenia.features.market.common.ui.productslist.MarketProductsList
import ru.melnenia.features.market.common.ui.shimmer.ShimmerState
import ru.melnenia.features.market.common.ui.shimmer.rememberShimmerState
import ru.melnenia.features.market.productslist.presentation.model.Intention
import ru.melnenia.features.market.productslist.presentation.ui.tag.ProductListTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonPurpose
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.input.Input
import ru.melnenia.uikit.input.InputSize
import ru.melnenia.uikit.navigationbar.core.elevateOnScrolled
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.coreui.R as CoreUiR
import ru.melnenia.uikit.R as UiKitR

/**
 * Each callback handed down is wrapped in remember(onIntention), so children get the same lambda
 * instance across recompositions for as long as the caller passes the same onIntention object.
 */
@Composable
fun ContentData(
    searchQuery: String,
    products: ImmutableList<MarketListItem>,
    searchIsOpened: Boolean,
    modifier: Modifier = Modifier,
    onIntention: (Intention) -> Unit
) {
    // This one state is read by elevateOnScrolled in the bar, drives MarketProductsList and is
    // reset by the LaunchedEffect at the end, so all three see the same scroll position.
    val lazyListState: LazyListState = rememberLazyListState()

    // The insets stay as State and are read through .value where they are used, so the top bar and
    // bottom box pick up a new inset when it changes.
    val statusBarsInset: State<Dp> = rememberStatusBarsInset()
    val navigationBarsInset: State<Dp> = rememberNavigationBarsInset()

    // With a non-blank query a single item is not enough to count as content, so the empty state
    // is shown instead. Without a query any item is enough. The value is keyed on the item count
    // and on whether the query is blank, so it is recomputed when either changes.
    val hasContent: Boolean = remember(
        products.size,
        searchQuery.isNotBlank()
    ) {
        (if (searchQuery.isNotBlank()) products.size > 1 else products.isNotEmpty())
    }

    // Remembered at this level and passed only to MarketProductsList.
    val shimmerState: ShimmerState = rememberShimmerState(LPTheme.sizes.size16dp)

    // The middle part takes weight 1f, so it fills whatever height the bar and the bottom box
    // leave, and that keeps the back button pinned to the bottom.
    Column(
        modifier = modifier.testTag(
            ProductListTestTag.PRODUCT_LIST_ROOT
        ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The bar gets a z-index above the default of 0, so the list drawn after it in the column
        // does not paint over the shadow the bar raises on scroll. Both the navigation click and
        // the Cancel button send SwitchSearch, and the caller is expected to flip searchIsOpened
        // in response.
        MarketNavigationBar(
            modifier = Modifier
                .testTag(
                    ProductListTestTag.PRODUCT_LIST_NAVIGATION_BAR
                )
                .zIndex(NAVIGATION_BAR_Z_INDEX)
                .elevateOnScrolled(lazyListState),
            contentPadding = PaddingValues(top = statusBarsInset.value),
            title = {
                if (searchIsOpened)
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The field shows only the searchQuery passed in and reports each edit as
                        // EnterSearchQuery, so typed text appears only after the caller feeds the
                        // new query back in. Weight 1f lets it take the row width left over by the
                        // Cancel button.
                        Input(
                            modifier = Modifier
                                .weight(
                                    weight = 1f
                                )
                                .height(
                                    height = LPTheme.sizes.size36dp
                                )
                                .align(
                                    alignment = Alignment.CenterVertically
                                )
                                .testTag(
                                    ProductListTestTag.PRODUCT_LIST_SEARCH_INPUT
                                ),
                            value = searchQuery,
                            onValueChange = remember(onIntention) {
                                { newSearchQuery: String -> onIntention(Intention.EnterSearchQuery(newSearchQuery)) }
                            },
                            size = InputSize.Small,
                            singleLine = true,
                            leftContent = { Icon(painter = painterResource(id = UiKitR.drawable.ic_magnifying_glass_mini), contentDescription = null) },
                            rightContent = {
                                if (searchQuery.isNotEmpty()) {
                                    // The button appears when the query is non-empty, while
                                    // hasContent tests for non-blank, so a query of "  " shows the
                                    // clear button even though any item then counts as content.
                                    // Clearing goes through the same EnterSearchQuery path as
                                    // typing, using an empty string.
                                    IconButton(
                                        modifier = Modifier
                                            .testTag(
                                                ProductListTestTag.PRODUCT_LIST_SEARCH_CLEAR
                                            ),
                                        painter = painterResource(id = UiKitR.drawable.ic_close_mini),
                                        onClick = remember(onIntention) {
                                            { onIntention(Intention.EnterSearchQuery("")) }
                                        }
                                    )
                                }
                            }
                        )

                        // Cancel sends only SwitchSearch and does not clear the query here;
                        // whatever handles SwitchSearch decides what happens to the query.
                        Button(
                            modifier = Modifier
                                .padding(
                                    start = LPTheme.sizes.size16dp
                                )
                                .testTag(
                                    ProductListTestTag.PRODUCT_LIST_SEARCH_CANCEL_BUTTON
                                ),
                            type = ButtonType.Ghost,
                            size = ButtonSize.Small,
                            purpose = ButtonPurpose.Default,
                            text = stringResource(id = CoreUiR.string.feature_market_cancel),
                            onClick = remember(onIntention) {
                                { onIntention(Intention.SwitchSearch) }
                            }
                        )
                    }
                else
                    Text(
                        modifier = Modifier
                            .testTag(
                                ProductListTestTag.PRODUCT_LIST_NAVIGATION_BAR_TITLE
                            ),
                        text = stringResource(id = CoreUiR.string.feature_market_title)
                    )
            },
            optionsIcon = if (!searchIsOpened) ({
                // This icon is supplied only while search is closed; with search open optionsIcon
                // is null.
                Icon(painter = painterResource(id = UiKitR.drawable.ic_magnifying_glass), contentDescription = null)
            }) else null,
            onNavigationClick = remember(onIntention) {
                { onIntention(Intention.SwitchSearch) }
            }
        )

        // Both branches take weight 1f, so switching between the list and the placeholder does not
        // move the bottom button.
        if (hasContent)
            // Each list callback receives a Long id and wraps it in the matching Intention without
            // changing it.
            MarketProductsList(
                modifier = Modifier
                    .testTag(
                        ProductListTestTag.PRODUCT_LIST_CONTAINER_ITEMS
                    )
                    .weight(
                        weight = 1f
                    ),
                items = products,
                state = lazyListState,
                shimmerState = shimmerState,
                onDisplayCategoryProducts = remember(onIntention) {
                    { id: Long -> onIntention(Intention.DisplayCategoryProducts(id)) }
                },
                onDisplaySubcategoryProducts = remember(onIntention) {
                    { id: Long -> onIntention(Intention.DisplaySubcategoryProducts(id)) }
                },
                onDisplayProductDetails = remember(onIntention) {
                    { id: Long -> onIntention(Intention.DisplayProductDetails(id)) }
                }
            )
        else
            Column(
                modifier = Modifier
                    .weight(
                        weight = 1f
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image spans the full width, and with a null contentDescription accessibility
                // services treat it as decorative.
                Image(
                    modifier = Modifier
                        .fillMaxWidth(),
                    painter = painterResource(id = R.drawable.img_search_not_found),
                    contentDescription = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillHeight
                )

                // Shown under the image in the secondary text colour.
                Text(
                    text = stringResource(id = CoreUiR.string.feature_market_nothing_found),
                    color = LPTheme.colorScheme.textColors.textSecondaryMid,
                    style = LPTheme.typography.bodyMiddle
                )
            }

        // The modifier order matters: the shadow and background come before the padding, so the
        // background also fills the bottom padding equal to the navigation bar inset, and the
        // button sits above the system bar.
        Box(
            modifier = Modifier
                .testTag(
                    ProductListTestTag.PRODUCT_LIST_CONTAINER_BUTTON_GO_BACK
                )
                .shadow(
                    elevation = LPTheme.sizes.size16dp
                )
                .background(
                    color = LPTheme.colorScheme.backgroundColors.pageBgZero
                )
                .padding(
                    top = LPTheme.sizes.size8dp,
                    bottom = navigationBarsInset.value
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Sends GoBack on click.
            BackToCashBoxButton(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = remember(onIntention) {
                    { onIntention(Intention.GoBack) }
                }
            )
        }
    }

    // Keyed on products, so the effect runs on first composition and again whenever a list that is
    // not equal to the previous one arrives, jumping straight to item 0 without animation. For
    // example, typing a query that returns a new result list resets the scroll to the top, while
    // recomposing with an equal list does not.
    LaunchedEffect(
        key1 = products,
        block = {
            lazyListState.scrollToItem(
                index = 0
            )
        }
    )
}

/**
 * This value is above the default z-index of 0 that the other children of the column have, which
 * is all the bar needs to draw on top.
 */
private const val NAVIGATION_BAR_Z_INDEX: Float = 1f
