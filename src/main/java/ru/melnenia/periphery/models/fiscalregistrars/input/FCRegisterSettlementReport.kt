/*
 * Carries an optional attribute string and optional raw bytes under snake_case Gson keys. Equality
 * and hashing are written by hand so that the bytes are compared by their content, not by array
 * reference.
 */
package ru.melnenia.periphery.models.fiscalregistrars.input

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class FCRegisterSettlementReport @JvmOverloads constructor(
        @SerializedName("additional_attribute")
        var additionalAttribute: String? = null,
        @SerializedName("additional_data")
        var additionalData: ByteArray? = null
) : GSONConvertible<FCRegisterSettlementReport> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FCRegisterSettlementReport

        if (additionalAttribute != other.additionalAttribute) return false
        // Two null arrays are equal, a null and a non-null array are not, and two arrays match
        // only when every element matches.
        if (additionalData != null) {
            if (other.additionalData == null) return false
            if (!additionalData!!.contentEquals(other.additionalData!!)) return false
        } else if (other.additionalData != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null attribute, which matches the 0 used below
        // for null data.
        var result = additionalAttribute.hashCode()
        result = 31 * result + (additionalData?.contentHashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson(this)
}
