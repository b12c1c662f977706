/*
 * Writes one bank transaction to the transactions repository by calling its server-copy save with
 * a one-element list. Nothing on the transaction is changed before it is stored.
 */
package ru.melnenia.core.interactors.fakedata

import javax.inject.Inject

import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.core.repository.TransactionsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CreateOrUpdateNonSyncableBankTransactionInteractor @Inject constructor(
    private val _transactionsRepository: TransactionsRepository
) {
    suspend fun execute(transaction: BankTransaction) {
        _transactionsRepository.saveServerCopyOfEntity(listOf(transaction))
    }
}
