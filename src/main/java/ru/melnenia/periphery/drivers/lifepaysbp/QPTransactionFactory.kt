/*
 * Builds a QPTransaction from a local transaction and the API's successful result. The operation
 * comes from the transaction's concrete type. Amount, currency and local number come from the
 * transaction, while the terminal, merchant and timestamps come from the result. A missing
 * required field throws IllegalStateException, so a partial record is never returned.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.periphery.drivers.lifepaysbp.api.ApiSuccessfulTransaction
import ru.melnenia.periphery.models.quickpayments.QPEOperations
import ru.melnenia.periphery.models.quickpayments.QPTransaction

internal class QPTransactionFactory() {

	fun create(
		transaction: Transaction,
		result: ApiSuccessfulTransaction
	): QPTransaction {

		// Only Payment and Refund are mapped. Any other Transaction type fails here before any
		// field is read.
		val operation = when (transaction) {
			is Payment -> QPEOperations.PAYMENT
			is Refund -> QPEOperations.REFUND
			else -> throw IllegalStateException("unknown transaction type")
		}

		// The local receipt number becomes transactionId. sbpMerchantId is passed on without a
		// null check.
		val receiptLocalNumber = transaction.number ?: throw IllegalStateException("missing number")
		val fiscalNumber = result.sbpMerchantId
		val num = result.terminalId ?: throw IllegalStateException("missing terminalId")
		val amount = transaction.amount
		val currencyCode = transaction.currencyCode
		// created becomes requestedAt and completed becomes registeredAt. A missing timestamp
		// throws here, and a malformed one throws from the parse.
		val startTime = result.created?.let { mapDateTime(it) }  ?: throw IllegalStateException("missing createdAt")
		val finishTime = result.completed?.let { mapDateTime(it) }  ?: throw IllegalStateException("missing completedAt")

		return QPTransaction(
			operation = operation,
			terminalId = num,
			merchantId = fiscalNumber,
			transactionId = receiptLocalNumber,
			registeredAt = finishTime,
			requestedAt = startTime,
			amount = amount,
			currency = currencyCode
		)
	}

	/**
	 * ISO_ZONED_DATE_TIME needs an offset and accepts an optional bracketed zone ID. A timestamp
	 * without an offset throws DateTimeParseException.
	 */
	private fun mapDateTime(datetime: String): OffsetDateTime {
		return OffsetDateTime.parse(datetime, DateTimeFormatter.ISO_ZONED_DATE_TIME)
	}
}
