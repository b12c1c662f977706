/*
 * Enumerates four correction kinds, covering sell and buy with a refund variant of each.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

/**
 * Gson uses each constant's SerializedName, such as "sell_correction", rather than its Kotlin
 * name.
 */
enum class ChequeCorrectionType {
    @SerializedName("sell_correction")
    SELL_CORRECTION,

    @SerializedName("sell_refund_correction")
    SELL_REFUND_CORRECTION,

    @SerializedName("buy_correction")
    BUY_CORRECTION,

    @SerializedName("buy_refund_correction")
    BUY_REFUND_CORRECTION
}
