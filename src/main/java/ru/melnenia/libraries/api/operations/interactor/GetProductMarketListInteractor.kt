/*
 * Declares a suspending call that lists market products without any filter argument, typed as a
 * non-null list.
 */
package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public interface GetProductMarketListInteractor {
    public suspend operator fun invoke(): List<ProductMarket>
}
