/*
 * Returns a page of goods from either one category or the root level.
 */
package ru.melnenia.core.interactors.catalog

import javax.inject.Inject
import ru.melnenia.api.models.goods.Good
import ru.melnenia.core.repository.GoodsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ReadGoodsInteractor @Inject constructor(
    private val _goodsRepository: GoodsRepository
) {

    suspend fun execute(categoryGuid: String? = null, offset: Int, limit: Int): List<Good> {
        // A null categoryGuid, the default, or a null category result falls back to root goods
        // with the same offset and limit.
        return categoryGuid?.let {
            _goodsRepository.listAliveOrderedByNameByCategory(it, offset, limit)
        } ?: _goodsRepository.listAliveOrderedByNameRootGoods(offset, limit)
    }
}
