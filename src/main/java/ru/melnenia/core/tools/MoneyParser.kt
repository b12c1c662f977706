/*
 * Converts free-form money text into a Money amount in hundredths for the given currency. Spaces
 * are stripped, the first digit run with an optional comma or dot fraction is found, and the
 * integer part is multiplied by 100 before the first two fraction digits are added.
 */
package ru.melnenia.core.tools

import ru.melnenia.api.models.Money
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object MoneyParser {

    private const val _MONEY_GROUP_SEPARATOR = " "

    private val _valueRegex = Regex("(\\d+)([.,](\\d*))?")

    /**
     * Parses input string into [Money] instance.
     *
     * Order of parts:
     * 0 - whole string
     * 1 - value part (integer)
     * 2 - value part (decimal, including decimal separator)
     * 3 - decimal part (without separator)
     */
    operator fun invoke(money: String, currencyCodes: CurrencyCodes): Money {
        // Only the plain space character is removed, so "1 250,5" becomes "1250,5".
        val preparedMoney = money.replace(_MONEY_GROUP_SEPARATOR, "")
        // find, not a full match: "sum 12.5 rub" still yields "12.5", and only the first number
        // counts.
        val result = _valueRegex.find(preparedMoney)
        return if (result == null) {
            Money(value = 0, currency = currencyCodes)
        } else {
            val value =
                result.groupValues.getOrNull(1)?.toLongOrNull()?.times(100) ?: 0L
            val decimals = result.groupValues.getOrNull(3)
                ?.let { decimals ->
                    val digits = when (decimals.length) {
                        // One fraction digit means tenths, so "12,5" gives 1200 + 50 = 1250.
                        // Longer fractions are cut, not rounded: "12,345" gives 1234. "12," leaves
                        // an empty group that parses to null and then 0.
                        1 -> "${decimals}0"
                        else -> decimals.take(2)
                    }
                    digits.toLongOrNull()
                }
                ?: 0L
            Money(
                value = value + decimals,
                currency = currencyCodes
            )
        }
    }
}
