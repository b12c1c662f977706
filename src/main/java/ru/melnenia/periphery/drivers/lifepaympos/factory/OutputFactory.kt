/*
 * Converts a successful SDK Transaction, together with the RequestParameters that started it, into
 * a PTTransaction. The transaction type is mapped back to PTEOperations, the registration time is
 * parsed or replaced by the current time, and the PAN is masked. The request's attributes are
 * carried over with the operation number appended, so a later InputFactory.create can use this
 * result as its primary transaction.
 */
package ru.melnenia.periphery.drivers.lifepaympos.factory

import java.util.Calendar

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.mpossdk.Transaction
import ru.melnenia.mpossdk.TransactionStatus
import ru.melnenia.mpossdk.TransactionType
import ru.melnenia.periphery.drivers.lifepaympos.RequestParameters
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

class OutputFactory {

    @Suppress("UseIfInsteadOfWhen")
    fun createPTTransaction(
        params: RequestParameters,
        transaction: Transaction,
    ): PTTransaction {
        // error throws IllegalStateException, so any non-success status aborts the conversion.
        if (transaction.transactionStatus != TransactionStatus.SUCCESS) {
            error("Фабрика может создавать только успешные транзакции.")
        }

        // This is the reverse of the mapping in InputFactory.create.
        val operationType = when (transaction.transactionType) {
            TransactionType.PAYMENT -> PTEOperations.PAYMENT
            TransactionType.REFUND -> PTEOperations.REFUND
            TransactionType.CANCELLATION -> PTEOperations.CANCELLATION
        }

        return PTTransaction(
            operation = operationType,
            terminalId = transaction.termId ?: error("Отсутствует terminal id."),
            amount = transaction.amount,
            currencyCode = params.currency,
            registeredAt = mapDateTime(transaction.registeredAt),
            authorizationCode = transaction.authorizationCode,
            referenceRetrievalNumber = transaction.rrn,
            emvApplicationIdentifier = transaction.aid,
            cardNumber = getMaskedCardNumber(transaction.pan),
            hostResponseCode = transaction.responseCode,
            printView = transaction.slip,
            additionalAttributes = createAdditionalAttributes(params, transaction),
            emvApplicationLabel = transaction.emvApplicationLabel,
            cardholderName = transaction.cardholderName,
        )
    }

    /**
     * An ISO zoned date-time string is parsed. A null string is replaced by the current time at
     * the device's standard offset.
     */
    private fun mapDateTime(datetime: String?): OffsetDateTime {
        return datetime?.let {
            OffsetDateTime.parse(it, DateTimeFormatter.ISO_ZONED_DATE_TIME)
        } ?: OffsetDateTime.now(getCurrentZoneId())
    }

    private fun getCurrentZoneId(): ZoneId {
        // rawOffset ignores daylight saving and is in milliseconds. For example, 10800000 ms
        // becomes 10800 s, which is UTC+03:00.
        val currentOffset = Calendar.getInstance().timeZone.rawOffset.toLong()
        val offset = ZoneOffset.ofTotalSeconds((currentOffset / 1000).toInt())
        return ZoneId.ofOffset("UTC", offset)
    }

    /**
     * A null PAN, or one outside 10 to 19 characters, yields null.
     */
    private fun getMaskedCardNumber(pan: String?): String? =
        pan
            ?.takeIf { it.length in 10..19 }
            ?.let {
                // For 10 to 13 characters, the result is always the first six characters, six
                // asterisks, then characters 6 to 9. For example, "1234567890123" becomes
                // "123456******7890".
                if (it.length <= 13) {
                    it.substring(0..5) + "*".repeat(6) + it.substring(6..9)
                } else {
                    // Longer PANs keep the first six and last four characters. For example, 16
                    // digits give six asterisks in between.
                    it.take(6) + "*".repeat(it.length - 10) + it.takeLast(4)
                }
            }

    private fun createAdditionalAttributes(
        params: RequestParameters,
        transaction: Transaction,
    ): List<PTAdditionalAttribute> =
        params.additionalAttributes.orEmpty() +
        listOf(
            PTAdditionalAttribute(
                name = AdditionalAttributeKeys.NUMBER,
                value = transaction.operationNumber.number,
            )
        )
}
