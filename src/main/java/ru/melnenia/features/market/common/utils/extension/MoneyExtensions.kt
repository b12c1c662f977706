/*
 * Formats a Money amount held in hundredths as a space-grouped number followed by the currency
 * symbol. Two fractional digits are shown only when the amount is not whole.
 */
package ru.melnenia.features.market.common.utils.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.melnenia.api.models.Money
import ru.melnenia.core.tools.extentions.currencySymbol

// Разделитель запятых
private const val DECIMAL_FORMAT_GROUPING_SEPARATOR = ' '

private const val MONEY_VALUE_DIVIDER = 100.0

fun Money.toReadableStringForMarket(): String {
    return "${buildAmountFormat().format(value / MONEY_VALUE_DIVIDER)} ${this.currencySymbol()}"
}

private fun Money.buildAmountFormat(): DecimalFormat {
    val pattern = buildString {
        val charBefore = when (value) {
            0L -> "0"
            else -> "#,##0"
        }
        append(charBefore)
        // For example, 12345 leaves a remainder of 45, so the pattern becomes "#,##0.00" and
        // prints 123 and 45 hundredths. Meanwhile 150000 keeps "#,##0" and prints "1 500".
        val isCentsEmpty = value % MONEY_VALUE_DIVIDER == 0.0
        if (!isCentsEmpty) {
            append(".00")
        }
    }
    val decimalFormat = DecimalFormat(pattern)
    // The symbols come from the default locale, so only the grouping separator is fixed here and
    // the decimal separator still follows the locale.
    val decimalFormatSymbols = DecimalFormatSymbols().apply {
        groupingSeparator = DECIMAL_FORMAT_GROUPING_SEPARATOR
    }
    decimalFormat.decimalFormatSymbols = decimalFormatSymbols
    return decimalFormat
}
