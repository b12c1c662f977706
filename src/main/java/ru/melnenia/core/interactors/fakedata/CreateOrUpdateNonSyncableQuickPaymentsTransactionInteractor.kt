/*
 * Stores one quick payments transaction through the same transactions repository and server-copy
 * save used for bank transactions, wrapped in a one-element list.
 */
package ru.melnenia.core.interactors.fakedata

import javax.inject.Inject

import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.core.repository.TransactionsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CreateOrUpdateNonSyncableQuickPaymentsTransactionInteractor @Inject constructor(
    private val _transactionsRepository: TransactionsRepository
) {
    suspend fun execute(transaction: QuickPaymentsTransaction) {
        _transactionsRepository.saveServerCopyOfEntity(listOf(transaction))
    }
}
