/*
 * Builds the sales list screen. SalesUI reads the refresh flag, filter count and create-button
 * availability from SalesViewModelNew and collects two paged lists, open and completed. It passes
 * these, with callbacks that run the view model's commands, into the stateless Content, which
 * stacks the navigation bar, title bar and tabbed lists. Errors travel the other way: a coroutine
 * collects the view model's notification flow, turns each notification into a localized message
 * and shows it through the notification scaffold state. SalesUIPreview gives Content a fixed paged
 * list so the layout renders without a view model.
 */
package ru.melnenia.features.sales.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.flow.flowOf
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.features.sales.R
import ru.melnenia.features.sales.SaleItemBase
import ru.melnenia.features.sales.SalesViewModelNew
import ru.melnenia.uikit.notification.NotificationPurpose
import ru.melnenia.uikit.notification.NotificationScaffold
import ru.melnenia.uikit.notification.NotificationVisibleInfo
import ru.melnenia.uikit.notification.rememberNotificationScaffoldState
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun SalesUI(salesViewModel: SalesViewModelNew) {
    Column(
        modifier = Modifier.statusBarsPadding()
    ) {
        // The initial value is true, so the first frame shows the refreshing state until the
        // LiveData emits.
        val isRefreshing: Boolean by salesViewModel.isRefreshing.observeAsState(initial = true)
        val createSaleButtonIsAvailable: Boolean by salesViewModel.canCreateSalesStateFlow.collectAsStateWithLifecycle()
        // The initial value is 0 until the first emission, so the navigation bar first receives a
        // count of zero.
        val filterCount: Int by salesViewModel.filterCount.observeAsState(initial = 0)
        // Holds the scaffold's measured height in dp. It stays Dp.Unspecified until the first size
        // change, then gets pixels converted with the current density.
        var rootComposableHeight by remember { mutableStateOf(Dp.Unspecified) }
        val density = LocalDensity.current
        val context = LocalContext.current
        val notificationScaffoldState = rememberNotificationScaffoldState()
        val statusBarHeight by rememberStatusBarsInset()
        // rememberUpdatedState keeps the notification offset in step with the inset. For example,
        // a 24dp status bar inset plus size16dp gives a 40dp offset, and it is passed as
        // notificationTopOffset despite its name.
        val bottomMargin by rememberUpdatedState(newValue = statusBarHeight + LPTheme.sizes.size16dp)
        NotificationScaffold(
            state = notificationScaffoldState,
            modifier = Modifier.onSizeChanged { rootComposableHeight = with(density) { it.height.toDp() } },
            notificationTopOffset = bottomMargin,
        ) {
            // Both paged lists are collected inside the scaffold content, and each tab's list
            // loads and pages on its own.
            val salesItemsOpen: LazyPagingItems<SaleItemBase> = salesViewModel.itemsOpen.collectAsLazyPagingItems()
            val salesItemsCompleted = salesViewModel.itemsCompleted.collectAsLazyPagingItems()
            Content(
                onBackPressed = { salesViewModel.goBackCommand.execute() },
                onSearchPressed = { salesViewModel.openSearchCommand.execute() },
                onButtonCreateClick = { salesViewModel.goToNewSaleCommand.execute(null) },
                onFilterClick = salesViewModel.goToFilterCommand::execute,
                onRefresh = { salesViewModel.synchronizeCommand.execute() },
                filterCount = filterCount,
                onSaleItemClick = { salesViewModel.goToSaleCommand.execute(it) },
                isRefreshing = isRefreshing,
                salesItemsOpen = salesItemsOpen,
                salesItemsCompleted = salesItemsCompleted,
                onLoadStateChanged = { salesViewModel.loadStateChangedCommand.execute(it) },
                createSaleButtonIsAvailable = createSaleButtonIsAvailable,
            )
        }
        // Keyed on Unit, the collection starts once when SalesUI enters composition and is
        // cancelled when it leaves; recomposition does not restart it.
        LaunchedEffect(key1 = Unit) {
            salesViewModel.notificationFlow.collect { notification ->
                val message: String = when (notification) {
                    is SalesViewModelNew.Notification.UnsuccessfulLoad -> {
                        // A null or blank message from the load failure falls back to the generic
                        // unknown-error string, so the user never sees an empty notification.
                        notification.message.takeUnless { it.isNullOrBlank() } ?: context.getString(R.string.common_unknown_error_message)
                    }

                    SalesViewModelNew.Notification.UnsupportedSaleSession -> {
                        context.getString(R.string.sales_unsupported_sale_session_error_message)
                    }

                    is SalesViewModelNew.Notification.UnsuccessfulSynchronization -> {
                        // Applies the same null-or-blank fallback, then inserts the result into
                        // the synchronization error format, so the sync failure text always
                        // carries a reason.
                        val errorMessage = notification.message.takeUnless { it.isNullOrBlank() } ?: context.getString(R.string.common_unknown_error_message)
                        context.getString(R.string.sales_sync_error_format, errorMessage)
                    }
                }
                // Every notification kind is shown with the Error purpose and a null second
                // argument.
                notificationScaffoldState.show(NotificationVisibleInfo(message, null, NotificationPurpose.Error))
            }
        }
    }
}

