/*
 * Forwards a digit as its character, so 7 becomes '7'; values outside 0..9 throw.
 */
package ru.melnenia.features.activateworkplace.ui

private class DigitAddListener(
    private val onNumberAdd: (char: Char) -> Unit,
) : (Int) -> Unit {
    override fun invoke(digit: Int) {
        onNumberAdd(digit.digitToChar())
    }
}
