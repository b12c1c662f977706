package ru.melnenia.periphery.drivers.formatting

/**
 * Tells a phone number from other contacts (such as an e-mail): an optional leading "+", then only
 * digits, spaces, brackets and dashes, with 10 to 12 digits in all.
 */
internal object PhoneChecker {
    private val PHONE_PATTERN = Regex("^\\+?[0-9()\\-\\s]+$")

    fun isPhone(value: String): Boolean =
        PHONE_PATTERN.matches(value) && value.count { it.isDigit() } in 10..12
}
