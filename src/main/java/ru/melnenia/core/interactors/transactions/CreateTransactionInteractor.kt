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
        // The argument must also implement ILifeCycleAware; otherwise this cast throws
        // ClassCastException and nothing is stored.
        _transactionsRepository.create(bankTransaction as ILifeCycleAware)
    }
}
