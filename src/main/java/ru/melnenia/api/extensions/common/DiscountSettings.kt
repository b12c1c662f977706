/*
 * Holds the manual discount settings for one target: an on/off flag and an optional percentage
 * limit stored as a Byte (-128..127). Both fields are compared and hashed by value.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class DiscountSettings(
    @SerializedName("turned_on")
    var turnedOn: Boolean,

    @SerializedName("max_value_percentage")
    var maxValuePercentage: Byte?
) : GSONConvertible<DiscountSettings> {

    override fun toJSON() = toJson(this)

    // equals() | hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DiscountSettings

        if (turnedOn != other.turnedOn) return false
        // Byte? is compared with equals, so two boxed 50s match and null equals only null.
        if (maxValuePercentage != other.maxValuePercentage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = turnedOn.hashCode()
        result = 31 * result + (maxValuePercentage?.hashCode() ?: 0)
        return result
    }
}
