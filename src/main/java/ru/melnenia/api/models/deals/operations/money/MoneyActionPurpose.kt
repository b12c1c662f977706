/*
 * Attaches a money amount to a deal-position purpose, reusing SalePurpose for the position, guid
 * and a type tag of "MoneyActionPurpose".
 */
package ru.melnenia.api.models.deals.operations.money

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.operations.SalePurpose
import ru.melnenia.common.extensions.toJson

/**
 * Денежное назначение по позиции сделки.
 *
 * @property amount The amount of moneyActionPurposes
 */
class MoneyActionPurpose(
    @SerializedName("amount")
    var amount: Money,
    guid: String? = null,
    position: Reference<DealPosition>
): SalePurpose<MoneyActionPurpose>(position, guid, MoneyActionPurpose::class.java) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base fields and the type tag are compared first, then only amount, which is never null.
        if (!super.equals(other)) return false

        other as MoneyActionPurpose

        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // amount is non-null, so it is folded in directly after the base hash.
        result = 31 * result + amount.hashCode()
        return result
    }

    /**
     * Unlike the money actions, this class still serializes through the generic toJson extension.
     */
    override fun toJSON(): String {
        return this.toJson()
    }
}
