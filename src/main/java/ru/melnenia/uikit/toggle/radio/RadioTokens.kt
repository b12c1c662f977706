/*
 * Binds each radio size and colour slot to a value from the LPTheme sizes and colour scheme. Every
 * getter is composable because it reads the current theme, so it can only be read during
 * composition and follows theme changes. RadioDefaults uses these values as its parameter
 * defaults.
 */
package ru.melnenia.uikit.toggle.radio

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import ru.melnenia.uikit.theme.LPTheme

object RadioTokens {

  val layerSize: Dp
    @Composable
    get() = LPTheme.sizes.size24dp

  val borderStrokeWidth: Dp
    @Composable
    get() = LPTheme.sizes.size2dp

  val borderStrokeWidthChecked: Dp
    @Composable
    get() = LPTheme.sizes.size7dp

  /**
   * Derived from layerSize rather than taken from a theme size, so it changes whenever layerSize
   * does.
   */
  val borderStrokeWidthDisabled: Dp
    @Composable
    get() = layerSize / 2

  val contentColor: Color
    @Composable
    get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgMid

  val contentCheckedColor: Color
    @Composable
    get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgActive

  val contentDisabledColor: Color
    @Composable
    get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgLight

  val contentDisabledCheckedColor: Color
    @Composable
    get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgActiveLight

  val contentErrorColor: Color
    @Composable
    get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgNegative

  /**
   * Pressed shares the same scheme colour as contentDisabledCheckedColor.
   */
  val contentPressedColor: Color
    @Composable
    get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgActiveLight

  val contentPressedCheckedColor: Color
    @Composable
    get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgActiveDark
}
