/*
 * Rewrites strings that PhoneChecker accepts as phones into +7 form based on digit count; all
 * other strings return unchanged.
 */
package ru.melnenia.periphery.drivers.formatting

fun String.tryToFormatAsPhoneNumberForFFD(): String {
    val value = this

    if (!PhoneChecker.isPhone(value))
        return value

    var mValue = value.filter { it.isDigit() }
    when (mValue.length) {
        // Eleven digits: 89991234567 becomes +79991234567, while a leading 7 only gains a plus.
        11 ->
            return if (mValue[0] == '7')
                "+$mValue"
            else {
                "+7${mValue.substring(1)}"
            }

        12 ->
            return "+7${mValue.substring(2)}"

        else ->
            return mValue
    }
}
