/*
 * Contract for turning a hardware key code into a digit, a delete action or a not-supported
 * result.
 */
package ru.melnenia.uikit.input.numbers

interface InputNumbersKeyboardKeyCodeHandler {
    fun supportKeyCode(keyCode: Int): Boolean
    operator fun invoke(
        keyCode: Int
    ): Result

    sealed interface Result {
        @JvmInline
        value class Symbol(val symbol: Char) : Result
        object DeleteSymbol : Result
        object NotSupportedKeyCode : Result
    }
}
