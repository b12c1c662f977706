/*
 * Extends Reference with a plan's name, optional feature list and billing periods, each period
 * holding a Price with a Money amount per month. Equality goes down the chain: the plan compares
 * its own fields after the base check, each period compares its price, and each price compares its
 * monthly amount.
 */
package ru.melnenia.api.models.products

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Тарифный план продукта MELNENIA.
 *
 * @property name название плана.
 * @property features список возможностей плана.
 * @property periods периоды оплаты плана с ценами.
 */
class SubscriptionPlan(
    name: String, features: List<String>?, periods: List<Period>, guid: String
) : Reference<SubscriptionPlan>(guid, SubscriptionPlan::class.java),
    GSONConvertible<SubscriptionPlan> {
    @SerializedName("name")
    var name: String = name
    @SerializedName("features")
    var features: List<String>? = features
    /**
     * Compared in order by List equality, so the same periods in another order make two plans
     * unequal.
     */
    @SerializedName("periods")
    var periods: List<Period> = periods

    /**
     * Период оплаты плана.
     *
     * @property price цена плана за период.
     */
    class Period(
        @SerializedName("price")
        var price: Price
    ) {
        /**
         * Periods are equal when their prices are equal, and prices are equal when
         * finalPricePerMonth is.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Period

            return price == other.price
        }

        override fun hashCode(): Int = price.hashCode()
    }

    /**
     * Цена плана.
     *
     * @property finalPricePerMonth итоговая цена за месяц.
     */
    class Price(
        @SerializedName("final_price_per_month")
        var finalPricePerMonth: Money
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Price

            return finalPricePerMonth == other.finalPricePerMonth
        }

        override fun hashCode(): Int = finalPricePerMonth.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SubscriptionPlan

        if (name != other.name) return false
        // A null feature list equals only null, not an empty list; in hashCode null contributes 0.
        if (features != other.features) return false
        if (periods != other.periods) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field's hash is folded in by multiplying by 31 and adding, in the same order equals
        // compares them, with Int overflow wrapping.
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (features?.hashCode() ?: 0)
        result = 31 * result + periods.hashCode()
        return result
    }

    override fun toJSON(): String = toJson(this)
}
