/*
 * Rounding modes, chosen by the JSON strings math_double_bug, math or bank.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

enum class RoundMethod {
    @SerializedName("math_double_bug")
    MATH_DOUBLE_BUG,
    @SerializedName("math")
    MATH,
    @SerializedName("bank")
    BANK
}
