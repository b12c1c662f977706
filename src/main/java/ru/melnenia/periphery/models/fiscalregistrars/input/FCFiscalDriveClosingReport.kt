/*
 * Holds an optional extra attribute and raw additional data for a fiscal drive closing report.
 * With no base class and no cashier fields, equality, hashing and the toJson-based JSON form
 * depend on these two fields alone.
 */
package ru.melnenia.periphery.models.fiscalregistrars.input

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class FCFiscalDriveClosingReport @JvmOverloads constructor(
    @SerializedName("additional_attribute")
    var additionalAttribute: String? = null,

    @SerializedName("additional_data")
    var additionalData: ByteArray? = null

) : GSONConvertible<FCFiscalDriveClosingReport> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FCFiscalDriveClosingReport

        if (additionalAttribute != other.additionalAttribute) return false
        if (additionalData != null) {
            if (other.additionalData == null) return false
            if (!additionalData.contentEquals(other.additionalData)) return false
        } else if (other.additionalData != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing starts from the attribute, using 0 when it is null, and adds the array's content
        // hash so it agrees with the byte-by-byte comparison in equals.
        var result = additionalAttribute?.hashCode() ?: 0
        result = 31 * result + (additionalData?.contentHashCode() ?: 0)
        return result
    }

    override fun toJSON(): String
        = toJson(this)
}
