/*
 * Builds the color set for the numeric keyboard in a composable, with each parameter defaulting to
 * a NumericKeyboardTokens value and passed unchanged to the matching NumericKeyboardColors
 * argument.
 */
package ru.melnenia.uikit.keyboard.numeric

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public object NumericKeyboardDefaults {
    /**
     * Callers override only the colors they need. Parameter names differ from the field names: for
     * example, numKeyTextColor becomes keyTextColor and numKeyBackgroundColor becomes
     * numberKeyBackgroundColor.
     */
    @Composable
    public fun numericKeyboardColors(
        containerColor: Color = NumericKeyboardTokens.containerColor,
        numKeyBackgroundColor: Color = NumericKeyboardTokens.numKeyBackgroundColor,
        numKeyBackgroundDisabledColor: Color = NumericKeyboardTokens.numKeyBackgroundColor,
        numKeyTextColor: Color = NumericKeyboardTokens.NumKeyTextColor,
        numKeyTextDisabledColor: Color = NumericKeyboardTokens.numKeyTextDisabledColor,
        iconColor: Color = NumericKeyboardTokens.iconColor,
        iconDisabledColor: Color = NumericKeyboardTokens.iconDisabledColor,
    ): NumericKeyboardColors = NumericKeyboardColors(
        containerColor = containerColor,
        numberKeyBackgroundColor = numKeyBackgroundColor,
        numberKeyBackgroundDisabledColor = numKeyBackgroundDisabledColor,
        keyTextColor = numKeyTextColor,
        keyTextDisabledColor = numKeyTextDisabledColor,
        iconColor = iconColor,
        iconDisabledColor = iconDisabledColor,
    )
}
