/*
 * Same four operation names and strings as OperationType, plus four correction kinds, each mapped
 * by Gson to its SerializedName string.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

enum class OperationTypeFfd12 {
    @SerializedName("payment")
    PAYMENT,

    @SerializedName("refund")
    REFUND,

    @SerializedName("buy")
    BUY,

    @SerializedName("buy_refund")
    BUY_REFUND,

    /**
     * The correction values exist only in this enum, so under Gson's default enum handling a
     * string such as "sell_correction" read into OperationType yields null.
     */
    @SerializedName("sell_correction")
    SELL_CORRECTION,

    @SerializedName("sell_return_correction")
    SELL_RETURN_CORRECTION,

    @SerializedName("buy_correction")
    BUY_CORRECTION,

    @SerializedName("buy_return_correction")
    BUY_RETURN_CORRECTION
}
