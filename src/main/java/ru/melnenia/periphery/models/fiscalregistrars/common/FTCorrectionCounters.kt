/*
 * Holds five nullable correction counters: a total count plus four FTOperationCounters groups for
 * inflow, outflow and their refunds. Each is mapped to a snake_case JSON key through Gson's
 * SerializedName. The constructor hands the class object to PeripheryModelBase, then copies its
 * arguments into the mutable fields, so any field may stay null. equals and hashCode check the
 * base class first and then the same five fields, and toJSON delegates to the shared toJson
 * helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

class FTCorrectionCounters : PeripheryModelBase<FTCorrectionCounters>, GSONConvertible<FTCorrectionCounters> {
    @SerializedName("total_count")
    var totalCount: Int? = null

    @SerializedName("inflow_counters")
    var inflowCounters: FTOperationCounters? = null

    @SerializedName("outflow_counters")
    var outflowCounters: FTOperationCounters? = null

    @SerializedName("inflow_refund_counters")
    var inflowRefundCounters: FTOperationCounters? = null

    @SerializedName("outflow_refund_counters")
    var outflowRefundCounters: FTOperationCounters? = null

    /**
     * JvmOverloads lets Java callers omit trailing arguments, which then default to null.
     */
    @JvmOverloads
    constructor(
        totalCount: Int? = null,
        inflowCounters: FTOperationCounters? = null,
        outflowCounters: FTOperationCounters? = null,
        inflowRefundCounters: FTOperationCounters? = null,
        outflowRefundCounters: FTOperationCounters? = null
    ) : super(FTCorrectionCounters::class.java) {
        this.totalCount = totalCount

        this.inflowCounters = inflowCounters
        this.outflowCounters = outflowCounters
        this.inflowRefundCounters = inflowRefundCounters
        this.outflowRefundCounters = outflowRefundCounters
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match means a subclass instance is never equal, even with identical
        // fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FTCorrectionCounters

        if (totalCount != other.totalCount) return false
        if (inflowCounters != other.inflowCounters) return false
        if (outflowCounters != other.outflowCounters) return false
        if (inflowRefundCounters != other.inflowRefundCounters) return false
        if (outflowRefundCounters != other.outflowRefundCounters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // An Int hashes to its own value. With a base hash of 0, totalCount 5 and every other
        // field null, the result is 5 × 31⁴ = 4617605. A new field must be added both here and in
        // equals to keep the two consistent.
        result = 31 * result + (totalCount ?: 0)
        result = 31 * result + (inflowCounters?.hashCode() ?: 0)
        result = 31 * result + (outflowCounters?.hashCode() ?: 0)
        result = 31 * result + (inflowRefundCounters?.hashCode() ?: 0)
        result = 31 * result + (outflowRefundCounters?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson(this)
}
