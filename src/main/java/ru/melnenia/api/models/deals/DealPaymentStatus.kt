package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Статус оплаты заказа. Может принимать следующие состояния:
<br/>> NotPaid - Не оплачено.
<br/>> Paid - Оплачено.
<br/>> PartiallyPaid - Частично оплачено.
<br/>> Refunded - Возвращено.
<br/>> PartiallyRefunded - Частично возвращено.
 */
enum class DealPaymentStatus : GSONConvertible<DealPaymentStatus> {
    /**
     * These strings are the JSON values. Changing one breaks reading and writing, and Gson turns
     * an unknown value into null.
     */
    @SerializedName("NotPaid")
    NOT_PAID,
    @SerializedName("Paid")
    PAID,
    @SerializedName("PartiallyPaid")
    PARTIALLY_PAID,
    @SerializedName("Refunded")
    REFUNDED,
    @SerializedName("PartiallyRefunded")
    PARTIALLY_REFUNDED;

    override fun toJSON() = toJson(this)
}
