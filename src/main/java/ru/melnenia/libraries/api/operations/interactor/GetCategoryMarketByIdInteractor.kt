package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.model.market.CategoryMarket
import ru.melnenia.lint.annotations.PublicApi

/**
 * Throws instead of returning null when the ID is absent, so callers must handle the exception.
 */
@PublicApi
interface GetCategoryMarketByIdInteractor {
    /**
     * Возвращает категорию по её ID
     *
     * @param categoryId Идентификатор категории
     */
    suspend operator fun invoke(categoryId: Long): CategoryMarket
}
