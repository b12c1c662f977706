/*
 * Models a money action that splits an amount across deal-position purposes and payment parts,
 * passing its own class up so the base type tag reads "MoneyAction". Equality and hashing layer
 * the two lists over the base fields, and direct JSON conversion is blocked.
 */
package ru.melnenia.api.models.deals.operations.money

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.deals.operations.SaleAction

/**
 * Основное денежное действие сделки с назначениями и частями оплаты.
 * @property purposes The MoneyAction purposes
 * @property paymentParts The payments of MoneyAction
 */
class MoneyAction(
    @SerializedName("purposes")
    var purposes: List<MoneyActionPurpose>? = null,
    @SerializedName("payment_parts")
    var paymentParts: List<PaymentPart>? = null,
    guid: String? = null,
    modifiedAt: OffsetDateTime? = null,
    meta: String? = null,
    metaData: HashMap<String, String>? = null
): SaleAction<MoneyAction>(modifiedAt, guid, meta, metaData, MoneyAction::class.java) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The base check compares the shared fields and type tag before the lists, and list
        // equality is element-wise and order-sensitive.
        if (!super.equals(other)) return false

        other as MoneyAction

        if (purposes != other.purposes) return false
        if (paymentParts != other.paymentParts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (purposes?.hashCode() ?: 0)
        result = 31 * result + (paymentParts?.hashCode() ?: 0)
        return result
    }

    @Deprecated("This function must not be used", ReplaceWith("Use json serialization with prescribed adapters for IPaymentPart"), DeprecationLevel.ERROR)
    override fun toJSON(): String {
        // Kotlin callers get a compile error from the ERROR deprecation, but a call through a
        // SaleAction or GSONConvertible reference still compiles and throws IllegalStateException
        // here.
        error("Use json serialization with prescribed adapters for IPaymentPart")
    }
}
