/*
 * Builds the parameters for cancelling a transaction: credentials plus the parent transaction that
 * the cancel refers to.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.requests

import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.Credentials
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.ParentTransaction

class CancelRequestParams (
    val credentials: Credentials,
    val operationData: OperationData
) {
    /**
     * Unlike the refund data, no amount or instrument can be given here, only the required
     * parentTransaction.
     */
    class OperationData(
        val parentTransaction: ParentTransaction
    )
}
