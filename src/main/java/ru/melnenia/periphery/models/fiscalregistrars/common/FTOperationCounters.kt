/*
 * Holds operation counter totals as nullable numeric fields, each bound by @SerializedName to a
 * snake_case JSON key, so JSON written or read through the annotation uses those names rather than
 * the property names. Equality and hashing cover every field plus whatever the base class
 * compares, and toJSON hands the instance to the shared toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

class FTOperationCounters @JvmOverloads constructor(

    @SerializedName("total_sum_by_cash")
    var totalSumByCash: Long? = null,

    @SerializedName("total_sum_by_card")
    var totalSumByCard: Long? = null,

    @SerializedName("total_sum_by_prepayments")
    var totalSumByPrepayments: Long? = null,

    @SerializedName("total_sum_by_postpayments")
    var totalSumByPostpayments: Long? = null,

    @SerializedName("total_sum_by_considerations")
    var totalSumByConsiderations: Long? = null,

    @SerializedName("total_sum")
    var totalSum: Long? = null,

    @SerializedName("total_count")
    var totalCount: Int? = null,

    @SerializedName("sum_of_vat_1102")
    var sumOfVat1102: Long? = null,

    @SerializedName("sum_of_vat_1103")
    var sumOfVat1103: Long? = null,

    @SerializedName("sum_of_vat_1106")
    var sumOfVat1106: Long? = null,

    @SerializedName("sum_of_vat_1107")
    var sumOfVat1107: Long? = null,

    @SerializedName("sum_of_vat_1104")
    var sumOfVat1104: Long? = null,

    @SerializedName("sum_of_vat_1105")
    var sumOfVat1105: Long? = null,

): PeripheryModelBase<FTOperationCounters>(FTOperationCounters::class.java), GSONConvertible<FTOperationCounters> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals an
        // FTOperationCounters, even with identical fields.
        if (javaClass != other?.javaClass) return false
        // Base-class state is checked before any counter, and super.hashCode() seeds hashCode
        // below, which keeps equal objects hashing alike.
        if (!super.equals(other)) return false

        other as FTOperationCounters

        if (totalSumByCash != other.totalSumByCash) return false
        if (totalSumByCard != other.totalSumByCard) return false
        if (totalSumByPrepayments != other.totalSumByPrepayments) return false
        if (totalSumByPostpayments != other.totalSumByPostpayments) return false
        if (totalSumByConsiderations != other.totalSumByConsiderations) return false
        if (totalSum != other.totalSum) return false
        // totalCount is an Int? compared by value, so null matches only null and never 0.
        if (totalCount != other.totalCount) return false
        if (sumOfVat1102 != other.sumOfVat1102) return false
        if (sumOfVat1103 != other.sumOfVat1103) return false
        if (sumOfVat1106 != other.sumOfVat1106) return false
        if (sumOfVat1107 != other.sumOfVat1107) return false
        if (sumOfVat1104 != other.sumOfVat1104) return false
        if (sumOfVat1105 != other.sumOfVat1105) return false

        return true
    }

    /**
     * Folds the same fields in the same order as equals, using the 31-multiplier scheme, and a
     * null field adds 0. For example, with a base hash of 1 and only totalSumByCash = 10 set, the
     * first step gives 31*1+10 = 41, and each later null field just multiplies by 31. Int overflow
     * wraps silently.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (totalSumByCash?.hashCode() ?: 0)
        result = 31 * result + (totalSumByCard?.hashCode() ?: 0)
        result = 31 * result + (totalSumByPrepayments?.hashCode() ?: 0)
        result = 31 * result + (totalSumByPostpayments?.hashCode() ?: 0)
        result = 31 * result + (totalSumByConsiderations?.hashCode() ?: 0)
        result = 31 * result + (totalSum?.hashCode() ?: 0)
        // An Int's hash is its own value, so the number is added directly instead of through
        // hashCode().
        result = 31 * result + (totalCount ?: 0)
        result = 31 * result + (sumOfVat1102?.hashCode() ?: 0)
        result = 31 * result + (sumOfVat1103?.hashCode() ?: 0)
        result = 31 * result + (sumOfVat1106?.hashCode() ?: 0)
        result = 31 * result + (sumOfVat1107?.hashCode() ?: 0)
        result = 31 * result + (sumOfVat1104?.hashCode() ?: 0)
        result = 31 * result + (sumOfVat1105?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String {
        return toJson(this)
    }
}