/**
 * Stateless layout: every piece of state and every event arrives as a parameter, which lets the
 * preview drive it with fixed data and empty lambdas.
 */
@Composable
fun Content(
    onBackPressed: () -> Unit,
    onSearchPressed: () -> Unit,
    onButtonCreateClick: () -> Unit,
    onFilterClick: () -> Unit,
    onRefresh: () -> Unit,
    filterCount: Int,
    onSaleItemClick: (Sale) -> Unit,
    isRefreshing: Boolean,
    salesItemsOpen: LazyPagingItems<SaleItemBase>,
    salesItemsCompleted: LazyPagingItems<SaleItemBase>,
    onLoadStateChanged: (CombinedLoadStates) -> Unit,
    createSaleButtonIsAvailable: Boolean,
) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
    ) {
        NavigationBar(onBackPressed, onSearchPressed, onFilterClick, filterCount)
        TitleSalesBar(onButtonCreateClick, createSaleButtonIsAvailable)
        SalesListTabs(
            onRefresh = onRefresh,
            onSaleItemClick = onSaleItemClick,
            isRefreshing = isRefreshing,
            salesItemsOpen = salesItemsOpen,
            salesItemsCompleted = salesItemsCompleted,
            onLoadStateChanged = onLoadStateChanged
        )
    }
}


@Preview(showBackground = false)
@Composable
fun SalesUIPreview() {
    val context = LocalContext.current
    // ThreeTenABP must be initialized with a context before its time-zone data is used, and the
    // preview has no application startup to do it.
    AndroidThreeTen.init(context)
    // A single flow of one PagingData mixes year headers and sale items. The same LazyPagingItems
    // instance feeds both tabs.
    val salesItems = flowOf(
        PagingData.from(
            listOf(
                salesHeaderItemForPreview(2024),
                salesItemForPreview("saleGuid1"),
                salesItemForPreview("saleGuid2"),
                salesItemForPreview("saleGuid3"),
                salesHeaderItemForPreview(2023),
                salesItemForPreview("saleGuid4")
            )
        )
    ).collectAsLazyPagingItems()
    LPTheme {
        Content(
            onBackPressed = {},
            onSearchPressed = {},
            onButtonCreateClick = {},
            onFilterClick = {},
            onRefresh = {},
            filterCount = 1,
            onSaleItemClick = {},
            isRefreshing = false,
            salesItemsOpen = salesItems,
            salesItemsCompleted = salesItems,
            onLoadStateChanged = {},
            createSaleButtonIsAvailable = true,
        )
    }
}
