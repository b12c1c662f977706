/*
 * Clears all stored transactions through the repository's deleteAll. It takes no arguments and
 * suspends until the repository call finishes.
 */
package ru.melnenia.core.interactors.transactions

import javax.inject.Inject
import ru.melnenia.core.repository.TransactionsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class DeleteAllTransactionsInteractor @Inject constructor(
    private val _transactionsRepository: TransactionsRepository
) {
    suspend fun execute() {
        _transactionsRepository.deleteAll()
    }
}
