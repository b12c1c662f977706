/*
 * Declares public QR operations on a payment terminal: pay, cancel and refund, each driven by a
 * base64 QR code string. Each one is a suspend call that returns a PTTransaction. Unlike the card
 * operations, none of them takes a signature callback. A read-only flag reports whether the
 * feature is enabled.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.features.paymentterminals.models.IncompleteAutoCancellationDecisions
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

@PublicApi
interface ISupportsConsumerQrOperations : IPaymentTerminal {
	/**
	 * Read-only from outside; implementations decide how the value is computed.
	 */
	val isEnabledConsumerQr: Boolean
	
	/**
	 * qrPay has no currency parameter. Unlike its other arguments,
	 * incompleteAutoCancellationCallback has no default, so every caller must pass it, even if
	 * only as null.
	 */
	suspend fun qrPay(amount: Long,
	                  base64QrCode: String,
	                  additionalAttributes: List<PTAdditionalAttribute>? = null,
	                  selectEmvAppCallback: (suspend (appLabels: List<String>) -> Int)? = null,
	                  incompleteAutoCancellationCallback: (suspend (cardPan: String, rrn: String, operationType: PTEOperations, amount: Long, currency: CurrencyCodes, ptDateTime: OffsetDateTime) -> IncompleteAutoCancellationDecisions)?,
	                  processingStatusCallback: (suspend (status: ProcessingStatus) -> Unit)? = null,
	                  requestGuid: String? = null): PTTransaction
	
	/**
	 * qrCancel and qrRefund declare no defaults at all and require a non-null requestGuid, whereas
	 * qrPay and the card operations accept a null GUID. Kotlin callers must therefore supply every
	 * argument.
	 */
	suspend fun qrCancel(primaryTransaction: PTTransaction,
	                     amount: Long,
	                     base64QrCode: String,
	                     additionalAttributes: List<PTAdditionalAttribute>?,
	                     selectEmvAppCallback: (suspend (appLabels: List<String>) -> Int)?,
	                     incompleteAutoCancellationCallback: (suspend (cardPan: String, rrn: String, operationType: PTEOperations, amount: Long, currency: CurrencyCodes, ptDateTime: OffsetDateTime) -> IncompleteAutoCancellationDecisions)?,
	                     processingStatusCallback: (suspend (status: ProcessingStatus) -> Unit)?,
	                     requestGuid: String): PTTransaction
	
	/**
	 * qrRefund has the same signature as qrCancel, so only the function name separates a refund
	 * from a cancellation.
	 */
	suspend fun qrRefund(primaryTransaction: PTTransaction,
	                     amount: Long,
	                     base64QrCode: String,
	                     additionalAttributes: List<PTAdditionalAttribute>?,
	                     selectEmvAppCallback: (suspend (appLabels: List<String>) -> Int)?,
	                     incompleteAutoCancellationCallback: (suspend (cardPan: String, rrn: String, operationType: PTEOperations, amount: Long, currency: CurrencyCodes, ptDateTime: OffsetDateTime) -> IncompleteAutoCancellationDecisions)?,
	                     processingStatusCallback: (suspend (status: ProcessingStatus) -> Unit)?,
	                     requestGuid: String): PTTransaction
}
