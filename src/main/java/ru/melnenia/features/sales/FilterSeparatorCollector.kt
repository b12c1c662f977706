/*
 * Wraps a downstream collector so that each upstream paging snapshot is treated as sale items and
 * passed on with FilterSeparator's placeholder inserted.
 */
package ru.melnenia.features.sales

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector

class FilterSeparatorCollector<T>(
    private val downstream: FlowCollector<PagingData<SaleItemBase>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(
            (value as PagingData<SaleItemBase>)
                .insertSeparators(generator = FilterSeparator())
        )
    }
}
