/*
 * Four operation kinds; Gson reads and writes each as its SerializedName string, for example
 * BUY_REFUND as "buy_refund".
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

enum class OperationType {
    @SerializedName("payment")
    PAYMENT,

    @SerializedName("refund")
    REFUND,

    @SerializedName("buy")
    BUY,

    @SerializedName("buy_refund")
    BUY_REFUND
}
