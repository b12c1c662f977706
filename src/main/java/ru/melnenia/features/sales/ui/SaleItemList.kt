/*
 * Draws a paged sales feed as a vertically spaced lazy list and picks each row's composable from
 * the row's item subtype. It also passes the current paging load state to the caller.
 */
package ru.melnenia.features.sales.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey

import com.jakewharton.threetenabp.AndroidThreeTen

import ru.melnenia.api.models.deals.Sale
import ru.melnenia.features.sales.SaleItemBase
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun SalesList(
    salesItems: LazyPagingItems<SaleItemBase>,
    onSaleItemClick: (sale: Sale) -> Unit,
    onLoadStateChanged: (CombinedLoadStates) -> Unit,
    modifier: Modifier,
) = LazyColumn(
    modifier = modifier.fillMaxHeight(),
    verticalArrangement = Arrangement.spacedBy(
        LPTheme.sizes.size24dp,
        Alignment.Top
    )
) {
    // This reads the load state inside the list content, so the callback runs each time that
    // content is rebuilt, possibly with an unchanged state.
    onLoadStateChanged(salesItems.loadState)

    // Loaded items supply their own key and content type. Rows still loading get placeholder keys
    // from the paging library.
    items(
        count = salesItems.itemCount,
        key = salesItems.itemKey { it.key },
        contentType = salesItems.itemContentType { it.type }
    ) { index ->
        val item = salesItems[index]

        // The item is null while its page loads. Neither null nor an unchecked subtype draws
        // anything for that row.
        if (item is SaleItemBase.SaleViewModel)
            SaleItem(item, onSaleItemClick)

        if (item is SaleItemBase.SalesHeader)
            SaleItemDateHeader(saleItemUIModel = item)

        if (item is SaleItemBase.HasNoLocalSales)
            SaleItemNoLocalSales()
    }
}

@Preview
@Composable
private fun SalesItemListPreview() {
    val localContext = LocalContext.current
    // ThreeTenABP must be initialised with a Context before any date code runs in the preview.
    AndroidThreeTen.init(localContext)

    LPTheme {
    }
}
