/*
 * Holds a set of total counters as a Gson-mapped model: a total count plus nullable counter groups
 * for inflow, inflow refund, outflow, outflow refund and correction operations. Equality and
 * hashing fold in the base model's result before checking all six fields, and toJSON passes the
 * whole object to the shared toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

/**
 * The JvmOverloads constructor lets Java callers omit trailing arguments, and every omitted field
 * stays null.
 */
class FTTotalCounters @JvmOverloads constructor(
    @SerializedName("total_count")
    var totalCount: Int? = null,

    @SerializedName("inflow_counters")
    var inflowCounters: FTOperationCounters? = null,

    @SerializedName("inflow_refund_counters")
    var inflowRefundCounters: FTOperationCounters? = null,

    @SerializedName("outflow_counters")
    var outflowCounters: FTOperationCounters? = null,

    @SerializedName("outflow_refund_counters")
    var outflowRefundCounters: FTOperationCounters? = null,

    @SerializedName("correction_counters")
    var correctionCounters: FTCorrectionCounters? = null,

    ) : PeripheryModelBase<FTTotalCounters>(FTTotalCounters::class.java), GSONConvertible<FTTotalCounters> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The base model is checked first, so a mismatch there rejects the objects before any
        // field is compared.
        if (!super.equals(other)) return false

        other as FTTotalCounters

        if (totalCount != other.totalCount) return false
        if (inflowCounters != other.inflowCounters) return false
        if (inflowRefundCounters != other.inflowRefundCounters) return false
        if (outflowCounters != other.outflowCounters) return false
        if (outflowRefundCounters != other.outflowRefundCounters) return false
        if (correctionCounters != other.correctionCounters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null count adds 0, the same as a count of 0. For example, with a base hash of 1 and
        // totalCount 5, the result becomes 31*1+5 = 36.
        result = 31 * result + (totalCount ?: 0)
        result = 31 * result + (inflowCounters?.hashCode() ?: 0)
        result = 31 * result + (inflowRefundCounters?.hashCode() ?: 0)
        result = 31 * result + (outflowCounters?.hashCode() ?: 0)
        result = 31 * result + (outflowRefundCounters?.hashCode() ?: 0)
        result = 31 * result + (correctionCounters?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String
        = toJson(this)
}
