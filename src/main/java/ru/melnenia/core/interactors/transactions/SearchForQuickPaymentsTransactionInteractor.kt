/*
 * Looks up at most one quick payments transaction by terminal guid and transaction id through the
 * repository alone. Unlike GetQuickPaymentsTransactionInteractor, it never contacts the server or
 * needs a current organization.
 */
package ru.melnenia.core.interactors.transactions

import javax.inject.Inject
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.core.repository.TransactionsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SearchForQuickPaymentsTransactionInteractor @Inject constructor(
    private val _transactionsRepository: TransactionsRepository
) {
    suspend fun execute(terminalGuid: String,
                        transactionId: String
    ): QuickPaymentsTransaction? {
        // Null when nothing matches.
        return _transactionsRepository.searchForQuickPaymentsTransaction(
            terminalGuid,
            transactionId
        )
    }
}
