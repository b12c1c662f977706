/*
 * Stores one transaction of any ITransactionBase type by passing it to the transactions
 * repository's create, suspending until that call returns.
 */
package ru.melnenia.core.interactors.transactions

import javax.inject.Inject
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.core.repository.TransactionsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CreateTransactionInteractor @Inject constructor(
    private val _transactionsRepository: TransactionsRepository
) {
    suspend fun execute(bankTransaction: ITransactionBase) {
        _transactionsRepository.create(bankTransaction)
    }
}
