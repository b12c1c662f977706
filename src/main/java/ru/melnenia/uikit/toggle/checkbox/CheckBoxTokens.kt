/*
 * Resolves the checkbox's sizes, corner shape and colors from the current LPTheme. Every property
 * has a composable getter, so it is read from the theme on each access and can only be used inside
 * composition. CheckBoxDefaults takes its default colors and normal border width from here. The
 * pressed and disabled-checked container colors both resolve to ctrBgActiveLight.
 */
package ru.melnenia.uikit.toggle.checkbox

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.LPTheme

internal object CheckBoxTokens {
    val LayerSize: Dp
        @Composable
        get() = LPTheme.sizes.size24dp

    val IconSize: Dp
        @Composable
        get() = LPTheme.sizes.size16dp

    /**
     * The corner radius is the theme's size8dp, applied to all four corners.
     */
    val LayerShape: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(LPTheme.sizes.size8dp)

    val layerBorderStroke: Dp
        @Composable
        get() = LPTheme.sizes.size2dp

    val containerColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgMid

    val containerCheckedColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgActive

    val containerErrorColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgNegative

    val containerPressedColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgActiveLight

    val containerPressedCheckedColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgActiveDark

    val containerDisabledColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgLight

    val containerDisabledCheckedColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgActiveLight

    val contentColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrIconWhite

}
