/*
 * Carries an extension payload with a required recipient INN and an optional agent INN, serialized
 * to JSON through the shared toJson helper under the Gson names given. Equality and hashing start
 * from the base class result and then add both INN fields, so two instances match only when base
 * state and both fields match.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class PaymentRecipientsSaleExtension(
    version: String,
    @SerializedName("payment_recipient_inn")
    var paymentRecipientInn: String,
    @SerializedName("agent_inn")
    var agentInn: String?,
) : ExtensionBase(version), GSONConvertible<PaymentRecipientsSaleExtension> {
    companion object {
        const val GROUP_DESCRIPTOR = "payment_recipients"
        const val VERSION = "1.0"
    }

    override fun toJSON(): String = toJson(this)

    @Suppress("DuplicatedCode")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as PaymentRecipientsSaleExtension

        if (paymentRecipientInn != other.paymentRecipientInn) return false
        if (agentInn != other.agentInn) return false

        return true
    }

    @Suppress("DuplicatedCode")
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + paymentRecipientInn.hashCode()
        // A null agentInn adds 0 to the hash, which agrees with equals treating two null agents as
        // equal.
        result = 31 * result + (agentInn?.hashCode() ?: 0)
        return result
    }

}
