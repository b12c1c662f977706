/*
 * Loads one good by guid and swaps its unit of measure for the full record read by that unit's
 * guid.
 */
package ru.melnenia.core.interactors.catalog

import javax.inject.Inject
import ru.melnenia.api.models.goods.Good
import ru.melnenia.core.repository.GoodsRepository
import ru.melnenia.core.repository.UomsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ReadGoodInteractor @Inject constructor(
    private val _goodsRepository: GoodsRepository,
    private val _uomsRepository: UomsRepository
) {
    suspend fun execute(guid: String?): Good {
        // A null guid and a missing good both end in IllegalStateException.
        val good = guid?.let { _goodsRepository.read(it) } ?: throw IllegalStateException()
        val uom = _uomsRepository.read(good.uom.guid) ?: throw IllegalStateException()
        good.uom = uom
        return good
    }
}
