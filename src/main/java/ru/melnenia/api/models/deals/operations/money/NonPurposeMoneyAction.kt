/*
 * Models a money action with one total amount and optional payment parts but no per-position
 * purposes, tagging itself "NonPurposeMoneyAction" through the base class. Equality and hashing
 * extend the base fields with amount and the payment list, and direct JSON conversion is blocked
 * as in MoneyAction.
 */
package ru.melnenia.api.models.deals.operations.money

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.operations.SaleAction

/**
 * Основное денежное действие сделки без назначений, с общей суммой.
 * @property amount The money in action amount
 * @property paymentParts The money payments
 */
class NonPurposeMoneyAction(
    @SerializedName("amount")
    var amount: Money,
    @SerializedName("payment_parts")
    var paymentParts: List<PaymentPart>? = null,
    guid: String? = null,
    modifiedAt: OffsetDateTime? = null,
    meta: String? = null,
    metaData: HashMap<String, String>? = null
): SaleAction<NonPurposeMoneyAction>(modifiedAt, guid, meta, metaData, NonPurposeMoneyAction::class.java) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The base checks the shared fields and the exact class before amount and parts are
        // compared.
        if (!super.equals(other)) return false

        other as NonPurposeMoneyAction

        if (amount != other.amount) return false
        if (paymentParts != other.paymentParts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + (paymentParts?.hashCode() ?: 0)
        return result
    }

    @Deprecated("This function must not be used", ReplaceWith("Use json serialization with prescribed adapters for IPaymentPart"), DeprecationLevel.ERROR)
    override fun toJSON(): String {
        // Always throws IllegalStateException; the message points callers to a serializer set up
        // with adapters for IPaymentPart.
        error("Use json serialization with prescribed adapters for IPaymentPart")
    }
}
