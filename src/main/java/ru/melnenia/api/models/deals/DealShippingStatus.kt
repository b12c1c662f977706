package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Статус отгрузки заказа. Может принимать следующие состояния:
<br/>> NotShipped - Не отгружено.
<br/>> Shipped - Отгружено.
<br/>> PartiallyShipped - Частично отгружено.
<br/>> Returned - Возвращено.
<br/>> PartiallyReturned - Частично возвращено.
 */
enum class DealShippingStatus : GSONConvertible<DealShippingStatus> {
    /**
     * These strings are the JSON values. Changing one breaks reading and writing, and Gson turns
     * an unknown value into null.
     */
    @SerializedName("NotShipped")
    NOT_SHIPPED,
    @SerializedName("Shipped")
    SHIPPED,
    @SerializedName("PartiallyShipped")
    PARTIALLY_SHIPPED,
    @SerializedName("Returned")
    RETURNED,
    @SerializedName("PartiallyReturned")
    PARTIALLY_RETURNED;

    override fun toJSON() = toJson(this)
}
