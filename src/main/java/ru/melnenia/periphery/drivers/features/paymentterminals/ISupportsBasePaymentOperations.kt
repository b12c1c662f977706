/*
 * Declares the pay and refund operations a payment terminal offers, both suspend calls that return
 * a PTTransaction and are declared to throw CommonPaymentTerminalException. Besides the amount,
 * each call takes optional hooks: one captures a signature as bytes, one picks an EMV application
 * from a list of labels, one decides about incomplete auto-cancellation, and one receives progress
 * statuses.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.models.IncompleteAutoCancellationDecisions
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

interface ISupportsBasePaymentOperations : IPaymentTerminal {
	
	@Throws(CommonPaymentTerminalException::class)
	suspend fun pay(amount: Long,
	                currency: CurrencyCodes,
	                additionalAttributes: List<PTAdditionalAttribute>? = null,
	                signOnScreenCallback: (suspend () -> ByteArray)? = null,
	                selectEmvAppCallback: (suspend (appLabels: List<String>) -> Int)? = null,
	                incompleteAutoCancellationCallback: (suspend (cardPan: String, rrn: String, operationType: PTEOperations, amount: Long, currency: CurrencyCodes, ptDateTime: OffsetDateTime) -> IncompleteAutoCancellationDecisions)? = null,
	                processingStatusCallback: (suspend (status: ProcessingStatus) -> Unit)? = null,
	                requestGuid: String? = null): PTTransaction
	
	/**
	 * Refund has no currency parameter, unlike pay. It receives the primary transaction and a
	 * separate amount, with the same null-defaulted callbacks and request GUID.
	 */
	@Throws(CommonPaymentTerminalException::class)
	suspend fun refund(primaryTransaction: PTTransaction,
	                   amount: Long,
	                   additionalAttributes: List<PTAdditionalAttribute>? = null,
	                   signOnScreenCallback: (suspend () -> ByteArray)? = null,
	                   selectEmvAppCallback: (suspend (appLabels: List<String>) -> Int)? = null,
	                   incompleteAutoCancellationCallback: (suspend (cardPan: String, rrn: String, operationType: PTEOperations, amount: Long, currency: CurrencyCodes, ptDateTime: OffsetDateTime) -> IncompleteAutoCancellationDecisions)? = null,
	                   processingStatusCallback: (suspend (status: ProcessingStatus) -> Unit)? = null,
	                   requestGuid: String? = null): PTTransaction
}
