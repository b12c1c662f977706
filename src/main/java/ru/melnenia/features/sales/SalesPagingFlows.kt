package ru.melnenia.features.sales

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.Flow

/**
 * Страницы продаж с заголовками дат (см. [HeaderSeparator]).
 */
internal class SalesPagingMapFlow(private val dataFlow: Flow<PagingData<SaleItemBase.SaleViewModel>>) {
    fun toMappedFlow(): Flow<PagingData<SaleItemBase>> = HeaderSeparatorFlow(dataFlow)
}

/**
 * Страницы списка с заглушкой «нет продаж» в конце, если в списке только плашка фильтра
 * (см. [FilterSeparator]).
 */
internal class SalesPagingCachedMapFlow(private val dataFlow: Flow<PagingData<SaleItemBase>>) {
    fun toMappedFlow(): Flow<PagingData<SaleItemBase>> = FilterSeparatorFlow(dataFlow)
}

/**
 * Продажи списка с заголовком дня перед первой продажей каждого дня.
 */
internal fun PagingData<SaleItemBase.SaleViewModel>.toClassified(): PagingData<SaleItemBase> =
    insertSeparators(generator = HeaderSeparator())

/**
 * Элемент «Новая продажа» в начале списка, если продажу можно создать.
 */
internal fun PagingData<SaleItemBase>.withNewSaleItem(canAddNewSale: Boolean): PagingData<SaleItemBase> =
    if (canAddNewSale) insertHeaderItem(item = SaleItemBase.AddNewSale) else this

/**
 * Плашка фильтра: в начале списка или сразу после элемента «Новая продажа».
 */
internal fun PagingData<SaleItemBase>.withSalesFilter(salesFilter: SalesFilter): PagingData<SaleItemBase> {
    val filterEnabled = salesFilter.currentSalesFilterForState.isNotEmpty()
    return insertSeparators { before: SaleItemBase?, after: SaleItemBase? ->
        when {
            before == null && after != SaleItemBase.AddNewSale -> SaleItemBase.FilterSales(filterEnabled)
            before == SaleItemBase.AddNewSale -> SaleItemBase.FilterSales(filterEnabled)
            else -> null
        }
    }
}

/**
 * Заглушка «нет продаж», если после верхних элементов продаж нет.
 */
internal fun PagingData<SaleItemBase>.manageSeparators(canAddNewSale: Boolean): PagingData<SaleItemBase> =
    insertSeparators(generator = FilterSeparator(canAddNewSale))
