/*
 * Builds StrongPasswordIndicatorColors from theme-backed token colors, and callers can override
 * any of the four colors.
 */
package ru.melnenia.uikit.input.caption

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object StrongPasswordIndicatorDefaults {
    /**
     * Composable because the default arguments read the composable token getters, which look up
     * the current LPTheme color scheme.
     */
    @Composable
    fun strongIndicatorColors(
        boxColor: Color = StrongPasswordIndicatorTokens.boxColorDefault,
        boxLevelLowColor: Color = StrongPasswordIndicatorTokens.boxColorStrongLow,
        boxLevelMiddleColor: Color = StrongPasswordIndicatorTokens.boxColorStrongMiddle,
        boxLevelHighColor: Color = StrongPasswordIndicatorTokens.boxColorStrongHigh,
    ) = StrongPasswordIndicatorColors(
        boxColor = boxColor,
        boxLevelLowColor = boxLevelLowColor,
        boxLevelMiddleColor = boxLevelMiddleColor,
        boxLevelHighColor = boxLevelHighColor,
    )
}
