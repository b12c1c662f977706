/*
 * Prefixes a plus sign to numbers starting with 7, so "7123" becomes "+7123"; other strings,
 * including empty ones, are returned unchanged.
 */
package ru.melnenia.core.tools

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object PhoneNumberFormatter {

    private const val MOBILE_NUMBER_FIRST_SYMBOL = '7'
    private const val PLUS_SYMBOL = '+'

    fun format(phoneNumber: String): String {
        return if (phoneNumber.startsWith(MOBILE_NUMBER_FIRST_SYMBOL)) {
            "$PLUS_SYMBOL$phoneNumber"
        } else {
            phoneNumber
        }
    }
}
