/*
 * Loads market product data by passing optional filters and a search query to
 * OperationsRepository.fetchMarketData, returning nothing.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject
import ru.melnenia.libraries.api.operations.model.market.MarketProductsFilters
import ru.melnenia.libraries.api.operations.repository.OperationsRepository

internal class FetchMarketDataInteractorImpl @Inject constructor(private val repository: OperationsRepository) : FetchMarketDataInteractor {
    override suspend operator fun invoke(filters: MarketProductsFilters?, query: String?) {
        // Null filters or query stay null here; the defaults come from the interface.
        repository.fetchMarketData(filters, query)
    }
}
