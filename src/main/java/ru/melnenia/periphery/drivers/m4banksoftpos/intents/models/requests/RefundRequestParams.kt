/*
 * Builds the parameters for a refund: credentials, the parent transaction being refunded, and an
 * optional instrument and amount.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.requests

import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.AmountData
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.Credentials
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.ParentTransaction

class RefundRequestParams (
    val credentials: Credentials,
    val operationData: OperationData
) {
    /**
     * Only parentTransaction is required. Instrument and amountData may be null.
     */
    class OperationData (
        val instrument: String?,
        val amountData: AmountData?,
        val parentTransaction: ParentTransaction
    )
}
