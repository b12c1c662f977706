/*
 * Recomputes each position's total and the sale's total, and refreshes product metadata stored in
 * each position's meta string. It then updates the stored sale and returns the same instance. Meta
 * is semicolon-separated, its good_guid entry names a good, and all goods are fetched in one
 * repository call.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject

import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.repository.GoodsRepository
import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.core.tools.extentions.calculateTotalSum
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class UpdateSaleInteractor @Inject constructor(
    private val _salesRepository: SalesRepository,
    private val _goodsRepository: GoodsRepository
) {

    suspend fun execute( sale :Sale) : Sale{
        val guids = sale.positions.mapNotNull { it.meta?.split(";")?.firstOrNull { it.contains("good_guid=") }?.substringAfter("good_guid=") }.filter { it.isNotBlank() }
        val goods = _goodsRepository.listByGoodGuids(guids)
        // A position with no matching good gets an empty good_meta value. A position whose meta is
        // null ends up with an empty meta string.
        sale.positions.forEach { it.totalSum = it.calculateTotalSum() ;  val positionGoodGuid = it.meta?.split(";")?.firstOrNull { it.contains("good_guid=") }?.substringAfter("good_guid=") ; val good = goods.firstOrNull { it.guid == positionGoodGuid } ; it.meta = it.meta?.split(";")?.map { if (it.contains("good_meta")) "good_meta=${good?.meta.orEmpty()}" else it }.orEmpty().joinToString(";") }
        sale.totalSum = sale.calculateTotalSum()
        _salesRepository.update( listOf(sale))
        return sale
    }
}
