/*
 * Describes a workplace's soft POS extension, identified by a virtual serial number and carrying
 * an on/off flag that is true when the Kotlin constructor call leaves it out. Equality combines
 * ExtensionBase's check with both own fields, and toJSON passes the object to toJson.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class NadexSoftPosWorkplaceExtension(
    version: String,
    @SerializedName("virtual_serial_number") var virtualSerialNumber: String,
    @SerializedName("turned_on") var turnedOn: Boolean = true,
) : ExtensionBase(version), GSONConvertible<NadexSoftPosWorkplaceExtension> {

    companion object {
        const val GROUP_DESCRIPTOR = "nadex_soft_pos"
        const val VERSION = "1.0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as NadexSoftPosWorkplaceExtension

        if (virtualSerialNumber != other.virtualSerialNumber) return false
        if (turnedOn != other.turnedOn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + virtualSerialNumber.hashCode()
        // Boolean hashCode gives 1231 for true and 1237 for false, so flipping turnedOn changes
        // the hash of an otherwise equal object.
        result = 31 * result + turnedOn.hashCode()
        return result
    }

    override fun toJSON(): String = toJson(this)
}
