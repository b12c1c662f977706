/*
 * Returns the repository's market product list unchanged. It takes no id, unlike the category and
 * subcategory variants, which narrow the same kind of data.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject

import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.libraries.api.operations.repository.OperationsRepository

public class GetProductMarketListInteractorImpl @Inject constructor(
    private val repository: OperationsRepository
) : GetProductMarketListInteractor {
    override suspend fun invoke(): List<ProductMarket> {
        return repository.getMarketProducts()
    }
}
