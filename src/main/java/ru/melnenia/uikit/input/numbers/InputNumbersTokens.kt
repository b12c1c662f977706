package ru.melnenia.uikit.input.numbers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import ru.melnenia.uikit.theme.LPTheme

/**
 * Color tokens resolve from the current LPTheme on each read, so a theme switch applies without
 * changing this object.
 */
object InputNumbersTokens {
    const val DefaultNumbersCount = 6
    /**
     * Width 34.dp, height 50.dp per cell. If the 8.dp gap sits between neighbouring cells, six
     * cells span 6 × 34 + 5 × 8 = 244.dp.
     */
    val LayerDefaultSize = DpSize(34.dp, 50.dp)
    val LayerPaddingContentBetween = 8.dp
    val LayerBorderStrokeWidth = 1.dp
    val LayerCursorWidth = 2.dp
    val LayerCursorDefaultHeight = 18.dp

    const val CursorAnimationDuration: Int = 500

    val TextStyle: TextStyle
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.typography.headlineMiddle
        }

    val EmptyBorderColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgMain
        }

    val FocusedBorderColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgActive
        }

    /**
     * Same token as EmptyBorderColor, so empty and filled cells share one border color.
     */
    val FilledBorderColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgMain
        }

    val FilledErrorBorderColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgNegative
        }

    val FilledDisabledBackgroundColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgSecondary
        }

    val TextColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputTextMain
        }

    val FilledDisabledTextColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputTextSecondaryDark
        }

    val CursorColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.iconColors.iconActiveLight
        }
}
