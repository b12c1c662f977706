/*
 * Names four kinds of sale session. Gson reads and writes each constant by its SerializedName
 * string, never by the enum constant name.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

enum class SaleSessionType constructor() {
    @SerializedName("DirectSaleSession")
    DIRECT_SALE_SESSION,
    @SerializedName("DirectCorrectionSaleSession")
    DIRECT_CORRECTION_SALE_SESSION,
    @SerializedName("ReversalSaleSession")
    REVERSAL_SALE_SESSION,
    @SerializedName("ReversalCorrectionSaleSession")
    REVERSAL_CORRECTION_SALE_SESSION
}
