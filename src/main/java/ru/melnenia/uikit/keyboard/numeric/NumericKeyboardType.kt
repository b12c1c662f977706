/*
 * Declares the two numeric keyboard variants, Decimal and Unit.
 */
package ru.melnenia.uikit.keyboard.numeric

enum class NumericKeyboardType {
    Decimal, Unit,
}
