/*
 * Discount kinds that Gson reads and writes as lowercase strings.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

enum class DiscountType {
    @SerializedName("amount")
    AMOUNT,

    @SerializedName("percent")
    PERCENT
}
