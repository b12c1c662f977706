/*
 * Finds a subcategory by loading every market category from the injected repository and searching
 * their nested subcategory lists in order.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject

import ru.melnenia.libraries.api.operations.model.market.SubcategoryMarket
import ru.melnenia.libraries.api.operations.repository.OperationsRepository

public class GetSubcategoryMarketByIdInteractorImpl @Inject constructor(
    private val repository: OperationsRepository
): GetSubcategoryMarketByIdInteractor {
    override suspend fun invoke(subcategoryId: Long): SubcategoryMarket {
        // firstNotNullOf returns the first match or throws NoSuchElementException; for id 7 with
        // categories A (subcategories null) and B ([5, 7]), A yields null and B yields 7.
        return repository.getMarketCategories()
            .firstNotNullOf { category -> category.subcategories?.firstOrNull { it.id == subcategoryId } }
    }
}
