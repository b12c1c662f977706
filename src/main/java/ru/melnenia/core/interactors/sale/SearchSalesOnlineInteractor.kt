/*
 * Searches sales together with their sessions through the repository and returns one page. The
 * call runs on the IO dispatcher, and the page token, null by default, is passed through
 * unchanged.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melnenia.api.client.models.Page
import ru.melnenia.core.repository.SaleWithSessions
import ru.melnenia.core.repository.SaleWithSessionsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SearchSalesOnlineInteractor @Inject constructor(
    private val saleWithSessionsRepository: SaleWithSessionsRepository
) {

    suspend fun execute(
        query: String,
        nextPageToken: String? = null
    ): Page<SaleWithSessions> = withContext(Dispatchers.IO) {
        saleWithSessionsRepository.search(query, nextPageToken)
    }
}
