/*
 * Pairs a nullable OffsetDateTime with a nullable document-number string, serialized under the
 * keys "date" and "tax_service_doc_number", and compares and hashes by the base model plus both
 * values.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

/**
 * Основание для коррекции
 */
class FTCorrectionBasis(
        @SerializedName("date") var date: OffsetDateTime? = null,
        @SerializedName("tax_service_doc_number") var taxServiceDocNumber: String? = null
) : PeripheryModelBase<FTCorrectionBasis>(FTCorrectionBasis::class.java), GSONConvertible<FTCorrectionBasis> {

    /**
     * Builds the object from the date alone, leaving taxServiceDocNumber null.
     */
    constructor(date: OffsetDateTime?): this(date, null)

    /**
     * OffsetDateTime equality checks both local date-time and offset, so the same instant written
     * with different offsets makes two objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FTCorrectionBasis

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

    override fun toJSON(): String = toJson(this)
}
