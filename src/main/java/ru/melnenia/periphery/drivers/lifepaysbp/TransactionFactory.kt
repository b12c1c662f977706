/*
 * Builds each stage of a payment or refund as a new object. A transaction is first inited locally,
 * then created on the server with the server's number (and payload for payments), then marked
 * successful with a QPTransaction result. Each later stage copies requestId, uuid, created and the
 * other fields from the previous stage and sets only its own new fields, so callers must pass in
 * the previous stage's object. Only RUB is accepted at the inited stage; any other currency throws
 * the error built by Errors.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import java.util.UUID
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.CommonQuickPaymentsException
import ru.melnenia.periphery.drivers.lifepaysbp.api.PaymentApi
import ru.melnenia.periphery.drivers.lifepaysbp.api.RefundApi
import ru.melnenia.periphery.models.quickpayments.QPTransaction

internal class TransactionFactory(
    private val _errors: Errors
) {

    /**
     * Gives the payment a fresh random uuid and the current wall-clock time. number, payload and
     * result stay null until later stages.
     */
    @Throws(CommonQuickPaymentsException::class)
    fun buildInitedPayment(
        requestId: String,
        amount: Long,
        currencyCode: CurrencyCodes,
        metadata: Map<String, String>?,
        qrTtl: Int?,
        purpose: String?
    ): Payment {
        if (currencyCode != CurrencyCodes.RUB) {
            throw _errors.currencyCodeNotSupported(currencyCode)
        }
        return Payment(
            requestId = requestId,
            uuid = UUID.randomUUID().toString(),
            created = System.currentTimeMillis(),
            amount = amount,
            currencyCode = currencyCode,
            number = null,
            metadata = metadata,
            result = null,
            payload = null,
            qrTtl = qrTtl,
            purpose = purpose
        )
    }

    /**
     * Throws IllegalStateException if the server's number or payload is null or blank. result is
     * set to null here, whatever the input held.
     */
    fun buildCreatedOnServerPayment(
        payment: Payment,
        apiPayment: PaymentApi.Payment
    ): Payment {
        return Payment(
            requestId = payment.requestId,
            uuid = payment.uuid,
            created = payment.created,
            amount = payment.amount,
            currencyCode = payment.currencyCode,
            number = apiPayment.number.extract("number"),
            metadata = payment.metadata,
            result = null,
            payload = apiPayment.getPayload().extract("payload"),
            qrTtl = payment.qrTtl,
            purpose = payment.purpose
        )
    }

    /**
     * Keeps number and payload from the created stage and sets qpTransaction as the result.
     */
    fun buildSuccessfulPayment(
        payment: Payment,
        qpTransaction: QPTransaction
    ): Payment {
        return Payment(
            requestId = payment.requestId,
            uuid = payment.uuid,
            created = payment.created,
            amount = payment.amount,
            currencyCode = payment.currencyCode,
            number = payment.number,
            metadata = payment.metadata,
            result = qpTransaction,
            payload = payment.payload,
            qrTtl = payment.qrTtl,
            purpose = payment.purpose
        )
    }

    /**
     * The currency is taken from the primary transaction, not from a parameter. paymentNumber is
     * set to that transaction's transactionId, which links the refund to its payment.
     */
    @Throws(CommonQuickPaymentsException::class)
    fun buildInitedRefund(
        requestId: String,
        primaryTransaction: QPTransaction,
        amount: Long,
        metadata: Map<String, String>?
    ): Refund {
        if (primaryTransaction.currency != CurrencyCodes.RUB) {
            throw _errors.currencyCodeNotSupported(primaryTransaction.currency)
        }
        return Refund(
            requestId = requestId,
            uuid = UUID.randomUUID().toString(),
            created = System.currentTimeMillis(),
            amount = amount,
            currencyCode = primaryTransaction.currency,
            number = null,
            metadata = metadata,
            result = null,
            paymentNumber = primaryTransaction.transactionId
        )
    }

    /**
     * Throws IllegalStateException if the server's number is null or blank. result is reset to
     * null.
     */
    fun buildCreatedOnServerRefund(
        refund: Refund,
        apiRefund: RefundApi.Refund
    ): Refund {
        return Refund(
            requestId = refund.requestId,
            uuid = refund.uuid,
            created = refund.created,
            amount = refund.amount,
            currencyCode = refund.currencyCode,
            number = apiRefund.number.extract("number"),
            metadata = refund.metadata,
            result = null,
            paymentNumber = refund.paymentNumber
        )
    }

    /**
     * Keeps the server number from the created stage and sets qpTransaction as the result.
     */
    fun buildSuccessfulRefund(
        refund: Refund,
        qpTransaction: QPTransaction
    ): Refund {
        return Refund(
            requestId = refund.requestId,
            uuid = refund.uuid,
            created = refund.created,
            amount = refund.amount,
            currencyCode = refund.currencyCode,
            number = refund.number,
            metadata = refund.metadata,
            result = qpTransaction,
            paymentNumber = refund.paymentNumber
        )
    }

    /**
     * Returns the string only when it is non-null and not blank. Otherwise it throws
     * IllegalStateException naming the field; for example, "  " with name "number" fails.
     */
    private fun String?.extract(name: String): String {
        return (this?.takeIf { it.isNotBlank() }) ?: throw IllegalStateException("Сервер не прислал поле $name.")
    }
}
