/*
 * Kinds of payment part, each written and read by Gson as the string in its SerializedName.
 */
package ru.melnenia.api.models.deals.operations.money

import com.google.gson.annotations.SerializedName

enum class PaymentPartType {
    @SerializedName("CashPaymentPart")
    CashPaymentPart,

    @SerializedName("CardPaymentPart")
    CardPaymentPart,

    @SerializedName("CashlessPaymentPart")
    CashlessPaymentPart,

    /**
     * The wire name is QuickPaymentPaymentPart, not the constant's name, so JSON must carry that
     * exact string.
     */
    @SerializedName("QuickPaymentPaymentPart")
    QuickPaymentPart,

    @SerializedName("BNPLPaymentPart")
    BNPLPaymentPart,

    @SerializedName("LinkPaymentPart")
    LinkPaymentPart
}
