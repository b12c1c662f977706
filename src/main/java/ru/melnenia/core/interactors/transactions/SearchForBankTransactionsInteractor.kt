/*
 * Searches one terminal's bank transactions by reference retrieval number. Offset and limit go
 * unchanged to the repository so callers can page through results. It adds no filtering, server
 * fallback or dispatcher switch; it runs in the caller's coroutine context.
 */
package ru.melnenia.core.interactors.transactions

import javax.inject.Inject
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.core.repository.TransactionsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SearchForBankTransactionsInteractor @Inject constructor(
    private val _transactionsRepository: TransactionsRepository
) {
    suspend fun execute(
        terminalGuid: String,
        referenceRetrievalNumber: String,
        offset: Int,
        limit: Int
    ): List<BankTransaction> {
        return _transactionsRepository.searchForBankTransactions(
            terminalGuid,
            referenceRetrievalNumber,
            offset,
            limit
        )
    }
}
