/*
 * Models one marking code with the set of checking results for it and the quantity it applies to,
 * read and written by Gson under the snake_case keys given in SerializedName. Equality and hashing
 * use all three fields, and toJSON hands off to the shared toJson extension.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import java.util.HashSet

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEGoodDataCheckingResult

class Mark(@SerializedName("marking_code") var markingCode: String? = null,
           @SerializedName("checking_result") var checkingResult: HashSet<FEGoodDataCheckingResult>? = null,
           @SerializedName("for_quantity") var forQuantity: Double) : GSONConvertible<Mark> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals a plain Mark.
        if (javaClass != other?.javaClass) return false

        other as Mark

        if (markingCode != other.markingCode) return false
        // HashSet equality compares elements and ignores order, so two sets with the same results
        // match.
        if (checkingResult != other.checkingResult) return false
        if (forQuantity != other.forQuantity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = markingCode?.hashCode() ?: 0
        result = 31 * result + (checkingResult?.hashCode() ?: 0)
        result = 31 * result + forQuantity.hashCode()
        return result
    }

    override fun toJSON(): String = toJson()
}
