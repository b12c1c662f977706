package ru.melnenia.core.interactors.catalog

import javax.inject.Inject
import ru.melnenia.core.repository.GoodsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SearchGoodsAndCategoriesByNameInteractor @Inject constructor(
    private val _goodsRepository: GoodsRepository
) {

    /**
     * Forwards text, offset and limit unchanged; null text searches as empty text.
     */
    suspend fun execute(text: String?, offset: Int, limit: Int): List<GoodOrCategory> {
        return _goodsRepository.searchGoodsAndCategoriesByName(text.orEmpty(), offset, limit)
    }
}
