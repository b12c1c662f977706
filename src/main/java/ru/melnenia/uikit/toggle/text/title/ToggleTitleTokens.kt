/*
 * Reads the toggle title's two text styles and its color from the current LPTheme. Each getter is
 * a read-only composable, so it can be read only during composition and gives the active theme's
 * value.
 */
package ru.melnenia.uikit.toggle.text.title

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ru.melnenia.uikit.theme.LPTheme

internal object ToggleTitleTokens {

    val textStyleDefault: TextStyle
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.typography.bodyMiddle

    val textStyleBold: TextStyle
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.typography.bodyMiddleB

    val textColor: Color
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrTextMain
}
