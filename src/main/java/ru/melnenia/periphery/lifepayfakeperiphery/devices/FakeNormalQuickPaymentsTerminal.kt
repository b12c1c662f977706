/*
 * Simulates a quick-payments terminal. Requesting an invoice records the amount and currency, and
 * awaiting a transaction turns that record into a completed payment with a random transaction id
 * and the current UTC time. The record is one pair of fields shared by all invoices, so awaiting
 * reports the latest request, not the invoice passed in. Refunds keep no state and copy only the
 * currency from the original transaction.
 */
package ru.melnenia.periphery.lifepayfakeperiphery.devices

import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsBaseQuickPaymentsOperations
import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsQuickPaymentsRefundOperation
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver
import ru.melnenia.periphery.lifepayfakeperiphery.NumberGenerator
import ru.melnenia.periphery.lifepayfakeperiphery.utcNow
import ru.melnenia.periphery.models.quickpayments.QPEOperations
import ru.melnenia.periphery.models.quickpayments.QPInvoice
import ru.melnenia.periphery.models.quickpayments.QPTransaction

class FakeNormalQuickPaymentsTerminal(deviceSettings: FakePeripheryDriver.DeviceSettings) :
    FakePeripheryDevice(deviceSettings), IQuickPaymentsTerminal, ISupportsBaseQuickPaymentsOperations,
    ISupportsQuickPaymentsRefundOperation {

    /**
     * These two fields hold the amount and currency of the most recent invoice request. An await
     * made before any request therefore reports 0 in RUB.
     */
    private var _lastAmount: Long = 0
    private var _lastCurrencyCode: CurrencyCodes = CurrencyCodes.RUB
    override suspend fun requestQuickPaymentsInvoice(
        amount: Long,
        currencyCode: CurrencyCodes,
        purpose: String,
        requestGuid: String,
        metadata: Map<String, String>?,
        qrTtl: Int?
    ): QPInvoice {
        _lastAmount = amount
        _lastCurrencyCode = currencyCode
        // The invoice has a fixed id, a local-clock timestamp rather than utcNow, the constant 5
        // and the caller's requestGuid. Amount and currency are kept only in the fields above.
        return QPInvoice(
            "123456789", OffsetDateTime.now(),
            5, requestGuid
        )
    }

    /**
     * The invoice argument is never read. For example, requesting 1000 RUB and then 500 USD makes
     * every later await return 500 USD. A missing terminal id throws before the transaction is
     * built.
     */
    override suspend fun awaitQuickPaymentsTransaction(invoice: QPInvoice): QPTransaction = QPTransaction(
        operation = QPEOperations.PAYMENT,
        terminalId = getQPTerminalIdOrThrow(),
        merchantId = deviceSettings.quickPaymentsTerminalSettings?.merchantId,
        transactionId = NumberGenerator.generateRandomNumber().toString(),
        registeredAt = utcNow(),
        requestedAt = utcNow(),
        amount = _lastAmount,
        currency = _lastCurrencyCode
    )


    override suspend fun refundForQuickPaymentsTransaction(
        primaryTransaction: QPTransaction,
        amount: Long,
        requestGuid: String,
        metadata: Map<String, String>?,
    ): QPTransaction {
        // The refund amount is used as given and is not compared with the primary transaction's
        // amount, so a refund can exceed the original.
        return QPTransaction(
            operation = QPEOperations.REFUND,
            terminalId = getQPTerminalIdOrThrow(),
            merchantId = deviceSettings.quickPaymentsTerminalSettings?.merchantId,
            transactionId = NumberGenerator.generateRandomNumber().toString(),
            registeredAt = utcNow(),
            requestedAt = utcNow(),
            amount = amount,
            currency = primaryTransaction.currency
        )
    }


}
