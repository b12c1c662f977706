/*
 * Fetches market products for a category by passing the id straight to the injected repository.
 * Nothing is filtered, sorted or cached here, so order and emptiness come from the repository.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject

import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.libraries.api.operations.repository.OperationsRepository

public class GetProductMarketListByCategoryIdInteractorImpl @Inject constructor(
    private val repository: OperationsRepository
) : GetProductMarketListByCategoryIdInteractor {
    override suspend fun invoke(categoryId: Long): List<ProductMarket> {
        return repository.getMarketProductsByCategoryId(categoryId)
    }
}
