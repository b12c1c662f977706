package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

/**
 * Расширение, устанавливающее дополнительную информацию о скидках для каждой продажи.
 *
 */
@PublicApi
class DiscountsSaleExtension(
    /**
     * Версия расширения.
     */
    version: String,

    /**
     * Информация о скидках для каждой товарной позиции,
     * либо null, если отсутствуют скидки на уровне товарных позиций.
     */
    @SerializedName("deal_position_discounts")
    var dealPositionDiscounts: List<DealPositionDiscountInfo>?,

    /**
     * Процент скидки на сумму всего платежа (в процентах), либо null, если отсутствует.
     */
    @SerializedName("sale_discount_percentage")
    var saleDiscountPercentage: Byte?
) : ExtensionBase(version), GSONConvertible<DiscountsSaleExtension> {

    /**
     * This shares its descriptor and version with DiscountsOutletExtension. Only the class and its
     * fields distinguish a sale extension.
     */
    companion object {
        const val GROUP_DESCRIPTOR = "discounts"
        const val VERSION = "1.0"
    }

    override fun toJSON() = toJson(this)

    // equals() | hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as DiscountsSaleExtension

        // List equality depends on order, so the same positions in another order compare unequal.
        // A null list and an empty list also differ.
        if (dealPositionDiscounts != other.dealPositionDiscounts) return false
        if (saleDiscountPercentage != other.saleDiscountPercentage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null list hashes as 0 and an empty list as 1, keeping them distinct as equals does. A
        // null percentage also hashes as 0.
        result = 31 * result + (dealPositionDiscounts?.hashCode() ?: 0)
        result = 31 * result + (saleDiscountPercentage?.hashCode() ?: 0)
        return result
    }
}
