/*
 * Carries optional per-position agent, transfer operator, paying agent, supplier, declaration and
 * excise details as a Gson-mapped model in which every property defaults to null. Because of
 * @JvmOverloads, Java callers can pass just a leading subset of the constructor arguments. equals
 * and hashCode read the same thirteen fields in the same order, and toJSON hands the object to the
 * shared toJson extension.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import java.util.HashSet

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEAgentTypes

class AdditionalDealPositionAttributes @JvmOverloads constructor(
        @SerializedName("as_agent_type_of")
        var asAgentTypeOf: FEAgentTypes? = null,
        @SerializedName("transfer_operator_name")
        var transferOperatorName: String? = null,
        @SerializedName("transfer_operator_phones")
        var transferOperatorPhones: HashSet<String>? = null,
        @SerializedName("transfer_operator_address")
        var transferOperatorAddress: String? = null,
        @SerializedName("transfer_operator_inn")
        var transferOperatorInn: String? = null,
        @SerializedName("paying_agent_operation")
        var payingAgentOperation: String? = null,
        @SerializedName("paying_agent_phones")
        var payingAgentPhones: HashSet<String>? = null,
        @SerializedName("payment_operator_phones")
        var paymentOperatorPhones: HashSet<String>? = null,
        @SerializedName("supplier_name")
        var supplierName: String? = null,
        @SerializedName("supplier_inn")
        var supplierInn: String? = null,
        @SerializedName("supplier_phones")
        var supplierPhones: HashSet<String>? = null,
        @SerializedName("declaration_number")
        var declarationNumber: String? = null,
        @SerializedName("excise_fee")
        var exciseFee: Long? = null
) : GSONConvertible<AdditionalDealPositionAttributes> {
    /**
     * The exact runtime class must match, then fields are compared one by one and the first
     * difference returns false; the phone HashSets compare as sets, so {"a","b"} equals {"b","a"}.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AdditionalDealPositionAttributes

        if (asAgentTypeOf != other.asAgentTypeOf) return false
        if (transferOperatorName != other.transferOperatorName) return false
        if (transferOperatorPhones != other.transferOperatorPhones) return false
        if (transferOperatorAddress != other.transferOperatorAddress) return false
        if (transferOperatorInn != other.transferOperatorInn) return false
        if (payingAgentOperation != other.payingAgentOperation) return false
        if (payingAgentPhones != other.payingAgentPhones) return false
        if (paymentOperatorPhones != other.paymentOperatorPhones) return false
        if (supplierName != other.supplierName) return false
        if (supplierInn != other.supplierInn) return false
        if (supplierPhones != other.supplierPhones) return false
        if (declarationNumber != other.declarationNumber) return false
        if (exciseFee != other.exciseFee) return false

        return true
    }

    /**
     * Each field is mixed in with the 31-multiplier scheme, and nulls count as 0. Every property
     * is a var, so changing one after the object is placed in a hash-based collection changes its
     * hash, and the collection can no longer find it.
     */
    override fun hashCode(): Int {
        var result = asAgentTypeOf?.hashCode() ?: 0
        result = 31 * result + (transferOperatorName?.hashCode() ?: 0)
        result = 31 * result + (transferOperatorPhones?.hashCode() ?: 0)
        result = 31 * result + (transferOperatorAddress?.hashCode() ?: 0)
        result = 31 * result + (transferOperatorInn?.hashCode() ?: 0)
        result = 31 * result + (payingAgentOperation?.hashCode() ?: 0)
        result = 31 * result + (payingAgentPhones?.hashCode() ?: 0)
        result = 31 * result + (paymentOperatorPhones?.hashCode() ?: 0)
        result = 31 * result + (supplierName?.hashCode() ?: 0)
        result = 31 * result + (supplierInn?.hashCode() ?: 0)
        result = 31 * result + (supplierPhones?.hashCode() ?: 0)
        result = 31 * result + (declarationNumber?.hashCode() ?: 0)
        // exciseFee contributes its low 32 bits through toInt() rather than Long.hashCode(); for
        // example, 5 yields 5. Equal fees still give equal hashes, so hashCode stays consistent
        // with equals.
        result = 31 * result + (exciseFee?.toInt() ?: 0)
        return result
    }

    override fun toJSON() = toJson(this)
}
