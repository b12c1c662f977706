/*
 * Models a correction basis, a date plus a tax service document number, as a ModelBase subclass
 * whose equality and hash are layered over the base class's own.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.ModelBase
import ru.melnenia.common.extensions.toJson

class CorrectionBasis(
        @SerializedName("date")
        var date: OffsetDateTime? = null,
        @SerializedName("tax_service_doc_number")
        var taxServiceDocNumber: String? = null
) : ModelBase<CorrectionBasis>(CorrectionBasis::class.java) {
    /**
     * ModelBase.equals must also agree. OffsetDateTime compares local time and offset, so
     * 12:00+03:00 and 09:00Z are unequal even though they are the same instant.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CorrectionBasis

        if (date != other.date) return false
        if (taxServiceDocNumber != other.taxServiceDocNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (taxServiceDocNumber?.hashCode() ?: 0)
        return result
    }

    override fun toJSON() = toJson(this)
}
