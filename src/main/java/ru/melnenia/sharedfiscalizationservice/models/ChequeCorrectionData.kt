/*
 * Holds a cheque correction's fields as Gson reads and writes them, with each property bound to a
 * snake_case JSON key. Only initiator, description, docDate and docNumber have no defaults, so
 * Kotlin callers must pass them. The payment amounts, tax settings and party details default to
 * null and can be left out.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

data class ChequeCorrectionData (
    @SerializedName("initiator") val initiator: ChequeCorrectionInitiator,
    @SerializedName("description") val description: String?,
    @SerializedName("doc_date") val docDate: String,
    @SerializedName("doc_number") val docNumber: String,
    @SerializedName("card_amount") val cardAmount: Double? = null,
    @SerializedName("cash_amount") val cashAmount: Double? = null,
    @SerializedName("prepayment_amount") val prepaymentAmount: Double? = null,
    @SerializedName("credit_amount") val creditAmount: Double? = null,
    @SerializedName("other_amount") val otherAmount: Double? = null,
    @SerializedName("mc_amount") val mcAmount: Double? = null,
    @SerializedName("tax_system") val taxSystem: TaxSystem? = null,
    @SerializedName("tax_list") val taxList: List<TaxData>? = null,
    @SerializedName("tax_default") val taxDefault: Tax? = null,
    @SerializedName("tax") val tax: Tax? = null,
    @SerializedName("operator_name") val operatorName: String? = null,
    @SerializedName("operator_inn") val operatorInn: String? = null,
    @SerializedName("customer_name") val customerName: String? = null,
    @SerializedName("customer_inn") var customerInn: String? = null,
    @SerializedName("payment_place") val paymentPlace: String? = null,
    @SerializedName("additional_receipt_details") val additionalReceiptDetails: String? = null,
    @SerializedName("company_name") val companyName: String? = null
)
