/*
 * String helpers for trimming blanks to null, converting camel case, and stripping leading zeroes.
 */
package ru.melnenia.core.tools.extentions

fun String.trimOrNullIfBlank(): String? = trim().ifBlank { null }

val camelRegex = Regex("(?<=[a-zA-Z])[A-Z]")
val lowerCaseLetters = Regex("[a-z]")
fun String.camelToSnakeCaseIfNeeded(): String {
    // Strings without lowercase letters are returned unchanged; "orderId" becomes "ORDER_ID".
    if (!lowerCaseLetters.containsMatchIn(this)) return this
    return replace(camelRegex) { "_${it.value}" }.uppercase()
}

fun String.removeLeadingZeroes(): String {
    for (i in indices) {
        if (this[i] != '0') return substring(i)
    }
    // An empty or all-zero string gives "".
    return ""
}
