package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

/**
 * Размер скидки: в процентах или в копейках, в зависимости от типа.
 */
@PublicApi
class DiscountAmount(
    /**
     * Тип скидки.
     */
    @SerializedName("type")
    var type: DiscountAmountType,

    /**
     * Значение скидки: процент для PERCENTAGE, сумма в копейках для ABSOLUTE.
     */
    @SerializedName("amount")
    var amount: Long
) : GSONConvertible<DiscountAmount> {

    override fun toJSON() = toJson(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DiscountAmount

        if (type != other.type) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }
}
