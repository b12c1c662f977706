/*
 * Lists nine deal statuses that Gson maps by their SerializedName labels, so renaming a constant
 * keeps the JSON unchanged but editing a label does not.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class DealStatuses(): GSONConvertible<DealStatuses>{
    @SerializedName("Opened")
    OPENED,

    @SerializedName("Reserved")
    RESERVED,

    @SerializedName("Paid")
    PAID,

    @SerializedName("Shipped")
    SHIPPED,

    @SerializedName("Delivered")
    DELIVERED,

    @SerializedName("Returned")
    RETURNED,

    @SerializedName("PartlyReturned")
    PARTLY_RETURNED,

    @SerializedName("Closed")
    CLOSED,

    /**
     * The label is spelled Canceled here, unlike Cancelled in DealState.
     */
    @SerializedName("Canceled")
    CANCELED;

    override fun toJSON(): String {
        return toJson(this)
    }
}
