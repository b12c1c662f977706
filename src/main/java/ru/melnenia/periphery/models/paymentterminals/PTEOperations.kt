/*
 * Lists the operations a payment terminal can perform, each with a numeric code from 1 to 7.
 */
package ru.melnenia.periphery.models.paymentterminals

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class PTEOperations(val code: Int) : GSONConvertible<PTEOperations> {
    @SerializedName("Payment")
    PAYMENT(1),
    @SerializedName("Cancellation")
    CANCELLATION(2),
    @SerializedName("Refund")
    REFUND(3),
    @SerializedName("Rollback")
    ROLLBACK(4),
    @SerializedName("Preauthorize")
    PREAUTHORIZE(5),
    @SerializedName("ConfirmPreauthorized")
    CONFIRM_PREAUTHORIZED(6),
    @SerializedName("CancelPreauthorize")
    CANCEL_PREAUTHORIZE(7);

    override fun toJSON(): String = toJson(this)
}
