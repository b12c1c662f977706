/*
 * A payment record: the common Transaction fields plus a nullable payload, QR lifetime and
 * purpose. QPTransactionFactory maps this type to a PAYMENT operation.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.models.quickpayments.QPTransaction

internal class Payment(
	override val requestId: String,
	override val uuid: String,
	override val created: Long,
	override val amount: Long,
	override val currencyCode: CurrencyCodes,
	override val number: String?,
	override val metadata: Map<String, String>?,
	override val result: QPTransaction?,
	val payload: String?,
	val qrTtl: Int?,
	val purpose: String?
) : Transaction
