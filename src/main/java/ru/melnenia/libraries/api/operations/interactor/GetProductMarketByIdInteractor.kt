/*
 * Declares a suspending lookup of a single market product by its Long id, with a nullable result.
 */
package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public interface GetProductMarketByIdInteractor {
    public suspend operator fun invoke(productId: Long): ProductMarket?
}
