/*
 * Maps the Android key codes for digit keys 0 through 9 and the delete key to handler results, and
 * reports every other code as not supported.
 */
package ru.melnenia.uikit.input.numbers

import android.view.KeyEvent

internal class InputNumbersKeyboardKeyCodeHandlerImpl : InputNumbersKeyboardKeyCodeHandler {

    private val keyboardKeyCodeToSymbolMap = mapOf(
        KeyEvent.KEYCODE_0 to '0',
        KeyEvent.KEYCODE_1 to '1',
        KeyEvent.KEYCODE_2 to '2',
        KeyEvent.KEYCODE_3 to '3',
        KeyEvent.KEYCODE_4 to '4',
        KeyEvent.KEYCODE_5 to '5',
        KeyEvent.KEYCODE_6 to '6',
        KeyEvent.KEYCODE_7 to '7',
        KeyEvent.KEYCODE_8 to '8',
        KeyEvent.KEYCODE_9 to '9',
    )
    private val keyboardKeyCodeDel = KeyEvent.KEYCODE_DEL

    /**
     * Returns true exactly when invoke would return something other than NotSupportedKeyCode, so
     * callers can filter key events first.
     */
    override fun supportKeyCode(
        keyCode: Int,
    ): Boolean = keyboardKeyCodeDel == keyCode || keyboardKeyCodeToSymbolMap.containsKey(keyCode)

    override operator fun invoke(
        keyCode: Int,
    ): InputNumbersKeyboardKeyCodeHandler.Result = when {
        // Delete is checked first. Any other code is looked up in the map, so KEYCODE_5 gives
        // Symbol('5'), and a miss such as KEYCODE_A falls through to NotSupportedKeyCode.
        keyCode == keyboardKeyCodeDel -> InputNumbersKeyboardKeyCodeHandler.Result.DeleteSymbol
        else -> keyboardKeyCodeToSymbolMap[keyCode]?.let { symbol ->
            InputNumbersKeyboardKeyCodeHandler.Result.Symbol(symbol)
        } ?: InputNumbersKeyboardKeyCodeHandler.Result.NotSupportedKeyCode
    }
}
