/*
 * Looks up one market product by passing the id to the injected repository and returning its
 * nullable result directly. This class adds no check, retry or fallback.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject

import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.libraries.api.operations.repository.OperationsRepository

public class GetProductMarketByIdInteractorImpl @Inject constructor(
    private val repository: OperationsRepository
) : GetProductMarketByIdInteractor {
    override suspend fun invoke(productId: Long): ProductMarket? {
        return repository.getMarketProductByIdOrNull(productId)
    }
}
