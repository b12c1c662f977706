/*
 * Builds an InputNumbersColors from one argument per color, each defaulting either to a value from
 * InputNumbersTokens or to Color.Unspecified. Callers override only the colors they need and take
 * the rest from these defaults.
 */
package ru.melnenia.uikit.input.numbers

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object InputNumbersDefaults {
    /**
     * The four non-disabled background colors and the disabled border color default to
     * Color.Unspecified, which Compose uses to mean no color is set, while the disabled background
     * takes its value from the tokens.
     */
    @Composable
    fun inputNumbersColors(
        emptyBorderColor: Color = InputNumbersTokens.emptyBorderColor,
        emptyBackgroundColor: Color = Color.Unspecified,
        focusedBorderColor: Color = InputNumbersTokens.focusedBorderColor,
        focusedBackgroundColor: Color = Color.Unspecified,
        filledBorderColor: Color = InputNumbersTokens.filledBorderColor,
        filledBackgroundColor: Color = Color.Unspecified,
        filledErrorBorderColor: Color = InputNumbersTokens.filledErrorBorderColor,
        filledErrorBackgroundColor: Color = Color.Unspecified,
        filledDisabledBorderColor: Color = Color.Unspecified,
        filledDisabledBackgroundColor: Color = InputNumbersTokens.filledDisabledBackgroundColor,
        textColor: Color = InputNumbersTokens.textColor,
        filledDisabledTextColor: Color = InputNumbersTokens.filledDisabledTextColor,
        cursorColor: Color = InputNumbersTokens.cursorColor,
    ): InputNumbersColors {

        // Each argument goes unchanged and unchecked to the matching constructor parameter, so any
        // color, Unspecified included, reaches InputNumbersColors as given.
        return InputNumbersColors(
            emptyBorderColor = emptyBorderColor,
            emptyBackgroundColor = emptyBackgroundColor,
            focusedBorderColor = focusedBorderColor,
            focusedBackgroundColor = focusedBackgroundColor,
            filledBorderColor = filledBorderColor,
            filledBackgroundColor = filledBackgroundColor,
            filledErrorBorderColor = filledErrorBorderColor,
            filledErrorBackgroundColor = filledErrorBackgroundColor,
            filledDisabledBorderColor = filledDisabledBorderColor,
            filledDisabledBackgroundColor = filledDisabledBackgroundColor,
            textColor = textColor,
            filledDisabledTextColor = filledDisabledTextColor,
            cursorColor = cursorColor,
        )
    }
}
