/*
 * Flow adapter that collects the upstream flow through FilterSeparatorCollector on each
 * collection, so subscribers receive snapshots with the placeholder added.
 */
package ru.melnenia.features.sales

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterSeparatorFlow(
    private val upstream: Flow<Any?>
) : Flow<PagingData<SaleItemBase>> {
    override suspend fun collect(collector: FlowCollector<PagingData<SaleItemBase>>) {
        upstream.collect(
            FilterSeparatorCollector(collector)
        )
    }
}
