/*
 * Groups per-role payment method availability into one versioned extension that holds a list of
 * PaymentMethodsAvailabilityForRole entries. Equality and hashing add the list to ExtensionBase's
 * own comparison, and toJSON passes the whole object to toJson.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class PaymentMethodsExtension constructor(
    version: String,
    @SerializedName("availabilities") var availabilities: List<PaymentMethodsAvailabilityForRole>,
) : ExtensionBase(version), GSONConvertible<PaymentMethodsExtension> {

    companion object {
        const val GROUP_DESCRIPTOR = "payment_methods"
        const val VERSION = "1.0"
    }

    override fun toJSON(): String = toJson(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as PaymentMethodsExtension

        // List equality goes element by element and depends on order, so the same entries in a
        // different order make two extensions unequal; each entry pair is compared with
        // PaymentMethodsAvailabilityForRole.equals.
        if (availabilities != other.availabilities) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + availabilities.hashCode()
        return result
    }
}
