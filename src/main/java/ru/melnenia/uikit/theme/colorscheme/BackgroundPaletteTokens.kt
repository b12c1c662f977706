/*
 * Fixed background colors, packed ARGB, that defaultBackgroundColors copies into each new holder.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

internal object BackgroundPaletteTokens {
  val PageBgZero = Color(0xffffffff)
  val PageBgLight = Color(0xfffafafa)
  val PageBgBackdrop = Color(0xcc050814)
  /**
   * Same value as TabbarBgZero; changing one does not change the other.
   */
  val HeaderBgZero = Color(0xebffffff)
  val TabbarBgZero = Color(0xebffffff)
  val TabbarBgDark = Color(0xff2a2e3f)
}
