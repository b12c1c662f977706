/*
 * Declares a suspending query for the market products under one subcategory id, typed as a
 * non-null list.
 */
package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public interface GetProductMarketListBySubCategoryIdInteractor {
    public suspend operator fun invoke(subCategoryId: Long): List<ProductMarket>
}
