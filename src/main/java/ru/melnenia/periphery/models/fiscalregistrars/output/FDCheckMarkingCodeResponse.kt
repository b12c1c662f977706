/*
 * Holds the outcome of checking a marking code: the set of processing results, the code type, the
 * status, the good identifier, the processing code and the code's raw bytes, each mapped to a
 * snake_case JSON key by Gson annotations. The class builds on PeripheryModelBase, handing it its
 * own class, and turns itself into JSON through the shared toJson helper. equals and hashCode are
 * written by hand over the same six fields, so two responses that are equal always get the same
 * hash.
 */
package ru.melnenia.periphery.models.fiscalregistrars.output

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMarkingCodeTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOISMResponses
import ru.melnenia.periphery.models.fiscalregistrars.common.FERequestProcessingCodes
import ru.melnenia.periphery.models.fiscalregistrars.common.FERequestProcessingResults

class FDCheckMarkingCodeResponse @JvmOverloads constructor(
    @SerializedName("request_processing_results")
    var requestProcessingResults: Set<FERequestProcessingResults>? = null,
    @SerializedName("marking_code_type")
    var markingCodeType: FEMarkingCodeTypes? = null,
    @SerializedName("oism_status")
    var oismStatus: FEOISMResponses? = null,
    @SerializedName("good_identifier")
    var goodIdentifier: String? = null,
    @SerializedName("result_processing_code")
    var resultProcessingCode: FERequestProcessingCodes? = null,
    @SerializedName("marking_code")
    var markingCode: ByteArray
) : PeripheryModelBase<FDCheckMarkingCodeResponse>(FDCheckMarkingCodeResponse::class.java),
    GSONConvertible<FDCheckMarkingCodeResponse> {

    override fun toJSON(): String = toJson(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FDCheckMarkingCodeResponse

        // Sets compare by membership, so the order in which results were added does not matter.
        if (requestProcessingResults != other.requestProcessingResults) return false
        if (markingCodeType != other.markingCodeType) return false
        if (oismStatus != other.oismStatus) return false
        if (goodIdentifier != other.goodIdentifier) return false
        if (resultProcessingCode != other.resultProcessingCode) return false
        // markingCode cannot be null, so it needs no null guard and is compared byte by byte.
        if (!markingCode.contentEquals(other.markingCode)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null set hashes to 0 through Kotlin's nullable hashCode, and each later field is
        // folded in with the factor 31.
        var result = requestProcessingResults.hashCode()
        result = 31 * result + (markingCodeType?.hashCode() ?: 0)
        result = 31 * result + (oismStatus?.hashCode() ?: 0)
        result = 31 * result + (goodIdentifier?.hashCode() ?: 0)
        result = 31 * result + (resultProcessingCode?.hashCode() ?: 0)
        result = 31 * result + markingCode.contentHashCode()
        return result
    }

}
