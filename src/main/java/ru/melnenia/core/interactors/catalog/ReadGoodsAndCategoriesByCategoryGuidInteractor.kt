package ru.melnenia.core.interactors.catalog

import javax.inject.Inject
import ru.melnenia.core.repository.GoodsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ReadGoodsAndCategoriesByCategoryGuidInteractor @Inject constructor(
    private val _goodsRepository: GoodsRepository
) {

    /**
     * Offset and limit pass unchanged to whichever query runs.
     */
    suspend fun execute(categoryGuid: String?, offset: Int, limit: Int): List<GoodOrCategory> {
        // Falls back to the root level when no category is given or nothing was found for it
        val goodsOrCategory =
            categoryGuid?.let {
                _goodsRepository.listAliveOrderedByNameByCategoryGoodsAndCategories(
                    it,
                    offset,
                    limit
                )
            }
        // Only a null result reaches the root query; an empty list is returned as is.
        return goodsOrCategory ?: _goodsRepository.listAliveOrderedByNameRootGoodsAndCategories(
            offset,
            limit
        )
    }
}
