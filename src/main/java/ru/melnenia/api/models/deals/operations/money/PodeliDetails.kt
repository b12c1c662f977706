/*
 * Holds the order identifier for a BNPL payment part under the JSON key order_id, built on
 * ModelBase with its own class token.
 */
package ru.melnenia.api.models.deals.operations.money

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ModelBase
import ru.melnenia.common.extensions.toJson

class PodeliDetails(@SerializedName("order_id")
                    var orderId: String) : ModelBase<PodeliDetails>(PodeliDetails::class.java) {
    /**
     * Serializes this object through the shared toJson extension.
     */
    override fun toJSON(): String = toJson(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Equality also requires the ModelBase comparison to succeed, and hashCode starts from the
        // base hash to match.
        if (!super.equals(other)) return false

        other as PodeliDetails

        if (orderId != other.orderId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + orderId.hashCode()
        return result
    }
}
