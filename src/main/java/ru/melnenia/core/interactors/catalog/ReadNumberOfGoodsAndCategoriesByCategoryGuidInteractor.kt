/*
 * Counts goods and categories under a category guid by handing the guid, null included, straight
 * to the goods repository.
 */
package ru.melnenia.core.interactors.catalog

import javax.inject.Inject
import ru.melnenia.core.repository.GoodsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ReadNumberOfGoodsAndCategoriesByCategoryGuidInteractor @Inject constructor(private val _goodsRepository: GoodsRepository) {

    suspend fun execute(categoryGuid: String?): Int =
        _goodsRepository.getNumberOfGoodsAndCategoriesByCategoryGuid(categoryGuid)
}
