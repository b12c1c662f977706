/*
 * Wraps a downstream collector so that each upstream snapshot is treated as sale rows, given date
 * headers by HeaderSeparator and passed on as SaleItemBase data.
 */
package ru.melnenia.features.sales

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector

class HeaderSeparatorCollector<T>(
    private val downstream: FlowCollector<PagingData<SaleItemBase>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(
            (value as PagingData<SaleItemBase.SaleViewModel>)
                .insertSeparators(generator = HeaderSeparator()) as PagingData<SaleItemBase>
        )
    }
}
