/*
 * Models one industry attribute of a receipt: a FOIV code, the date and number of the basis
 * document, and the attribute value, all nullable and given JSON keys by @SerializedName. equals
 * and hashCode build on the base class result and add these four fields in the same order, so the
 * two stay consistent. toJSON passes the instance to the shared toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

/**
 * Отраслевой реквизит чека
 */
class FTIndustryAttribute @JvmOverloads constructor(
    /** Код ФОИВ */
    @SerializedName("foiv")
    var foiv: FEFOIV? = null,
    /** Дата документа основания */
    @SerializedName("basis_document_date")
    var basisDocumentDate: OffsetDateTime? = null,
    /** Номер документа основания */
    @SerializedName("basis_document_number")
    var basisDocumentNumber: String? = null,
    /** Значение отраслевого реквизита */
    @SerializedName("attribute_value")
    var attributeValue: String? = null
) : PeripheryModelBase<FTIndustryAttribute>(FTIndustryAttribute::class.java),
    GSONConvertible<FTIndustryAttribute> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FTIndustryAttribute) return false
        if (!super.equals(other)) return false

        if (foiv != other.foiv) return false
        // OffsetDateTime.equals compares both the local date-time and the offset. Two dates for
        // the same instant but with different offsets are therefore unequal here.
        if (basisDocumentDate != other.basisDocumentDate) return false
        if (basisDocumentNumber != other.basisDocumentNumber) return false
        if (attributeValue != other.attributeValue) return false

        return true
    }

    /**
     * Null fields contribute 0. With base hash h and only attributeValue = v set, the result is
     * h·31^4 + v.hashCode().
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (foiv?.hashCode() ?: 0)
        result = 31 * result + (basisDocumentDate?.hashCode() ?: 0)
        result = 31 * result + (basisDocumentNumber?.hashCode() ?: 0)
        result = 31 * result + (attributeValue?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String {
        return toJson(this)
    }


}
