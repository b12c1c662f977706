/*
 * Fixed slider color constants. defaultSliderColors reads each one into a new SliderColors, so
 * editing a value here changes every default instance built later.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

object SliderPaletteTokens {
  val SliderLight: Color = Color(0xF2FFFFFF)
  val SliderActive: Color = Color(0xFF2559DD)
  val SliderActiveDark: Color = Color(0xFF0C3AAF)
  val SliderActiveLight: Color = Color(0xFFE4F3FD)
  val SliderSecondary: Color = Color(0xFFEAEBED)
  val SliderSecondaryDark: Color = Color(0xFFD5D7DA)
}
