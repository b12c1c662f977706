/*
 * Turns a position's discount into display text: Percentage fills a money-and-percent format
 * string, Absolute a money-only one, both rendering the money with toReadableString.
 */
package ru.melnenia.features.opensale

import android.content.res.Resources
import ru.melnenia.api.models.Money
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.R

sealed interface DealPositionsDiscountViewModel {
    fun format(resources: Resources): String

    class Percentage(
        private val percentage: Byte,
        private val absoluteTotalDiscount: Money
    ) : DealPositionsDiscountViewModel {

        override fun format(resources: Resources): String {
            // Passes the readable amount before the percentage, so the format string's
            // placeholders must take them in that order.
            return resources.getString(
                R.string.open_sale_discount_money_and_percent_format,
                absoluteTotalDiscount.toReadableString(),
                percentage
            )
        }
    }

    class Absolute(
        private val absoluteTotalDiscount: Money
    ) : DealPositionsDiscountViewModel {

        override fun format(resources: Resources): String {
            return resources.getString(
                R.string.open_sale_discount_money_format,
                absoluteTotalDiscount.toReadableString()
            )
        }
    }
}
