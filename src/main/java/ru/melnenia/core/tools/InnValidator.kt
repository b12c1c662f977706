/*
 * Checks that a string is a 10- or 12-digit number whose trailing check digits match weighted sums
 * of the digits before them. validate rejects anything that is not exactly 10 or 12 digits, then
 * picks the checksum routine by length. Each check digit is a weighted sum taken mod 11 and then
 * mod 10.
 */
package ru.melnenia.core.tools

import java.util.regex.Pattern

object InnValidator {

    private val _innPattern1 = Pattern.compile("^\\d{10}$")
    private val _innPattern2 = Pattern.compile("^\\d{12}$")

    private fun String.toIntArray(): IntArray {
        // digitToInt throws on non-digits, so this is only called after the pattern check has
        // passed.
        return this.map { it.digitToInt() }.toIntArray()
    }

    private fun validateChecksumWhenSize10(value: String): Boolean {
        val intArray = value.toIntArray()
        // A weighted sum leaving remainder 10 mod 11 gives 10 % 10 = 0, so the expected check
        // digit is then 0.
        return intArray[9] == ((2 * intArray[0] + 4 * intArray[1] + 10 * intArray[2] + 3 * intArray[3]
                + 5 * intArray[4] + 9 * intArray[5] + 4 * intArray[6] + 6 * intArray[7] + 8 * intArray[8]) % 11 % 10)
    }

    private fun validateChecksumWhenSize12(value: String): Boolean {
        val intArray = value.toIntArray()
        val controlNumber1 = ((7 * intArray[0] + 2 * intArray[1] + 4 * intArray[2] + 10 * intArray[3] + 3 * intArray[4]
                + 5 * intArray[5] + 9 * intArray[6] + 4 * intArray[7] + 6 * intArray[8] + 8 * intArray[9]) % 11 % 10)
        // The second check digit also weights the computed first check digit by 8, not the stored
        // one; both must match anyway for the result to be true.
        val controlNumber2 = ((3 * intArray[0] + 7 * intArray[1] + 2 * intArray[2] + 4 * intArray[3] + 10 * intArray[4]
                + 3 * intArray[5] + 5 * intArray[6] + 9 * intArray[7] + 4 * intArray[8] + 6 * intArray[9]
                + 8 * controlNumber1) % 11 % 10)
        return controlNumber1 == intArray[10] && controlNumber2 == intArray[11]
    }

    private fun validateSizeAndOnyDigits(value: String): Boolean {
        return _innPattern1.matcher(value).matches() || _innPattern2.matcher(value).matches()
    }

    fun validate(inn: String): Boolean {
        // Any other length, sign or spacing fails here before any digits are converted.
        if (!validateSizeAndOnyDigits(inn)) {
            return false
        }
        return when {
            inn.length == 10 && validateChecksumWhenSize10(inn) -> true
            inn.length == 12 && validateChecksumWhenSize12(inn) -> true
            else -> false
        }
    }
}
