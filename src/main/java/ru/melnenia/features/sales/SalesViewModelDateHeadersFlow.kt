/*
 * Turns a flow of sale pages into one with date headers: collecting it collects the source flow
 * through a SalesViewModelDateHeadersCollector that wraps the caller's collector.
 */
package ru.melnenia.features.sales

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SalesViewModelDateHeadersFlow(
    private val flow: Flow<PagingData<SaleItemBase.SaleViewModel>>,
) :
    Flow<PagingData<SaleItemBase>> {
    override suspend fun collect(collector: FlowCollector<PagingData<SaleItemBase>>) {
        flow.collect(SalesViewModelDateHeadersCollector(collector = collector))
    }
}
