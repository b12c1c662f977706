package ru.melnenia.features.sales

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * This variant needs no view model, because separators come from SalesViewModelHasNoLocalSalesTransform alone.
 */
class SalesViewModelHasNoLocalSalesSeparatorFlow(
    private val upstream: Flow<PagingData<SaleItemBase>>
) : Flow<PagingData<SaleItemBase>> {

    override suspend fun collect(collector: FlowCollector<PagingData<SaleItemBase>>) = upstream.collect(
        SalesViewModelHasNoLocalSalesSeparatorCollector<PagingData<SaleItemBase>>(
            collector
        )
    )
}
