/*
 * SaleActions groups up to three optional operations on a sale: a money action, a non-purpose
 * money action and a shipping action. Gson maps each one to its snake_case key.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.deals.operations.money.MoneyAction
import ru.melnenia.api.models.deals.operations.money.NonPurposeMoneyAction
import ru.melnenia.api.models.deals.operations.money.ShippingAction

class SaleActions (
        @SerializedName("money_action") var moneyAction: MoneyAction? = null,
        @SerializedName("non_purpose_money_action") var nonPurposeMoneyAction: NonPurposeMoneyAction? = null,
        @SerializedName("shipping_action") var shippingAction: ShippingAction? = null
) {
    /**
     * Two instances are equal when all three actions match pairwise; a null equals only a null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SaleActions

        if (moneyAction != other.moneyAction) return false
        if (nonPurposeMoneyAction != other.nonPurposeMoneyAction) return false
        if (shippingAction != other.shippingAction) return false

        return true
    }

    /**
     * A null action counts as 0, so an instance with every action null hashes to 0. Each step
     * multiplies by 31 before adding the next hash.
     */
    override fun hashCode(): Int {
        var result = moneyAction?.hashCode() ?: 0
        result = 31 * result + (nonPurposeMoneyAction?.hashCode() ?: 0)
        result = 31 * result + (shippingAction?.hashCode() ?: 0)
        return result
    }
}
