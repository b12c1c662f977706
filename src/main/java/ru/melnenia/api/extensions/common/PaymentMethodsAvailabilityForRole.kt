/*
 * Records which payment methods, cash, cashless, card, split, quick and BNPL, are available to one
 * role, given as a Reference to a Role. Each availability flag is a nullable Boolean, so it can be
 * unset as well as true or false, and both equality and hashing keep those three states apart.
 * toJSON passes the object to the shared toJson helper.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.roles.Role
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class PaymentMethodsAvailabilityForRole constructor(
    @SerializedName("role") var role: Reference<Role>,
    @SerializedName("cash_payments_available") var cashPaymentsAvailable: Boolean?,
    @SerializedName("cashless_payments_available") var cashlessPaymentsAvailable: Boolean?,
    @SerializedName("card_payments_available") var cardPaymentsAvailable: Boolean?,
    @SerializedName("split_payments_available") var splitPaymentsAvailable: Boolean?,
    @SerializedName("quick_payments_available") var quickPaymentsAvailable: Boolean?,
    @SerializedName("bnpl_payments_available") var bnplPaymentsAvailable: Boolean?,
) : GSONConvertible<PaymentMethodsAvailabilityForRole> {

    override fun toJSON(): String = toJson(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as PaymentMethodsAvailabilityForRole

        if (role != other.role) return false
        // Nullable Booleans compare by value: null equals only null, so an unset flag is never
        // equal to false.
        if (cashPaymentsAvailable != other.cashPaymentsAvailable) return false
        if (cashlessPaymentsAvailable != other.cashlessPaymentsAvailable) return false
        if (cardPaymentsAvailable != other.cardPaymentsAvailable) return false
        if (splitPaymentsAvailable != other.splitPaymentsAvailable) return false
        if (quickPaymentsAvailable != other.quickPaymentsAvailable) return false
        if (bnplPaymentsAvailable != other.bnplPaymentsAvailable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = role.hashCode()
        // An unset flag adds 0 while false adds 1237 and true adds 1231; with running result r
        // this gives 31*r for null but 31*r+1237 for false, matching equals.
        result = 31 * result + (cashPaymentsAvailable?.hashCode() ?: 0)
        result = 31 * result + (cashlessPaymentsAvailable?.hashCode() ?: 0)
        result = 31 * result + (cardPaymentsAvailable?.hashCode() ?: 0)
        result = 31 * result + (splitPaymentsAvailable?.hashCode() ?: 0)
        result = 31 * result + (quickPaymentsAvailable?.hashCode() ?: 0)
        result = 31 * result + (bnplPaymentsAvailable?.hashCode() ?: 0)
        return result
    }
}
