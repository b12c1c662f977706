/*
 * Lists the quick-payment operation kinds, each carrying a numeric code, and renders them to JSON.
 */
package ru.melnenia.periphery.models.quickpayments

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class QPEOperations(val code: Int) : GSONConvertible<QPEOperations> {
    /**
     * Payment
     */
    @SerializedName("Payment")
    PAYMENT(1),

    /**
     * Refund
     */
    @SerializedName("Refund")
    REFUND(3);

    override fun toJSON(): String =
        toJson(this)
}
