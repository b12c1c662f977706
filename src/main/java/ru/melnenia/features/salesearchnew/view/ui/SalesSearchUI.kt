/*
 * Renders the sale search screen with Jetpack Compose. SalesSearchUI reads the view model's
 * LiveData and paging flow into Compose state, then passes those values and command-invoking
 * lambdas to Content, which holds no state. Content stacks a search bar above a sales area. The
 * sales area picks one of three layouts from the list status: a centered hint with an
 * online-search action, a centered hint alone, or the paged list with loading and error overlays.
 * User actions reach the view model only through the command lambdas, and the preview drives
 * Content with empty paging data.
 */
package ru.melnenia.features.salesearchnew.view.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.flow.flowOf
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.salesearchnew.SalesSearchViewModel
import ru.melnenia.features.salesearchnew.listStatusToStringResource
import ru.melnenia.features.salesearchnew.view.SaleViewModel
import ru.melnenia.features.salesearchnew.view.SalesFooter
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun SalesSearchUI(viewModel: SalesSearchViewModel) {

    // These initial values apply until the LiveData emits: an empty query, the loader shown, and
    // HAS_ITEMS, so the list layout is chosen on the first frame.
    val searchQuery by viewModel.textToSearch.observeAsState("")
    val footer by viewModel.footer.observeAsState()
    val isLoadingInitialData by viewModel.isLoadingInitialData.observeAsState(true)
    val initialError by viewModel.initialError.observeAsState()
    val listStatus by viewModel.listStatus.observeAsState(SalesSearchViewModel.ListStatus.HAS_ITEMS)

    // The collected paging items are held across recompositions, and this same instance is both
    // shown by the list and retried by the effect below.
    val salesList = viewModel.sales.collectAsLazyPagingItems()

    // The state starts at null, and it only changes when the flow emits a value different from the
    // current one.
    val retryFlow by viewModel.retry.collectAsState(null)

    Content(
        onClearQueryButtonPressed = { viewModel.clearTextToSearchCommand.execute(null) },
        onCancelButtonPressed = { viewModel.goBackCommand.execute(null) },
        searchQuery = searchQuery,
        onNewSearchQuery = { viewModel.searchQueryChangedCommand.execute(it) },
        salesItems = salesList,
        onLoadStateChanged = {
            viewModel.loadStateChangedCommand.execute(it)
        },
        onSaleItemClick = { viewModel.goToSaleCommand.execute(it) },
        footer = footer,
        listStatus = listStatus,
        onOnlineSearchClicked = {
            viewModel.checkOnlineResultsCommand.execute(null)
        },
        onRetryClicked = { viewModel.retryCommand.execute(null) },
        isLoadingInitialData = isLoadingInitialData,
        isLoadingError = initialError,
    )

    // Each new retry signal re-runs the failed page loads
    LaunchedEffect(retryFlow) {
        // This also runs once on first composition with the null key, so retry is called at
        // startup too. Two equal emissions in a row do not relaunch it.
        salesList.retry()
    }
}

@Composable
fun Content(
    onClearQueryButtonPressed: () -> Unit,
    onCancelButtonPressed: () -> Unit,
    searchQuery: String,
    onNewSearchQuery: (String) -> Unit,
    salesItems: LazyPagingItems<SaleViewModel>,
    onLoadStateChanged: (SalesSearchViewModel.LoadStateWithAdapterItemsCount) -> Unit,
    onSaleItemClick: (SaleViewModel) -> Unit,
    footer: SalesFooter?,
    listStatus: SalesSearchViewModel.ListStatus,
    onOnlineSearchClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    isLoadingInitialData: Boolean,
    isLoadingError: Throwable?,
) {
    // The inset is used as top padding so the search bar starts below the status bar.
    val statusBarInset by rememberStatusBarsInset()
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(top = statusBarInset)
    ) {
        SearchBar(
            onClearQueryButtonPressed,
            onCancelButtonPressed,
            onNewSearchQuery,
            searchQuery
        )
        // Sales is a ColumnScope extension so its branches can use weight(1f) to fill the height
        // left under the search bar.
        Sales(
            listStatus,
            salesItems,
            onSaleItemClick,
            onLoadStateChanged,
            footer,
            onOnlineSearchClicked,
            isLoadingInitialData,
            isLoadingError,
            onRetryClicked
        )
    }
}

