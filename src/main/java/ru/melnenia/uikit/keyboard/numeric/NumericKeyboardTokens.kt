/*
 * Supplies the numeric keyboard's colors, sizes, corner shape and key text style, each read from
 * LPTheme through a @Composable getter, so every value follows the theme active where it is read.
 * Nothing is cached: each access builds a new value, such as a fresh PaddingValues or
 * RoundedCornerShape.
 */
package ru.melnenia.uikit.keyboard.numeric

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.LPTheme

internal object NumericKeyboardTokens {
    val containerColor: Color
        @Composable
        get() = LPTheme.colorScheme.backgroundColors.pageBgZero

    /**
     * The bottom inset is smaller than the other three sides: 10dp at the bottom against 16dp at
     * start, top and end.
     */
    val contentPadding: PaddingValues
        @Composable
        get() = PaddingValues(
            start = LPTheme.sizes.size16dp,
            top = LPTheme.sizes.size16dp,
            end = LPTheme.sizes.size16dp,
            bottom = LPTheme.sizes.size10dp,
        )

    val contentBetweenPadding: Dp
        @Composable
        get() = LPTheme.sizes.size8dp

    val keyMinHeight: Dp
        @Composable
        get() = LPTheme.sizes.size48dp

    val KeyTextStyle: TextStyle
        @Composable
        get() = LPTheme.typography.headlineBig

    val numKeyBackgroundColor: Color
        @Composable
        get() = LPTheme.colorScheme.buttonColors.buttonBgSecondary

    val NumKeyTextColor: Color
        @Composable
        get() = LPTheme.colorScheme.textColors.textMain

    /**
     * Disabled key text takes its own theme color, while disabled icons are derived from the
     * enabled color below.
     */
    val numKeyTextDisabledColor: Color
        @Composable
        get() = LPTheme.colorScheme.textColors.textSecondaryMid

    val numKeyTextShape: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(LPTheme.sizes.size8dp)

    val iconSize: Dp
        @Composable
        get() = LPTheme.sizes.size24dp

    val iconColor: Color
        @Composable
        get() = LPTheme.colorScheme.iconColors.iconMain

    val iconDisabledColor: Color
        @Composable
        get() {
            val color = iconColor
            // Halves the alpha of the theme icon color, so an opaque icon (alpha 1) is drawn at
            // alpha 0.5.
            return color.copy(alpha = color.alpha / 2f)
        }
}
