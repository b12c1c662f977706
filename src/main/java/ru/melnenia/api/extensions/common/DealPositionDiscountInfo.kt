/*
 * Describes the discount on one deal position: its identifier, the original sale price as a Long
 * and an optional DiscountAmount. Instances are compared and hashed by value over all three
 * fields.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class DealPositionDiscountInfo(
    @SerializedName("deal_position_guid")
    var dealPositionGuid: String,

    @SerializedName("original_sale_price_value")
    var originalSalePriceValue: Long,

    @SerializedName("sale_price_discount")
    var salePriceDiscount: DiscountAmount?
) : GSONConvertible<DealPositionDiscountInfo> {

    override fun toJSON() = toJson(this)

    // equals() | hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DealPositionDiscountInfo

        if (dealPositionGuid != other.dealPositionGuid) return false
        if (originalSalePriceValue != other.originalSalePriceValue) return false
        if (salePriceDiscount != other.salePriceDiscount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dealPositionGuid.hashCode()
        result = 31 * result + originalSalePriceValue.hashCode()
        // A null discount contributes 0, so two infos without discounts hash alike when their
        // identifier and price match.
        result = 31 * result + (salePriceDiscount?.hashCode() ?: 0)
        return result
    }
}
