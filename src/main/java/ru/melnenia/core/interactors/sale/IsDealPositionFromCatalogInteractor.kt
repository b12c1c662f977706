/*
 * Checks whether a deal position is in the goods catalog. It prefers the good guid found in meta
 * and falls back to matching name, tax and settlement subject.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject

import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.repository.GoodsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class IsDealPositionFromCatalogInteractor @Inject constructor(
    private val _goodsRepository: GoodsRepository,
) {
    suspend fun execute(position: DealPosition): Boolean {
        // position.meta = "good_guid=<guid>", поля разделены ';'
        // Приоритет поиска по guid
        val guid = position.meta?.split(";")
            ?.firstOrNull { it.contains("good_guid=") }
            ?.substringAfter("good_guid=")

        // For example, meta "a=1;good_guid=42" gives "42". A null meta, no such field or an empty
        // value uses the field match instead.
        if (guid.isNullOrBlank()) {
            return _goodsRepository.isDealPositionFromCatalog(
                position.name, position.tax, position.settlementSubject
            )
        } else {
            return _goodsRepository.isDealPositionFromCatalog(guid)
        }
    }
}
