/*
 * Design tokens for a row of number-input cells: a cell count, cell size and spacing, border and
 * cursor widths, a cursor animation duration, and theme-driven colors and text style. The color
 * and text-style getters are marked @Composable and @ReadOnlyComposable. They read the current
 * LPTheme, so they can only be called during composition and follow whatever theme is active.
 */
package ru.melnenia.uikit.input.numbers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import ru.melnenia.uikit.theme.LPTheme

object InputNumbersTokens {
    /**
     * Default number of cells in the row.
     */
    const val DefaultNumbersCount = 6
    /**
     * Size of one cell: 34.dp wide by 50.dp tall.
     */
    val layerDefaultSize = DpSize(34.dp, 50.dp)
    /**
     * Gap between neighbouring cells.
     */
    val LayerPaddingContentBetween = 8.dp
    val layerBorderStrokeWidth = 1.dp
    /**
     * The cursor is a thin bar 2.dp wide and, by default, 18.dp tall.
     */
    val layerCursorWidth = 2.dp
    val layerCursorDefaultHeight = 18.dp

    /**
     * Duration of the cursor animation, kept as a plain Int constant without a unit type.
     */
    const val CursorAnimationDuration: Int = 500

    val textStyle: TextStyle
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.typography.headlineMiddle
        }

    /**
     * A cell with no digit uses the main input background token as its border.
     */
    val emptyBorderColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgMain
        }

    val focusedBorderColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgActive
        }

    /**
     * Same token as emptyBorderColor, so empty and filled cells share one border color.
     */
    val filledBorderColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgMain
        }

    /**
     * Border for a filled cell in the error state, using the negative input token.
     */
    val filledErrorBorderColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgNegative
        }

    /**
     * Disabled filled cells change both background and text color (see filledDisabledTextColor).
     */
    val filledDisabledBackgroundColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgSecondary
        }

    val textColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputTextMain
        }

    val filledDisabledTextColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.inputColors.inputTextSecondaryDark
        }

    /**
     * Unlike the other colors, this one comes from the theme's icon palette, not its input
     * palette.
     */
    val cursorColor: Color
        @Composable
        @ReadOnlyComposable
        get() {
            return LPTheme.colorScheme.iconColors.iconActiveLight
        }
}
