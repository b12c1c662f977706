/*
 * Groups a list of marks with a nullable integer under the key is_part_of_package_of, serialized
 * through Gson and the shared toJson extension. Two instances are equal when both fields match.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class MarkingAttributes(@SerializedName("is_part_of_package_of") var isPartOfPackageOf: Int? = null,
                        @SerializedName("marks") var marks: List<Mark>? = null) : GSONConvertible<MarkingAttributes> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MarkingAttributes

        if (isPartOfPackageOf != other.isPartOfPackageOf) return false
        // List equality checks position by position using Mark.equals, so the same marks in
        // another order are not equal.
        if (marks != other.marks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isPartOfPackageOf?.hashCode() ?: 0
        result = 31 * result + (isPartOfPackageOf ?: 0)
        result = 31 * result + (marks?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson()
}
