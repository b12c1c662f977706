/*
 * Builds fixed, single-page paging data for Compose previews. Each function wraps a list of count
 * items in a one-value flow and collects it as LazyPagingItems.
 */
package ru.melnenia.features.sales.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf
import ru.melnenia.features.sales.SaleItemBase

/**
 * Открытые продажи для превью вкладок: count элементов из [salesItemForPreview].
 */
@Composable
internal fun mockOpenLazyPagingItems(count: Int): LazyPagingItems<SaleItemBase> =
    remember(count) {
        // remember(count) keeps the same flow across recompositions while count is unchanged. For
        // count 3 the guids are open0, open1 and open2, and a negative count makes List throw.
        flowOf(PagingData.from(List<SaleItemBase>(count) { salesItemForPreview(saleGuid = "open$it") }))
    }.collectAsLazyPagingItems()

/**
 * Завершённые продажи для превью вкладок: count элементов из [salesItemForPreview].
 */
@Composable
internal fun mockCompletedLazyPagingItems(count: Int): LazyPagingItems<SaleItemBase> =
    remember(count) {
        flowOf(PagingData.from(List<SaleItemBase>(count) { salesItemForPreview(saleGuid = "completed$it") }))
    }.collectAsLazyPagingItems()
