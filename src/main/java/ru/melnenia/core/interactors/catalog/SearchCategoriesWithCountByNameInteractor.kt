/*
 * Finds categories by name and pairs each with a combined count of its goods and nested
 * categories. Each match costs two more repository calls, made one after another.
 */
package ru.melnenia.core.interactors.catalog

import javax.inject.Inject
import ru.melnenia.core.repository.GoodsCategoriesRepository
import ru.melnenia.core.repository.GoodsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SearchCategoriesWithCountByNameInteractor @Inject constructor(
    private val _goodsRepository: GoodsRepository,
    private val _goodsCategoriesRepository: GoodsCategoriesRepository
) {

    suspend fun execute(text: String?): List<GoodsCategoryWithCount> {
        // Null text is searched as empty text.
        val categories = _goodsCategoriesRepository.searchCategoryBy(text.orEmpty())
        return categories.map { category ->
            val goodsCount = _goodsRepository.countGoodsForCategory(category.guid)
            val nestedCategoriesCount =
                _goodsCategoriesRepository.countNestedCategoriesForCategory(category.guid)
            // Example: 4 goods and 2 nested categories give a count of 6.
            GoodsCategoryWithCount(category, goodsCount + nestedCategoriesCount)
        }
    }
}
