/*
 * Fixed gradient start and end colors, packed ARGB, used by defaultBGradientColors.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

internal object BGradientPaletteTokens {
  val BgradientBgGrayStart = Color(0xfffafcfe)
  val BgradientBgGrayEnd = Color(0xffecf0f4)
}
