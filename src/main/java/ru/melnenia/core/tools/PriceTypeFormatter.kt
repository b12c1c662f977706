/*
 * Edits a price string one key press at a time. append adds a character while keeping a single
 * separator, a limit on digits before it and at most two digits after it. appendWithMaxPrice calls
 * append and then caps the result at maxPrice. deleteLastFrom removes the last character and never
 * returns an empty string.
 */
package ru.melnenia.core.tools

import java.text.DecimalFormat

import ru.melnenia.core.tools.extentions.Separators.separator
import ru.melnenia.core.tools.extentions.localizedToPriceValue
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object PriceTypeFormatter {

    /**
     * @maxDigitsBeforeDecimal - сколько цифр перед десятичной точкой
     */
    fun append(formatted: String, char: String, maxDigitsBeforeDecimal: Int = 7): String {
        // не ввести две десятичные точки
        if (char == separator && formatted.contains(separator)) return formatted

        // Ограничение числа рублей до десятичной точки
        val lengthBeforeSeparator = formatted.split(separator).firstOrNull()?.run { length } ?: 0
        // The digit limit applies only while there is no separator, so the separator can still be
        // typed. With a limit of 7, "1234567" plus "8" stays "1234567".
        if (lengthBeforeSeparator >= maxDigitsBeforeDecimal && char != separator && !formatted.contains(separator)) return formatted

        return try {
            when {
                // When the value is zero and has no separator, a typed digit replaces the text, so
                // "0" plus "5" gives "5" and not "05".
                formatted.localizedToPriceValue() == 0L && !formatted.contains(separator) && char != separator -> char // убрать ведущий 0, иначе 00.01
                // "12.3" plus "4" gives "12.34", while "12.34" plus "5" stays "12.34".
                !formatted.contains(separator) || formatted.split(separator).size <= 1 || formatted.split(separator)[1].length < 2 -> formatted + char // 1000.(00)
                else -> formatted
            }
        } catch (e: Exception) {
            // If parsing the value throws, the input is returned unchanged.
            formatted
        }
    }

    /**
     * надстройка над append
     */
    fun appendWithMaxPrice(formatted: String, char: String, maxPrice: Long, maxDigitsBeforeDecimal: Int = Int.MAX_VALUE): String {
        // A maxPrice of zero always yields "0", whatever is typed.
        if (maxPrice == 0L) return "0"
        var appendedString = append(formatted, char, maxDigitsBeforeDecimal)
        if (maxPrice < appendedString.localizedToPriceValue()) {
            // Above the cap, the text is replaced by maxPrice divided by 100, so a maxPrice of
            // 50000 gives "500".
            appendedString = DecimalFormat("0.##").format(maxPrice / 100.0)
        }
        return appendedString
    }

    /**
     * "12.3" becomes "12.", and both a one-character string and an empty string become "0".
     */
    fun deleteLastFrom(formatted: String): String {
        var tempStr = formatted
        if (formatted.isNotEmpty()) {
            tempStr = formatted.substring(0, formatted.length - 1)
        }
        if (tempStr.isEmpty()) {
            tempStr = "0"
        }
        return tempStr
    }
}
