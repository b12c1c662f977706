/*
 * Subtracts a percentage or absolute discount from Money, checking that the inputs and the result
 * are in range. It also adds a factory that wraps a Sale in SaleCalculationAdapter, and a check
 * for whether a position has its own discount.
 */
package ru.melnenia.core.tools

import java.math.BigDecimal
import java.math.RoundingMode

import ru.melnenia.api.extensions.common.DiscountAmount
import ru.melnenia.api.extensions.common.DiscountAmountType
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.extentions.copy
import ru.melnenia.core.tools.extentions.moneyScale

// PERCENTAGE discount [0..100] for calculation
private val VALID_PERCENTAGE_RANGE_FOR_CALCULATING = 0..100
private val ONE_HUNDRED_PERCENT = BigDecimal(100)
private val PERCENTAGE_DISCOUNT_ROUNDING_MODE = RoundingMode.HALF_UP

operator fun Money.minus(discount: DiscountAmount): Money {
    when (discount.type) {
        // Percentages must lie in 0..100 and absolute amounts must not be negative. Otherwise
        // require throws IllegalArgumentException.
        DiscountAmountType.PERCENTAGE -> require(discount.amount in VALID_PERCENTAGE_RANGE_FOR_CALCULATING) {
            "PERCENTAGE discount amount should be in [0..100] for calculation"
        }
        DiscountAmountType.ABSOLUTE -> require(discount.amount >= 0) { "ABSOLUTE discount amount should be >= 0 for calculation" }
        else -> {}
    }

    val priceWithoutDiscount = when (discount.type) {
        DiscountAmountType.PERCENTAGE -> {
            // For example, a value of 1999 with 15% becomes 1999 × 85 / 100 = 1699.15, which
            // rounds half-up to 1699. Dividing by 100 always terminates, so divide without a scale
            // does not throw. longValueExact throws if the result does not fit in a Long.
            value.toBigDecimal()
                    .setScale(moneyScale, PERCENTAGE_DISCOUNT_ROUNDING_MODE)
                    .multiply((100 - discount.amount).toBigDecimal())
                    .divide(ONE_HUNDRED_PERCENT)
                    .setScale(0, PERCENTAGE_DISCOUNT_ROUNDING_MODE)
                    .longValueExact()
        }
        // A value of 500 minus 700 gives -200, so require fails with the values in its message.
        DiscountAmountType.ABSOLUTE -> {
            (value - discount.amount).also { result ->
                require(result >= 0) {
                    "price with discount should be >= 0, actual value: $result\n" +
                            "Money(value: $value)\n" +
                            "DiscountAmount(type: ${discount.type.name}, amount: ${discount.amount})\n"
                }
            }
        }
    }

    return copy(newValue = priceWithoutDiscount)
}

fun Sale.createCalculationAdapter(): SaleCalculationAdapter {
    return SaleCalculationAdapter(this)
}

/**
 * True exactly when onlyPositionDiscountAmount is non-null.
 */
fun SaleCalculationAdapter.PositionInfo.hasPositionDiscount(): Boolean {
    return onlyPositionDiscountAmount != null
}
