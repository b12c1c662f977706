/*
 * Shows paged sales as a vertical list with one footer row after them and reports paging load
 * state to the caller. SalesList passes load states and item count to onLoadStateChanged, forwards
 * item clicks, and always appends the footer.
 */
package ru.melnenia.features.salesearchnew.view.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey

import com.jakewharton.threetenabp.AndroidThreeTen

import ru.melnenia.features.salesearchnew.SalesSearchViewModel
import ru.melnenia.features.salesearchnew.view.SaleViewModel
import ru.melnenia.features.salesearchnew.view.SalesFooter
import ru.melnenia.uikit.theme.LPTheme

/**
 * Lazy list keys must be unique, so this must never equal a sale's uniqueKey.
 */
private const val FOOTER_KEY = "FOOTER_KEY"

@Composable
internal fun SalesList(
    salesItems: LazyPagingItems<SaleViewModel>,
    onSaleItemClick: (SaleViewModel) -> Unit,
    onLoadStateChanged: (SalesSearchViewModel.LoadStateWithAdapterItemsCount) -> Unit,
    saleFooter: SalesFooter?,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(top = LPTheme.sizes.size24dp),
        verticalArrangement = Arrangement.spacedBy(LPTheme.sizes.size24dp, Alignment.Top)
    ) {
        // Called from the list-building lambda, not an effect, so it fires each time that lambda
        // is re-run.
        onLoadStateChanged(
            SalesSearchViewModel.LoadStateWithAdapterItemsCount(
                combinedLoadStates = salesItems.loadState,
                adapterItemCount = salesItems.itemCount
            )
        )

        // Keys from uniqueKey keep item identity across page loads; content types let rows of the
        // same type reuse composition.
        items(
            count = salesItems.itemCount,
            key = salesItems.itemKey { it.uniqueKey },
            contentType = salesItems.itemContentType { it.type }
        ) { index ->
            val model = salesItems[index]
            // Indexing also signals access to paging; null means a placeholder whose data isn't
            // loaded yet, and nothing is drawn for it.
            if (model != null) {
                SaleItem(
                    saleItemUIModel = model,
                    onSaleItemClick = onSaleItemClick
                )
            }
        }

        // Added even when saleFooter is null; the null is passed straight to Footer.
        item(key = FOOTER_KEY) {
            Footer(footer = saleFooter)
        }
    }
}

@Suppress("UnusedPrivateMember")
@Composable
private fun SalesItemListPreview() {
    // Time-zone data for threetenbp must be loaded before any OffsetDateTime use in the preview.
    AndroidThreeTen.init(LocalContext.current)
    LPTheme {
    }
}
