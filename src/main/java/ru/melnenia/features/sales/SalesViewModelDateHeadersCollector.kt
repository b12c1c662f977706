/*
 * Passes each page of sales to the wrapped collector after Paging's insertSeparators has added
 * header items between neighbouring sales. Each header holds the opening time of the sale that
 * follows it.
 */
package ru.melnenia.features.sales

import androidx.paging.PagingData
import androidx.paging.insertSeparators

import kotlinx.coroutines.flow.FlowCollector

import ru.melnenia.core.tools.extentions.toDayMonthYear

class SalesViewModelDateHeadersCollector (
    private val collector: FlowCollector<PagingData<SaleItemBase>>,
) : FlowCollector<PagingData<SaleItemBase.SaleViewModel>> {
    override suspend fun emit(value: PagingData<SaleItemBase.SaleViewModel>) {
        collector.emit(value.insertSeparators { previousModel, currentModel ->
            when {
                // No header is added after the last sale.
                currentModel == null -> null

                previousModel == null -> {
                    SaleItemBase.SalesHeader(
                        date = currentModel.sale.openedAt,
                    )
                }

                // Sales are compared by toDayMonthYear(), so two sales opened on the same day
                // share one header, and a sale from another day starts a new one.
                previousModel.sale.openedAt.toDayMonthYear() != currentModel.sale.openedAt.toDayMonthYear() -> {
                    SaleItemBase.SalesHeader(
                        date = currentModel.sale.openedAt,
                    )
                }

                else -> null
            }
        })
    }
}
