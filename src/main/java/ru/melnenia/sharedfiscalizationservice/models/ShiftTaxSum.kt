/*
 * Groups tax sums by operation kind, with one nullable TaxSum each for sell, buy, their refunds
 * and their corrections, under snake_case JSON keys.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

data class ShiftTaxSum(
    @SerializedName("sell")
    val sell: TaxSum?,
    @SerializedName("sell_refund")
    val sellRefund: TaxSum?,
    @SerializedName("buy")
    val buy: TaxSum?,
    @SerializedName("buy_refund")
    val buyRefund: TaxSum?,
    @SerializedName("sell_correction")
    val sellCorrection: TaxSum?,
    @SerializedName("buy_correction")
    val buyCorrection: TaxSum?
)
