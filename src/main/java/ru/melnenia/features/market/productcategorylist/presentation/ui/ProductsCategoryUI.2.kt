/*
 * Shows a product category screen. The UI model is collected from the view model and its title and
 * products are handed to a stateless layout. The layout stacks three parts in a column: a
 * navigation bar, a weighted product list and a bottom back-to-cashbox button. Each user action
 * becomes an Intention passed to the view model's accept. The bar and the list share one lazy list
 * state, so the bar's elevation follows the list's scroll position.
 */
package ru.melnenia.features.market.productcategorylist.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableList
import ru.melnenia.coreui.ui.uikit.rememberNavigationBarsInset
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.R
import ru.melnenia.features.market.common.model.MarketListItem
import ru.melnenia.features.market.common.ui.BackToCashBoxButton
import ru.melnenia.features.market.common.ui.productslist.MarketProductsList
import ru.melnenia.features.market.common.ui.shimmer.rememberShimmerState
import ru.melnenia.features.market.productcategorylist.presentation.ProductsCategoryListViewModel
import ru.melnenia.features.market.productcategorylist.presentation.model.Intention
import ru.melnenia.features.market.productcategorylist.presentation.ui.tag.ProductCategoryListTestTag
import ru.melnenia.uikit.navigationbar.NavigationBar
import ru.melnenia.uikit.navigationbar.core.elevateOnScrolled
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Draws the navigation bar above its column siblings, so its scroll elevation shows over list
 * content instead of under it.
 */
private const val NAVIGATION_BAR_Z_INDEX = 1f

@Composable
fun ProductsCategoryUI(
    viewModel: ProductsCategoryListViewModel,
) {
    // No initial value is given, so uiModel must be a StateFlow. Collection stops whenever the
    // lifecycle falls below RESUMED, such as while paused, and starts again on resume. The last
    // value stays in the State until then.
    val uiModel by viewModel.uiModel.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)

    // The view model's accept is passed as a function reference, so Content depends only on plain
    // values and a callback.
    Content(
        title = uiModel.title,
        products = uiModel.products,
        onIntention = viewModel::accept,
    )
}

@Composable
private fun Content(
    title: String,
    products: ImmutableList<MarketListItem>,
    modifier: Modifier = Modifier,
    onIntention: (Intention) -> Unit,
) {

    // elevateOnScrolled reads this same instance and MarketProductsList drives it. If each got its
    // own state, the bar would not react to list scrolling.
    val lazyListState = rememberLazyListState()
    // The status bar inset becomes the navigation bar's top padding. The navigation bar inset
    // becomes the bottom padding of the button container, keeping both ends clear of system bars.
    val statusBarsInset = rememberStatusBarsInset()
    val navigationBarsInset = rememberNavigationBarsInset()

    val shimmerState = rememberShimmerState(LPTheme.sizes.size16dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The back icon has no content description. Tapping the start button sends GoBack.
        NavigationBar(
            modifier = Modifier
                .testTag(ProductCategoryListTestTag.PRODUCT_LIST_NAVIGATION_BAR)
                .zIndex(NAVIGATION_BAR_Z_INDEX)
                .elevateOnScrolled(scrollState = lazyListState),
            startButton = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_back_24),
                    contentDescription = null,
                    tint = LPTheme.colorScheme.iconColors.iconFour,
                )
            },
            contentPadding = PaddingValues(top = statusBarsInset.value),
            startButtonClick = { onIntention(Intention.GoBack) },
            title = {
                Text(
                    modifier = Modifier
                        .testTag(ProductCategoryListTestTag.PRODUCT_LIST_NAVIGATION_BAR_TITLE),
                    text = title,
                )
            },
        )

        // weight(1f) gives the list all height left after the bar and the button box, which keeps
        // the button at the bottom. Product and category clicks both send
        // GoToProductListBySubCategoryId with the clicked id, while onClick sends
        // DisplayProductDetails.
        MarketProductsList(
            modifier = Modifier
                .testTag(ProductCategoryListTestTag.PRODUCT_LIST_ROOT)
                .weight(1f),
            lazyListState = lazyListState,
            shimmerState = shimmerState,
            itemsList = products,
            onProductClick = { id -> onIntention(Intention.GoToProductListBySubCategoryId(subCategoryId = id)) },
            onCategoryClick = { id -> onIntention(Intention.GoToProductListBySubCategoryId(subCategoryId = id)) },
            onClick = { id -> onIntention(Intention.DisplayProductDetails(productId = id)) },
        )

        // The shadow is applied before the background, and the background is opaque, so list items
        // scrolling under this container do not show through it.
        Box(
            modifier = Modifier
                .testTag(ProductCategoryListTestTag.PRODUCT_LIST_CONTAINER_BUTTON_GO_BACK)
                .shadow(elevation = LPTheme.sizes.size16dp)
                .background(LPTheme.colorScheme.backgroundColors.pageBgZero)
                .padding(top = LPTheme.sizes.size8dp, bottom = navigationBarsInset.value),
            contentAlignment = Alignment.TopStart,
        ) {
            // BackToCashbox is a different intention from the toolbar's GoBack.
            BackToCashBoxButton(
                modifier = Modifier
                    .testTag(ProductCategoryListTestTag.PRODUCT_LIST_BUTTON_GO_BACK)
                    .fillMaxWidth(),
                onClick = { onIntention(Intention.BackToCashbox) }
            )
        }
    }
}
