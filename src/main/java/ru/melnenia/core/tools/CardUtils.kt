/*
 * Masks a card number as an asterisk plus its last four characters, so "1234567890123456" gives
 * "*3456" and "12" gives "*12". Blank input gives null.
 */
package ru.melnenia.core.tools

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CardUtils {

    private const val DISPLAYING_NUMBER_OF_SYMBOLS_OF_CARD_NUMBERS = 4

    fun trimCardNumber(cardNumber: String): String? {
        return if (cardNumber.isNotBlank()) {
            "*${cardNumber.takeLast(DISPLAYING_NUMBER_OF_SYMBOLS_OF_CARD_NUMBERS)}"
        } else {
            null
        }
    }
}
