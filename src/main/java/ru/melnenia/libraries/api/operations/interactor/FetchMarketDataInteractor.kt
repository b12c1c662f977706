package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.model.market.MarketProductsFilters
import ru.melnenia.lint.annotations.PublicApi

/**
 * Both arguments default to null, so invoke() with no arguments is a valid call.
 */
@PublicApi
interface FetchMarketDataInteractor {
    /**
     * Загружает данные о товарах
     *
     * @param filters Кортеж с выбранными фильтрами
     */
    suspend operator fun invoke(filters: MarketProductsFilters? = null, query: String? = null)
}
