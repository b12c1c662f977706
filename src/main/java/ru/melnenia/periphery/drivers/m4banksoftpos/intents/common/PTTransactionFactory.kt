/*
 * Converts a finished card operation reported by the payment app into a PTTransaction. The
 * operation type picks the PTEOperations value. The card transaction supplies ids, time, card data
 * and extra attributes, and the response result supplies the host response code and message.
 * Absent fields fall back to defaults or null.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.common

import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.CardTransaction
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.OperationType
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses.BaseResponse
import ru.melnenia.periphery.drivers.m4banksoftpos.takeNullIfBlank
import ru.melnenia.periphery.drivers.m4banksoftpos.toOffsetDateTime
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

internal class PTTransactionFactory {

    /**
     * Amount and currency come from the arguments, not the transaction; the transaction number is
     * parsed with toIntOrNull, so "00042" gives 42 while "A42" or a value beyond Int range gives
     * null; a null terminal id becomes "" and a missing date becomes the current time.
     */
    fun create(
            operationType: OperationType,
            amount: Long,
            currencyCode: CurrencyCodes,
            transaction: CardTransaction,
            result: BaseResponse.Result
    ) = PTTransaction(
            operation = when (operationType) {
                OperationType.PAYMENT -> PTEOperations.PAYMENT
                OperationType.REFUND -> PTEOperations.REFUND
                // Any OperationType other than these three makes error() throw
                // IllegalStateException.
                OperationType.REVERSAL -> PTEOperations.CANCELLATION
                else -> error("Unknown OperationType.")
            },
            merchantId = transaction.merchantName,
            terminalId = transaction.terminalId ?: "",
            number = transaction.transactionNumber?.toIntOrNull(),
            amount = amount,
            currencyCode = currencyCode,
            registeredAt = transaction.dateTime?.toOffsetDateTime() ?: OffsetDateTime.now(),
            authorizationCode = transaction.instrumentSpecificData?.authorizationCode,
            referenceRetrievalNumber = transaction.instrumentSpecificData?.rrn,
            cardNumber = transaction.instrumentSpecificData?.maskedPan,
            hostResponseCode = result.hostResponse?.code,
            hostResponseMessage = result.hostResponse?.description,
            additionalAttributes = listOfNotNull(
                    transaction.transactionNumber?.takeNullIfBlank()?.let {
                        // Each attribute is added only when takeNullIfBlank keeps its value, so
                        // the list has zero to two entries; the raw transaction number stays here
                        // even when it did not parse to an Int.
                        PTAdditionalAttribute("transactionNumber", it)
                    },
                    transaction.operationDay?.takeNullIfBlank()?.let {
                        PTAdditionalAttribute("operationDay", it)
                    }
            )
    )
}
