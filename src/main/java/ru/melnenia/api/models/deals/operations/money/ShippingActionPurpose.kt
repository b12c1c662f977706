/*
 * Records how much of one deal position a shipping action covers, with optional marking
 * attributes. The guid and position reference go to SalePurpose along with this class's token, and
 * equality adds quantity and marking attributes to the base comparison.
 */
package ru.melnenia.api.models.deals.operations.money

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.MarkingAttributes
import ru.melnenia.api.models.deals.operations.SalePurpose
import ru.melnenia.common.extensions.toJson

/**
 * position has no default and must always be given; guid and markingAttributes default to null.
 */
class ShippingActionPurpose(@SerializedName("quantity")
                            var quantity: Double,
                            @SerializedName("marking_attributes")
                            var markingAttributes: MarkingAttributes? = null,
                            guid: String? = null,
                            position: Reference<DealPosition>
) : SalePurpose<ShippingActionPurpose>(guid = guid, position = position, clazz = ShippingActionPurpose::class.java) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ShippingActionPurpose

        // quantity is a Double compared exactly, so values that differ only by rounding make two
        // purposes unequal, such as 0.1 + 0.2 against 0.3.
        if (quantity != other.quantity) return false
        if (markingAttributes != other.markingAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // quantity hashes through Double.hashCode, and markingAttributes adds 0 when null.
        result = 31 * result + quantity.hashCode()
        result = 31 * result + (markingAttributes?.hashCode() ?: 0)
        return result
    }

    /**
     * Serializes this purpose through the shared toJson extension, overriding the base class's
     * toJSON.
     */
    override fun toJSON(): String = toJson(this)
}
