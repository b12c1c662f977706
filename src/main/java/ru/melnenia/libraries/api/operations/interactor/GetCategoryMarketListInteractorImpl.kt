/*
 * Returns the repository's category list as is, with no filtering or sorting;
 * GetCategoryMarketByIdInteractorImpl searches this same list.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject
import ru.melnenia.libraries.api.operations.model.market.CategoryMarket
import ru.melnenia.libraries.api.operations.repository.OperationsRepository

internal class GetCategoryMarketListInteractorImpl @Inject constructor(private val repository: OperationsRepository) : GetCategoryMarketListInteractor {
    override suspend operator fun invoke(): List<CategoryMarket> {
        return repository.getMarketCategories()
    }
}
