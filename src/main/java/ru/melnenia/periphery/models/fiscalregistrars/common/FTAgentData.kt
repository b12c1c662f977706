/*
 * Carries four nullable strings and three required phone sets, serialized by Gson under snake_case
 * keys. The primary constructor takes all seven fields, and four secondary constructors chain into
 * it, filling what they omit with null. Equality and hashing cover the base model plus all seven
 * fields, so objects used as set members or map keys must not be mutated meanwhile.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

/**
 * The three phone sets are non-null and have no defaults, so every construction path must supply
 * them; the nullable strings default to null.
 */
class FTAgentData(
        @SerializedName("transfer_operator_name")
        var transferOperatorName: String? = null,
        @SerializedName("transfer_operator_phones")
        var transferOperatorPhones: HashSet<String>,
        @SerializedName("transfer_operator_address")
        var transferOperatorAddress: String? = null,
        @SerializedName("transfer_operator_inn")
        var transferOperatorInn: String? = null,
        @SerializedName("paying_agent_operation")
        var payingAgentOperation: String? = null,
        @SerializedName("paying_agent_phones")
        var payingAgentPhones: HashSet<String>,
        @SerializedName("payment_operator_phones")
        var paymentOperatorPhones: HashSet<String>
) : PeripheryModelBase<FTAgentData>(FTAgentData::class.java), GSONConvertible<FTAgentData> {

    /**
     * Leaves both transferOperatorInn and payingAgentOperation null; the other five values pass
     * straight through.
     */
    constructor(
            transferOperatorName: String?,
            transferOperatorPhones: HashSet<String>,
            transferOperatorAddress: String?,
            payingAgentPhones: HashSet<String>,
            paymentOperatorPhones: HashSet<String>
    ) : this(
            transferOperatorName,
            transferOperatorPhones,
            transferOperatorAddress,
            null,
            null,
            payingAgentPhones,
            paymentOperatorPhones
    )

    /**
     * Only payingAgentOperation is left null here.
     */
    constructor(
            transferOperatorName: String?,
            transferOperatorPhones: HashSet<String>,
            transferOperatorAddress: String?,
            transferOperatorInn: String?,
            payingAgentPhones: HashSet<String>,
            paymentOperatorPhones: HashSet<String>
    ) : this(
            transferOperatorName,
            transferOperatorPhones,
            transferOperatorAddress,
            transferOperatorInn,
            null,
            payingAgentPhones,
            paymentOperatorPhones
    )

    /**
     * The six-argument call resolves to the overload above, not the primary, because the primary's
     * sixth parameter is a String? and cannot take a set; address and transferOperatorInn become
     * null.
     */
    constructor(
            transferOperatorName: String?,
            transferOperatorPhones: HashSet<String>,
            payingAgentPhones: HashSet<String>,
            paymentOperatorPhones: HashSet<String>
    ) : this(
            transferOperatorName,
            transferOperatorPhones,
            null,
            null,
            payingAgentPhones,
            paymentOperatorPhones
    )

    /**
     * Chains through the four-argument overload and then the six-argument one, so only the three
     * phone sets end up non-null.
     */
    constructor(
            transferOperatorPhones: HashSet<String>,
            payingAgentPhones: HashSet<String>,
            paymentOperatorPhones: HashSet<String>
    ) : this(
            null,
            transferOperatorPhones,
            payingAgentPhones,
            paymentOperatorPhones
    )

    /**
     * Requires the exact same class and base equality, then compares each field; the phone sets
     * compare by content, so insertion order does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FTAgentData

        if (transferOperatorName != other.transferOperatorName) return false
        if (transferOperatorPhones != other.transferOperatorPhones) return false
        if (transferOperatorAddress != other.transferOperatorAddress) return false
        if (transferOperatorInn != other.transferOperatorInn) return false
        if (payingAgentOperation != other.payingAgentOperation) return false
        if (payingAgentPhones != other.payingAgentPhones) return false
        if (paymentOperatorPhones != other.paymentOperatorPhones) return false

        return true
    }

    /**
     * Mirrors equals field by field with factor 31; the sets need no null check since their types
     * are non-null, and a set's hash is the sum of its elements' hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (transferOperatorName?.hashCode() ?: 0)
        result = 31 * result + transferOperatorPhones.hashCode()
        result = 31 * result + (transferOperatorAddress?.hashCode() ?: 0)
        result = 31 * result + (transferOperatorInn?.hashCode() ?: 0)
        result = 31 * result + (payingAgentOperation?.hashCode() ?: 0)
        result = 31 * result + payingAgentPhones.hashCode()
        result = 31 * result + paymentOperatorPhones.hashCode()
        return result
    }

    /**
     * Passes this object to the shared toJson helper.
     */
    override fun toJSON(): String = toJson(this)

}
