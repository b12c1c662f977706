/*
 * Lists the categories under a given parent, or the root categories when no guid is passed, in the
 * name order returned by the repository. Each category is paired with its goods count plus its
 * nested-category count.
 */
package ru.melnenia.core.interactors.catalog

import javax.inject.Inject
import ru.melnenia.core.repository.GoodsCategoriesRepository
import ru.melnenia.core.repository.GoodsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public class ReadCategoriesWithCountInteractor @Inject constructor(
    private val _goodsRepository: GoodsRepository,
    private val _goodsCategoriesRepository: GoodsCategoriesRepository,
) {
    public suspend fun execute(categoryGuid: String? = null): List<GoodsCategoryWithCount> {
        val categories = if (categoryGuid != null) {
            _goodsCategoriesRepository.listForParentOrderedByNameAsc(categoryGuid)
        } else {
            _goodsCategoriesRepository.listForRootOrderedByNameAsc()
        }

        // Each category makes two further count queries, so n categories cost 2n calls after the
        // listing. An empty listing returns an empty list.
        return categories.map { category ->
            GoodsCategoryWithCount(
                category = category,
                count = _goodsRepository.countGoodsForCategory(category.guid) +
                    _goodsCategoriesRepository.countNestedCategoriesForCategory(category.guid)
            )
        }
    }
}
