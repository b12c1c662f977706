/*
 * Holds deal-level settlement location and printable header and footer lines as a Gson-mapped
 * model, with value equality over all three fields and JSON output through the shared toJson
 * extension.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class AdditionalDealAttributes(
        @SerializedName("settlement_location")
        var settlementLocation: String?,
        @SerializedName("printable_header")
        var printableHeader: List<String>?,
        @SerializedName("printable_footer")
        var printableFooter: List<String>?
) : GSONConvertible<AdditionalDealAttributes> {
    override fun toJSON() = toJson(this)

    /**
     * An exact class match is required, so a subclass instance never equals this one; header and
     * footer lists compare element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AdditionalDealAttributes

        if (settlementLocation != other.settlementLocation) return false
        if (printableHeader != other.printableHeader) return false
        if (printableFooter != other.printableFooter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = settlementLocation?.hashCode() ?: 0
        result = 31 * result + (printableHeader?.hashCode() ?: 0)
        result = 31 * result + (printableFooter?.hashCode() ?: 0)
        return result
    }
}
