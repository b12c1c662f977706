/*
 * Holds the inputs for opening a shift: an optional additional attribute and raw additional data,
 * plus the cashier fields passed up to FCParamsBase, all with Gson key names. Equality first
 * defers to the base check of exact class and cashier fields, then compares its own fields. toJSON
 * hands the whole object to toJson.
 */
package ru.melnenia.periphery.models.fiscalregistrars.input

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class FCOpenShiftParams @JvmOverloads constructor(
    @SerializedName("additional_attribute")
    var additionalAttribute: String? = null,
    @SerializedName("additional_data")
    var additionalData: ByteArray? = null,

    cashierName: String ?= null,
    cashierInn: String ?= null
): FCParamsBase(cashierName, cashierInn), GSONConvertible<FCOpenShiftParams> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FCOpenShiftParams

        if (additionalAttribute != other.additionalAttribute) return false
        // Arrays compared with != match only by reference, so the bytes are compared by content;
        // both null counts as equal.
        if (additionalData != null) {
            if (other.additionalData == null) return false
            if (!additionalData.contentEquals(other.additionalData)) return false
        } else if (other.additionalData != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (additionalAttribute?.hashCode() ?: 0)
        // contentHashCode keeps equal byte contents hashing alike, consistent with equals.
        result = 31 * result + (additionalData?.contentHashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson(this)
}
