/*
 * Holds the data for printing one receipt, mapped to and from snake_case JSON keys through Gson's
 * SerializedName annotations. It groups the amounts paid by each payment method, the tax system
 * and default tax, operator and company details, correction-document fields and customer
 * information. The type has no methods, so other code only builds and reads instances.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

/**
 * Only taxSystem and taxDefault must be passed when the class is built in Kotlin. Every other
 * field defaults to null, and each amount field is a nullable Double. The correction date and
 * number are plain strings, with no format checked here.
 */
data class FiscalPrintDataFfd12(
	@SerializedName("card_amount")
	val cardAmount: Double? = null,
	@SerializedName("cash_amount")
	val cashAmount: Double? = null,
	@SerializedName("prepayment_amount")
	val prepaymentAmount: Double? = null,
	@SerializedName("credit_amount")
	val creditAmount: Double? = null,
	@SerializedName("other_amount")
	val otherAmount: Double? = null,
	@SerializedName("mc_amount")
	val mcAmount: Double? = null,
	@SerializedName("tax_system")
	val taxSystem: TaxSystem,
	@SerializedName("tax_default")
	val taxDefault: Tax,
	@SerializedName("operator_name")
	val operatorName: String? = null,
	@SerializedName("operator_inn")
	val operatorInn: String? = null,
	@SerializedName("company_name")
	val companyName: String? = null,
	@SerializedName("payment_place")
	val paymentPlace: String? = null,
	@SerializedName("additional_receipt_details")
	val additionalReceiptDetails: String? = null,
	@SerializedName("sender_email")
	val senderEmail: String? = null,
	@SerializedName("additional_user_detail")
	val additionalUserDetail: AdditionalUserDetail? = null,
	@SerializedName("industry_props")
	val industryProps: IndustryProps? = null,
	@SerializedName("correction_doc_date")
	val correctionDocDate: String? = null,
	@SerializedName("correction_doc_number")
	val correctionDocNumber: String? = null,
	@SerializedName("correction_initiator")
	val correctionInitiator: ChequeCorrectionInitiator? = null,
	@SerializedName("customer_info")
	val customerInfo: CustomerInfo? = null
)
