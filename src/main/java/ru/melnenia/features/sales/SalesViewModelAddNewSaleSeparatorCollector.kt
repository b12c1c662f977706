/*
 * Wraps a downstream collector so each PagingData it receives is emitted again with separators
 * from SalesViewModelCanAddNewSaleFilter. Paging calls that filter for each adjacent pair of
 * items, with null standing for the start or the end.
 */
package ru.melnenia.features.sales

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector

// Forwards every upstream page with separators inserted between its items.
class SalesViewModelAddNewSaleSeparatorCollector<T>(
    private val collector: FlowCollector<PagingData<SaleItemBase>>,
    private val model: SalesViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast checks only that the value is a PagingData, not its item type. A new filter
        // over the same model is built for each pair.
        collector.emit(
            (value as PagingData<SaleItemBase>).insertSeparators { before, after ->
                SalesViewModelCanAddNewSaleFilter(model)(
                    before,
                    after
                )
            }
        )
    }
}
