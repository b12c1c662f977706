/*
 * Declares a suspending query for the market products of one category id, with a non-null list
 * result.
 */
package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public interface GetProductMarketListByCategoryIdInteractor {
    public suspend operator fun invoke(categoryId: Long): List<ProductMarket>
}
