/*
 * Carries an optional extra attribute and raw additional data for closing a shift. cashierName and
 * cashierInn are plain constructor arguments passed on to FCParamsBase rather than stored here,
 * and equality and hashing start from that base before adding the two local fields.
 */
package ru.melnenia.periphery.models.fiscalregistrars.input

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class FCCloseShiftParams @JvmOverloads constructor(
    @SerializedName("additional_attribute")
    var additionalAttribute: String? = null,

    @SerializedName("additional_data")
    var additionalData: ByteArray? = null,

    cashierName: String? = null,
    cashierInn: String? = null

) : FCParamsBase(cashierName, cashierInn), GSONConvertible<FCCloseShiftParams> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FCCloseShiftParams

        if (additionalAttribute != other.additionalAttribute) return false
        // Both null counts as equal and only one null as unequal; otherwise the bytes are
        // compared. As a result, an empty array does not equal null.
        if (additionalData != null) {
            if (other.additionalData == null) return false
            if (!additionalData.contentEquals(other.additionalData)) return false
        } else if (other.additionalData != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (additionalAttribute?.hashCode() ?: 0)
        result = 31 * result + (additionalData?.contentHashCode() ?: 0)
        return result
    }

    override fun toJSON(): String
        = toJson(this)
}
