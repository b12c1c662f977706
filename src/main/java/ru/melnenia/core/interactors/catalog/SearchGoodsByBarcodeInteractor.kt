/*
 * Finds goods by barcode and fills each one's unit of measure with the full record from the uoms
 * repository.
 */
package ru.melnenia.core.interactors.catalog

import javax.inject.Inject
import ru.melnenia.api.models.goods.Good
import ru.melnenia.core.repository.GoodsRepository
import ru.melnenia.core.repository.UomsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SearchGoodsByBarcodeInteractor @Inject constructor(
    private val _goodsRepository: GoodsRepository,
    private val _uomsRepository: UomsRepository
) {

    suspend fun execute(barcode: String?): List<Good> {
        val goods = _goodsRepository.searchGoodsByBarcode(barcode.orEmpty())
        goods.forEach {
            // One missing unit aborts the whole search with IllegalStateException, and goods
            // already filled are not returned.
            val uom = _uomsRepository.read(it.uom.guid) ?: throw IllegalStateException()
            it.uom = uom
        }
        return goods
    }
}