@Composable
private fun ColumnScope.Sales(
    status: SalesSearchViewModel.ListStatus,
    salesItems: LazyPagingItems<SaleViewModel>,
    onSaleItemClick: (SaleViewModel) -> Unit,
    onLoadStateChanged: (SalesSearchViewModel.LoadStateWithAdapterItemsCount) -> Unit,
    footer: SalesFooter?,
    onOnlineSearchClicked: () -> Unit,
    isLoadingInitialData: Boolean,
    isLoadingError: Throwable?,
    onRetryClicked: () -> Unit,
) {
    when (status) {
        SalesSearchViewModel.ListStatus.HAS_NO_LOCAL_ITEMS -> {
            // If the status maps to no string resource, this branch draws nothing and takes no
            // space.
            listStatusToStringResource(status)?.let { string ->
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                    NoLocalSales(onCheckOnlineArchiveFooterPressed = onOnlineSearchClicked, hintTextResource = string)
                }
            }
        }

        // Unlike the branch above, the weighted outer column is always laid out here, even when no
        // hint string exists.
        SalesSearchViewModel.ListStatus.HAS_NO_ITEMS -> {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                listStatusToStringResource(status)?.let {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center
                    ) {
                        NoOnlineSales(hintTextResource = it)
                    }
                }
            }
        }

        else -> {
            // The Box draws its children in order, so the loader and the error block sit on top of
            // the list. If the loading flag and the error are both set, both overlays show at
            // once.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Column(modifier = Modifier.fillMaxHeight()) {
                    SalesList(
                        salesItems = salesItems,
                        onSaleItemClick = onSaleItemClick,
                        onLoadStateChanged = onLoadStateChanged,
                        saleFooter = footer,
                        modifier = Modifier.testTag(SalesSearchTestTag.SALE_LIST)
                    )
                }

                // The list stays composed under the loader, so paging and its load-state callbacks
                // keep running while this flag is true.
                if (isLoadingInitialData) {
                    Column(verticalArrangement = Arrangement.Center) {
                        LoadingItem()
                    }
                }

                // The overlay appears for any non-null throwable, and its only action is the retry
                // command.
                if (isLoadingError != null) {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Center
                    ) {
                        ErrorLoadingOnlineArchive(onRetryClicked)
                    }
                }
            }
        }
    }
}

@androidx.compose.ui.tooling.preview.Preview(
    showSystemUi = false,
    showBackground = true,
    backgroundColor = 0xFF,
    widthDp = 360,
    heightDp = 640
)
@Composable
fun SalesSearchUIPreview() {
    val context = LocalContext.current
    // This initializes ThreeTenABP inside the preview before the themed tree is drawn.
    AndroidThreeTen.init(context)
    LPTheme {
        // The preview calls Content directly with no view model. Empty paging data, HAS_ITEMS and
        // the loading flag set to true render the list layout with the loader overlay and no
        // error.
        Content(
            onClearQueryButtonPressed = {},
            onCancelButtonPressed = {},
            searchQuery = "",
            onNewSearchQuery = {},
            salesItems = flowOf(PagingData.empty<SaleViewModel>()).collectAsLazyPagingItems(),
            onLoadStateChanged = {},
            onSaleItemClick = {},
            footer = null,
            listStatus = SalesSearchViewModel.ListStatus.HAS_ITEMS,
            onOnlineSearchClicked = {},
            onRetryClicked = {},
            isLoadingInitialData = true,
            isLoadingError = null
        )
    }
}
