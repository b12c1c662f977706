/*
 * Describes a two-step quick-payment flow for a terminal: request an invoice for an amount, then
 * suspend until the transaction for that invoice completes.
 */
package ru.melnenia.periphery.drivers.features.quickpayments

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.CommonQuickPaymentsException
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.UnknownResultQuickPaymentsException
import ru.melnenia.periphery.models.quickpayments.QPInvoice
import ru.melnenia.periphery.models.quickpayments.QPTransaction

interface ISupportsBaseQuickPaymentsOperations : IQuickPaymentsTerminal {
    /**
     * Returns the invoice that must later be passed to awaitQuickPaymentsTransaction; metadata and
     * qrTtl default to null when omitted.
     */
    suspend fun requestQuickPaymentsInvoice(
        amount: Long,
        currencyCode: CurrencyCodes,
        purpose: String,
        requestGuid: String,
        metadata: Map<String, String>? = null,
        qrTtl: Int? = null
    ): QPInvoice

    /**
     * Kotlin does not check these exceptions, so the annotation mainly informs Java callers.
     */
    @Throws(
        CommonQuickPaymentsException::class,
        UnknownResultQuickPaymentsException::class
    )
    suspend fun awaitQuickPaymentsTransaction(invoice: QPInvoice): QPTransaction
}
