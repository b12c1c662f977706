/*
 * Pairs a correction type with its CorrectionBasis as a ModelBase subclass; its equality and hash
 * combine the base class result with both fields.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.base.ModelBase
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes

class CorrectionData(
        @SerializedName("correction_type")
        var correctionType: FECorrectionTypes,
        @SerializedName("basis_for_correction")
        var basisForCorrection: CorrectionBasis
) : ModelBase<CorrectionData>(CorrectionData::class.java) {
    /**
     * Comparing basisForCorrection delegates to CorrectionBasis.equals, so two instances match
     * only if the nested date and document number match too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CorrectionData

        if (correctionType != other.correctionType) return false
        if (basisForCorrection != other.basisForCorrection) return false

        return true
    }

    /**
     * Both fields are non-null, so their hashCode is called directly, with no 0 fallback.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + correctionType.hashCode()
        result = 31 * result + basisForCorrection.hashCode()
        return result
    }

    override fun toJSON() = toJson(this)
}
