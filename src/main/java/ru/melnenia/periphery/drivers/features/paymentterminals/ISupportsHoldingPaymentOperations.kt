/*
 * Declares the hold capability of a payment terminal. preauthorize reserves an amount in a given
 * currency. confirmPreauthorize or cancelPreauthorize then act on a primary transaction, such as
 * the one preauthorize returned. All three are suspend functions that return a PTTransaction and
 * accept the same optional hooks, each defaulting to null: extra attributes, on-screen signature
 * capture, EMV application choice, a decision for incomplete operations, progress reporting and a
 * request GUID. Extending IPaymentTerminal makes every implementation a payment terminal too.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals

import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.features.paymentterminals.models.IncompleteAutoCancellationDecisions
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * Холдирование. Предавторизация, подтверждение предавторизации, отмена предавторизации.
 */
interface ISupportsHoldingPaymentOperations : IPaymentTerminal {
    /**
     * Suspends until the operation finishes and yields the resulting transaction. The signature
     * callback hands back bytes or null. The EMV callback receives the supported application names
     * and returns an Int choosing among them. requestGuid is the same kind of key that
     * getTransactionByRequestGuid looks transactions up by.
     */
    suspend fun preauthorize(amount: Long, currency: CurrencyCodes,
                             additionalAttributes: List<PTAdditionalAttribute>? = null,
                             signOnScreenCallback: (suspend () -> ByteArray?)? = null,
                             selectEmvAppCallback: (suspend (supportedAppNames: List<String>) -> Int)? = null,
                             incompleteAutoCancellationCallback: (suspend (driverId: String, shortName: String, operation: PTEOperations, amount: Long, currency: CurrencyCodes, effectiveDate: OffsetDateTime) -> IncompleteAutoCancellationDecisions)? = null,
                             processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)? = null,
                             requestGuid: String? = null
    ): PTTransaction

    /**
     * Unlike preauthorize, it takes no currency, so besides the callbacks only the primary
     * transaction and an amount are passed.
     */
    suspend fun confirmPreauthorize(primaryTransaction: PTTransaction, amount: Long,
                                    additionalAttributes: List<PTAdditionalAttribute>? = null,
                                    signOnScreenCallback: (suspend () -> ByteArray?)? = null,
                                    selectEmvAppCallback: (suspend (supportedAppNames: List<String>) -> Int)? = null,
                                    incompleteAutoCancellationCallback: (suspend (driverId: String, shortName: String, operation: PTEOperations, amount: Long, currency: CurrencyCodes, effectiveDate: OffsetDateTime) -> IncompleteAutoCancellationDecisions)? = null,
                                    processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)? = null,
                                    requestGuid: String? = null
    ): PTTransaction

    /**
     * Has the same parameters as confirmPreauthorize, so callers can switch between confirming and
     * cancelling a hold without reshaping the call.
     */
    suspend fun cancelPreauthorize(primaryTransaction: PTTransaction, amount: Long,
                                   additionalAttributes: List<PTAdditionalAttribute>? = null,
                                   signOnScreenCallback: (suspend () -> ByteArray?)? = null,
                                   selectEmvAppCallback: (suspend (supportedAppNames: List<String>) -> Int)? = null,
                                   incompleteAutoCancellationCallback: (suspend (driverId: String, shortName: String, operation: PTEOperations, amount: Long, currency: CurrencyCodes, effectiveDate: OffsetDateTime) -> IncompleteAutoCancellationDecisions)? = null,
                                   processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)? = null,
                                   requestGuid: String? = null
    ): PTTransaction
}
