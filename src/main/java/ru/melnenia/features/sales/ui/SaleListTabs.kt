/*
 * Shows sales in two tabs, open and completed, as a segmented control above a horizontally
 * swipeable pager, with pull-to-refresh over the pager area. The selected segment index and the
 * pager's current page are kept in step by two effects at the end: a swipe updates the segment,
 * and a segment tap animates the pager. Each page renders a SalesList over its own paging items,
 * and both report load states to the same callback. A preview feeds twenty mock items to each tab.
 */
package ru.melnenia.features.sales.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems

import com.jakewharton.threetenabp.AndroidThreeTen

import ru.melnenia.api.models.deals.Sale
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sales.R
import ru.melnenia.features.sales.SaleItemBase
import ru.melnenia.uikit.segmented.FillBehavior
import ru.melnenia.uikit.segmented.Segmented
import ru.melnenia.uikit.segmented.SegmentedSize
import ru.melnenia.uikit.theme.LPTheme

/**
 * Page indices for the pager; their order must match the order of the segments declared below,
 * open first and completed second.
 */
private const val openTabIndex = 0
private const val completeTabIndex = 1

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SalesListTabs(
    onRefresh: () -> Unit,
    onSaleItemClick: (Sale) -> Unit,
    isRefreshing: Boolean,
    salesItemsOpen: LazyPagingItems<SaleItemBase>,
    salesItemsCompleted: LazyPagingItems<SaleItemBase>,
    onLoadStateChanged: (state: CombinedLoadStates) -> Unit,
) {

    // The segment index lives outside the pager so that taps can drive scrolling; it starts at 0,
    // the open tab, matching the pager's initial page.
    val selectedFilledSegment = remember {
        mutableStateOf(0)
    }
    // The page count is fixed at two, one page per tab index above.
    val pagerState = rememberPagerState(initialPage = openTabIndex) { 2 }

    val titleOpenSales = stringResource(R.string.sales_filter_open_sales)
    val titleClosedSales = stringResource(R.string.sales_filter_closed_sales)

    val size50dp = LPTheme.sizes.size50dp
    val size40dp = LPTheme.sizes.size40dp

    // The refresh state follows the external isRefreshing flag; the sizes are passed by position,
    // so 40dp is the pull threshold and 50dp the offset while refreshing.
    val state = rememberPullRefreshState(isRefreshing, onRefresh, size40dp, size50dp)

    Column {
        Segmented(
            selectedFilledSegment.value,
            segments = {
                segment(titleOpenSales)
                segment(titleClosedSales)
            },
            modifier = Modifier
                .padding(
                    start = LPTheme.sizes.size16dp,
                    top = LPTheme.sizes.size16dp,
                    end = LPTheme.sizes.size16dp
                )
                .fillMaxWidth(),
            size = SegmentedSize.Middle,
            fillBehavior = FillBehavior.Fill
        ) {
            // A tap only records the index; the actual scroll is started by the effect keyed on
            // this value.
            selectedFilledSegment.value = it
        }

        // pullRefresh sits on the Box around the pager, so the gesture works on either page.
        Box(
            modifier = Modifier
                .pullRefresh(state)
        ) {

            Column(

            ) {

                // The pager state's page count must equal the number of segments. Otherwise a
                // selected segment has no page, or a page has no segment.
                HorizontalPager(
                    state = pagerState,
                    userScrollEnabled = true,
                    key = { it }
                ) { page ->


                    if (page == openTabIndex) {
                        SalesList(
                            salesItems = salesItemsOpen,
                            onSaleItemClick = onSaleItemClick,
                            onLoadStateChanged = onLoadStateChanged,
                            modifier = Modifier.testTag(
                                SaleTestTag.SALE_LIST_OPEN
                            )
                        )
                    }

                    // Separate checks per index; any page outside 0 and 1 would render nothing,
                    // which the count of two rules out.
                    if (page == completeTabIndex) {
                        SalesList(
                            salesItemsCompleted,
                            onSaleItemClick,
                            onLoadStateChanged = onLoadStateChanged,
                            modifier = Modifier.testTag(
                                SaleTestTag.SALE_LIST_COMPLETED
                            )
                        )
                    }
                }

            }

            // Declared after the pager's column so the indicator draws on top of the list, centred
            // at the top.
            PullRefreshIndicator(
                isRefreshing, state, Modifier.align(Alignment.TopCenter)
            )


        }
    }

    // Keep the segmented control and the pager in sync in both directions
    LaunchedEffect(key1 = pagerState.currentPage) {
        // After a swipe from page 0 to 1, currentPage becomes 1 and the segment follows; this
        // restarts the second effect, which targets the page already shown.
        selectedFilledSegment.value = pagerState.currentPage
    }

    LaunchedEffect(key1 = selectedFilledSegment.value) {
        // Tapping segment 1 on page 0 animates to page 1; currentPage then becomes 1 and writes 1
        // back, the same value, so neither effect restarts again and the loop ends.
        pagerState.animateScrollToPage(selectedFilledSegment.value)
    }

}

@Preview
@Composable
fun SalesListTabsPreview() {
    // The ThreeTen library is initialized with the preview context before any content that may use
    // its date-time types.
    AndroidThreeTen.init(LocalContext.current)

    LPTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LPTheme.colorScheme.backgroundColors.pageBgZero)
        ) {
            // Arguments by position: no-op refresh and click handlers, not refreshing, twenty mock
            // items per tab, and a no-op load-state callback.
            SalesListTabs(
                {},
                {},
                false,
                mockOpenLazyPagingItems(
                    20
                ),
                mockCompletedLazyPagingItems(
                    20
                ),
                {}
            )
        }

    }
}
