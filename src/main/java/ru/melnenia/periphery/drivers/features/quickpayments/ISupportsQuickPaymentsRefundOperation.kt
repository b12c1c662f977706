/*
 * Adds refunds: given the original QPTransaction, an amount and a request GUID, the terminal
 * returns a separate QPTransaction for the refund, and metadata is optional.
 */
package ru.melnenia.periphery.drivers.features.quickpayments

import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.models.quickpayments.QPTransaction

interface ISupportsQuickPaymentsRefundOperation : IQuickPaymentsTerminal {
    suspend fun refundForQuickPaymentsTransaction(
        primaryTransaction: QPTransaction,
        amount: Long,
        requestGuid: String,
        metadata: Map<String, String>? = null
    ): QPTransaction
}
