/*
 * Searches goods whose name matches the given text, passing the text and the offset and limit
 * paging values straight to the goods repository.
 */
package ru.melnenia.core.interactors.catalog

import javax.inject.Inject

import ru.melnenia.api.models.goods.Good
import ru.melnenia.core.repository.GoodsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SearchGoodsByNameInteractor @Inject constructor(
    private val _goodsRepository: GoodsRepository
) {
    suspend fun execute(text: String, offset: Int, limit: Int): List<Good> {
        return _goodsRepository.searchGoodsByName(text, offset, limit)
    }
}
