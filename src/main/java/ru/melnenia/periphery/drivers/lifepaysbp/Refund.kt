/*
 * A refund record: the common Transaction fields plus the required number of the payment being
 * refunded. QPTransactionFactory maps this type to a REFUND operation.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.models.quickpayments.QPTransaction

internal class Refund(
	override val requestId: String,
	override val uuid: String,
	override val created: Long,
	override val amount: Long,
	override val currencyCode: CurrencyCodes,
	override val number: String?,
	override val metadata: Map<String, String>?,
	override val result: QPTransaction?,
	val paymentNumber: String
) : Transaction
