/*
 * Replaces each transaction reference of a payment part with a loaded copy, read first from the
 * local repository and, when that gives null, from the server request, whose result is stored
 * locally. The same payment part is changed in place and returned.
 */
package ru.melnenia.core.interactors.paymentparts

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.core.repository.TransactionsRepository
import ru.melnenia.core.services.synchronization.base.ApiReadRequest
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class LoadTransactionsForPaymentPartInteractor @Inject constructor(
    private val transactionsRepository: TransactionsRepository,
    private val transactionsReadRequest: ApiReadRequest.TransactionsRequest
) {
    suspend fun execute(paymentPart: PaymentPart): PaymentPart {
        if (paymentPart.transactions == null) {
            paymentPart.transactions = null
        } else {
            // List order is kept; references resolve one at a time, each on the IO dispatcher.
            paymentPart.transactions = paymentPart.transactions!!.map {
                readTransactionByReference(it)
            }
        }

        return paymentPart
    }

    private suspend fun <T: ITransactionBase> readTransactionByReference(reference: Reference<T>): Reference<T> {
        return withContext(Dispatchers.IO) {
            // Any failure while loading keeps the original reference
            try {
                transactionsRepository.read(reference.guid) as Reference<T>?
                    ?: transactionsReadRequest.read(reference.guid).also {
                        // The server result is saved as a server copy so the next read finds it
                        // locally; listOfNotNull gives an empty list for null.
                        transactionsRepository.saveServerCopyOfEntity(listOfNotNull(it))
                    } as Reference<T>
            } catch (ex: Throwable) {
                reference
            }
        }
    }
}
