/*
 * Public suspend interface for getting the list of market product categories.
 */
package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.model.market.CategoryMarket
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface GetCategoryMarketListInteractor {
    /**
     * Возвращает список категорий товаров
     */
    suspend operator fun invoke(): List<CategoryMarket>
}
