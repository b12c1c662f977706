/*
 * Declares a suspending lookup of one market subcategory by id. Its non-null result type leaves no
 * null case for an unknown id.
 */
package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.model.market.SubcategoryMarket
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public interface GetSubcategoryMarketByIdInteractor {
    public suspend operator fun invoke(subcategoryId: Long): SubcategoryMarket
}
