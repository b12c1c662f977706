package ru.melnenia.features.sales

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Separators come from SalesViewModelHasNoLocalSalesTransform, which asks the model whether a new sale can be added.
 */
class SalesViewModelHasNoLocalSalesSeparatorFlow(
    private val upstream: Flow<PagingData<SaleItemBase>>,
    private val model: SalesViewModel
) : Flow<PagingData<SaleItemBase>> {

    override suspend fun collect(collector: FlowCollector<PagingData<SaleItemBase>>) = upstream.collect(
        SalesViewModelHasNoLocalSalesSeparatorCollector<PagingData<SaleItemBase>>(
            collector,
            model
        )
    )
}
