package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null; callers must check each sum before doing arithmetic. Because all parameters have defaults,
 * Kotlin also generates a no-argument constructor. The JSON key for agent_phone is "agentPhone",
 * unlike the snake_case keys used elsewhere, so a mapper that derives keys from property names
 * would not match it.
 */
data class FiscalPrintData(
	/**
	 * Общий чек
	 *
	 * **amount** - Сумма итога чека
	 *
	 */
	@SerializedName("amount")
	val amount: Double? = null,
	/**
	 * Общий чек
	 *
	 * **card_amount** - Сумма безналичных расчетов в чеке
	 *
	 */
	@SerializedName("card_amount")
	val cardAmount: Double? = null,
	/**
	 * Общий чек
	 *
	 * **cash_amount** - Сумма наличных расчетов в чеке
	 *
	 */
	@SerializedName("cash_amount")
	val cashAmount: Double? = null,
	/**
	 * Общий чек
	 *
	 * **prepayment_amount** - Сумма предоплаты (зачет аванса и (или) предыдущих платежей) в чеке
	 *
	 */
	@SerializedName("prepayment_amount")
	val prepaymentAmount: Double? = null,
	/**
	 * Общий чек
	 *
	 * **credit_amount** - Сумма постоплаты в чеке
	 *
	 */
	@SerializedName("credit_amount")
	val creditAmount: Double? = null,
	/**
	 * Общий чек
	 *
	 * **other_amount** - Другая сумма в чеке (встречное предоставление)
	 *
	 */
	@SerializedName("other_amount")
	val otherAmount: Double? = null,
	/**
	 * Ключевые параметры
	 *
	 * **mc_amount** - Сумма мобильного безаналичного платежа в чеке
	 *
	 */
	@SerializedName("mc_amount")
	val mcAmount: Double? = null,
	@SerializedName("tax_system")
	val taxSystem: TaxSystem? = null,
	/**
	 * Агент
	 *
	 * **agent_sum** - Сумма, удерживаемая агентом
	 *
	 */
	@SerializedName("agent_sum")
	val agentSum: Double? = null,
	/**
	 * Агент
	 *
	 * **agentPhone** - Телефон платежного агента
	 *
	 */
	@SerializedName("agentPhone")
	val agent_phone: String? = null,
	/**
	 * Поставщик
	 *
	 * **supplier_name** - Наименование поставщика
	 *
	 */
	@SerializedName("supplier_name")
	val supplierName: String? = null,
	/**
	 * Поставщик
	 *
	 * **supplier_inn** - ИНН Поставщика
	 *
	 */
	@SerializedName("supplier_inn")
	val supplierInn: String? = null,
	/**
	 * Поставщик
	 *
	 * **supplier_phone** - Телефон Поставщика
	 *
	 */
	@SerializedName("supplier_phone")
	val supplierPhone: String? = null,
	/**
	 * Поставщик
	 *
	 * **supplier_address** - Адрес поставщика
	 *
	 */
	@SerializedName("supplier_address")
	val supplierAddress: String? = null,
	/**
	 * Агент
	 *
	 * **agent** - Признак явного указания банковского платежного агента
	 *
	 * 0 - нет
	 *
	 * 1 - да
	 *
	 */
	@SerializedName("agent")
	val agent: Byte? = null,
	/**
	 * Общий чек
	 *
	 * **payment_place** - адрес места расчетов в чеке.
	 */
	@SerializedName("payment_place")
	val paymentPlace: String? = null,
	/**
	 * Общий чек
	 *
	 * **tax_default** - Значение тега налога по умолчанию
	 *
	 */
	@SerializedName("tax_default")
	val taxDefault: Tax? = null,
	/**
	 * Общий чек
	 *
	 * **company_name** - Наименование организации или фамилия, имя кассира в чеке
	 *
	 */
	@SerializedName("company_name")
	val companyName: String? = null,
	/**
	 * Общий чек
	 *
	 * **operator_name** - Операционист.
	 *
	 */
	@SerializedName("operator_name")
	val operator_name: String? = null,
	/**
	 * Общий чек
	 *
	 * **operator_inn** - ИНН оператора
	 *
	 */
	@SerializedName("operator_inn")
	val operatorInn: String? = null,
	/**
	 * Ключевые параметры
	 *
	 * **customer_name** - Наименование покупателя (клиента)
	 *
	 */
	@SerializedName("customer_name")
	val customerName: String? = null,
	/**
	 * Ключевые параметры
	 *
	 * **customer_inn** - ИНН покупателя (клиента)
	 *
	 */
	@SerializedName("customer_inn")
	val customerInn: String? = null,
	/**
	 * Общий чек
	 *
	 * **additional_receipt_details** - Дополнительная информация в чеке
	 *
	 */
	@SerializedName("additional_receipt_details")
	val additionalReceiptDetails: String? = null,
	/**
	 * **sender_email** - email отправителя чека
	 *
	 */
	@SerializedName("sender_email")
	val senderEmail: String? = null,
	@SerializedName("additional_user_detail")
	val additionalUserDetail: AdditionalUserDetail? = null,
	/**
	 * Общий чек
	 *
	 * **vat_default** - Значение тега НДС по умолчанию
	 *
	 */
	@SerializedName("vat_default")
	val vatDefault: Double? = null,
) {
	// The mapping crosses names: mcAmount fills PaymentTypesAmount.cardAmount, while this class's
	// cardAmount fills PaymentTypesAmount.mcAmount. Renaming either side on the basis of matching names would move
	// sums between payment types. The other four sums pass across one to one. A null sum stays
	// null and is never replaced by zero.
	fun extractPaymentTypesAmount(): PaymentTypesAmount = PaymentTypesAmount(
		cardAmount = mcAmount,
		mcAmount = cardAmount,
		cashAmount = cashAmount, prepaymentAmount = prepaymentAmount, creditAmount = creditAmount,
		otherAmount = otherAmount
	)
}
