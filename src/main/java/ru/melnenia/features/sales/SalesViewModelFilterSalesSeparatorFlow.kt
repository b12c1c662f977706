/*
 * Wraps an upstream paging flow so that its pages reach each collector with filter-sales
 * separators inserted. Nothing runs until collect is called, and the work is repeated for each
 * collection.
 */
package ru.melnenia.features.sales

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SalesViewModelFilterSalesSeparatorFlow(
    private val upstream: Flow<PagingData<SaleItemBase>>,
    private val model: SalesViewModel
) : Flow<PagingData<SaleItemBase>> {

    /**
     * The call suspends until upstream completes, and every upstream page passes through one
     * wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<SaleItemBase>>) = upstream.collect(
        SalesViewModelFilterSalesSeparatorCollector<PagingData<SaleItemBase>>(
            collector,
            model
        )
    )
}
