package ru.melnenia.features.sales

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector

// Forwards every upstream page with separators inserted between its items.
class SalesViewModelHasNoLocalSalesSeparatorCollector<T>(private val collector: FlowCollector<PagingData<SaleItemBase>>, private val model: SalesViewModel) :
    FlowCollector<T> {

    /**
     * value must be a PagingData. Separators come from SalesViewModelHasNoLocalSalesTransform, which also sees a null
     * before at the start and a null after at the end.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            (value as PagingData<SaleItemBase>).insertSeparators { before, after ->
                SalesViewModelHasNoLocalSalesTransform(model)(
                    before,
                    after
                )
            }
        )
    }
}
