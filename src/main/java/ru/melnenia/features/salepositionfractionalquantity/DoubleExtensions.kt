/*
 * Parses typed fractional numbers with the default locale's NumberFormat, so a comma-decimal
 * locale reads "1,5" as 1.5.
 */
package ru.melnenia.features.salepositionfractionalquantity

import java.text.NumberFormat

import ru.melnenia.core.tools.extentions.Separators

/**
 * Парсинег дробного числа, учитывающий текущую локаль
 */
fun String.toDoubleLocalized(): Double {
    val strValue = this.trim()
    // Blank input or a lone separator gives 0.0 instead of reaching parse.
    val parsedValue = if (strValue.isNotEmpty() && strValue != Separators.separator) {
        val numberFormat = NumberFormat.getInstance()
        numberFormat.parse(strValue)?.toDouble() ?: 0.0
    } else {
        0.0
    }
    return parsedValue
}
