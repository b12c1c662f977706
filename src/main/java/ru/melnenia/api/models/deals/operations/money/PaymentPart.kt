/*
 * Holds one part of a payment as a Gson-mapped model whose JSON keys are fixed by each
 * SerializedName, so the Kotlin property names can change without changing the wire format. The
 * guid, type, amount and status are required; every other property defaults to null and is filled
 * only for the kinds of part that use it, as the builder functions in this package show. Equality
 * and hashing are written by hand over the same twelve properties.
 */
package ru.melnenia.api.models.deals.operations.money

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus

/**
 * @property guid String
 * @property typeOf [PaymentPartType]
 * @property amount [ru.melnenia.api.models.Money]
 * @property status [PaymentPartStatus]
 * @property primaryPaymentPart [Reference]<[PaymentPart]>?
 * @property primarySaleSession [Reference]<[ISaleSession]>?
 * @property podeliDetails [PodeliDetails]?
 * @property transactions List<[Reference]<[ITransactionBase]>>?
 * @property expiredAt String?
 */
class PaymentPart(@SerializedName("guid")
                  var guid: String,
                  @SerializedName("type_of")
                  var typeOf: PaymentPartType,
                  @SerializedName("amount")
                  var amount: Money,
                  @SerializedName("status")
                  var status: PaymentPartStatus,
                  @SerializedName("primary_payment_part")
                  var primaryPaymentPart: Reference<PaymentPart>? = null,
                  @SerializedName("primary_sale_session")
                  var primarySaleSession: Reference<ISaleSession>? = null,
                  @SerializedName("podeli_details")
                  var podeliDetails: PodeliDetails? = null,
                  @SerializedName("transactions")
                  var transactions: List<Reference<ITransactionBase>>? = null,
                  @SerializedName("external_id")
                  var externalId: String? = null,
                  @SerializedName("ttl")
                  var ttl: Int? = null,
                  @SerializedName("payment_url")
                  var paymentUrl: String? = null,
                  @SerializedName("expired_at")
                  var expiredAt: String? = null
) {
    /**
     * Two parts are equal only when they have the same runtime class and all twelve properties
     * match. Comparison stops at the first mismatch, and a nullable property counts as matching
     * when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This also returns false for a null argument, because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as PaymentPart

        if (guid != other.guid) return false
        if (typeOf != other.typeOf) return false
        if (amount != other.amount) return false
        if (status != other.status) return false
        if (primaryPaymentPart != other.primaryPaymentPart) return false
        if (primarySaleSession != other.primarySaleSession) return false
        if (podeliDetails != other.podeliDetails) return false
        if (transactions != other.transactions) return false
        if (externalId != other.externalId) return false
        if (ttl != other.ttl) return false
        if (paymentUrl != other.paymentUrl) return false
        return expiredAt == other.expiredAt
    }

    /**
     * Folds the same twelve properties as equals, in the same order, with multiplier 31, so equal
     * parts get equal hashes. Because every property is a var, the hash tracks the current values.
     * Int arithmetic wraps on overflow instead of failing.
     */
    override fun hashCode(): Int {
        var result = guid.hashCode()
        result = 31 * result + typeOf.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + status.hashCode()
        // Each null property adds 0.
        result = 31 * result + (primaryPaymentPart?.hashCode() ?: 0)
        result = 31 * result + (primarySaleSession?.hashCode() ?: 0)
        result = 31 * result + (podeliDetails?.hashCode() ?: 0)
        result = 31 * result + (transactions?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        // ttl is an Int, whose hash is its own value, so it is added directly. For example, with
        // result 5 before this step and ttl 60, the step gives 31 * 5 + 60 = 215.
        result = 31 * result + (ttl ?: 0)
        result = 31 * result + (paymentUrl?.hashCode() ?: 0)
        result = 31 * result + (expiredAt?.hashCode() ?: 0)
        return result
    }
}
