/*
 * Finds one category by id in the full list from OperationsRepository.getMarketCategories.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject
import ru.melnenia.libraries.api.operations.model.market.CategoryMarket
import ru.melnenia.libraries.api.operations.repository.OperationsRepository

internal class GetCategoryMarketByIdInteractorImpl @Inject constructor(private val repository: OperationsRepository) : GetCategoryMarketByIdInteractor {
    override suspend operator fun invoke(categoryId: Long): CategoryMarket {
        // For example, asking for id 7 against categories 1 and 2 throws NoSuchElementException;
        // with duplicate ids, the earliest one wins.
        return repository.getMarketCategories().first { it.id == categoryId }
    }
}
