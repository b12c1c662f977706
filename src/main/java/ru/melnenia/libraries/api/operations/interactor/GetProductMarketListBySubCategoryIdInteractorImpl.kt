/*
 * Fetches market products for a subcategory by passing the id straight to the injected repository.
 * This mirrors the category variant but calls a separate repository method, so the two lookups can
 * differ only there.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject

import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.libraries.api.operations.repository.OperationsRepository

public class GetProductMarketListBySubCategoryIdInteractorImpl @Inject constructor(
    private val repository: OperationsRepository
) : GetProductMarketListBySubCategoryIdInteractor {
    override suspend fun invoke(subCategoryId: Long): List<ProductMarket> {
        return repository.getMarketProductsBySubCategoryId(subCategoryId)
    }
}
