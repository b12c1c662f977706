/*
 * Converts an amount counted in hundredths to a decimal string by dividing by 100, keeping at most
 * two fraction digits and rounding half-up.
 */
package ru.melnenia.core.tools

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object PriceFormatter {

    fun format(sum: Long): String {
        if (sum == 0L) return "0"

        val formatterSymbols = DecimalFormatSymbols().apply { groupingSeparator = ' ' }
        val decimalFormat = DecimalFormat("0.##").apply {
            groupingSize = 3
            roundingMode = RoundingMode.HALF_UP
            decimalFormatSymbols = formatterSymbols
        }
        // For example, 12345 gives "123.45", 12300 gives "123" because trailing zeros are dropped,
        // and 150 gives "1.5".
        return decimalFormat.format(sum / 100.0)
    }
}
