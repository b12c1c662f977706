/*
 * Looks up one goods category by guid and turns an absent result into an exception instead of a
 * null.
 */
package ru.melnenia.core.interactors.catalog

import javax.inject.Inject
import ru.melnenia.api.models.goods.GoodsCategory
import ru.melnenia.core.repository.GoodsCategoriesRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ReadGoodsCategoryInteractor @Inject constructor(
    private val _goodsCategoriesRepository: GoodsCategoriesRepository
) {

    /**
     * Throws IllegalStateException when nothing matches; a null guid matches nothing.
     */
    suspend fun execute(categoryGuid: String?): GoodsCategory {
        // The repository is not queried at all when the guid is null.
        return categoryGuid?.let { _goodsCategoriesRepository.read(it) } ?: throw IllegalStateException()
    }
}
