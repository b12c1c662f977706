/*
 * Fixed graph palette in Compose 0xAARRGGBB form, visible only within the module.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

internal object GraphPaletteTokens {
  /**
   * GraphBgMain and GraphGradMain hold the same value. The other pairs share RGB 2A2E3F and differ
   * in alpha.
   */
  val GraphBgMain: Color = Color(0xFF26CE87)

  val GraphGradMain: Color = Color(0xFF26CE87)

  val GraphBgAdditional1: Color = Color(0xA62A2E3F)

  val GraphGradAdditional1: Color = Color(0xFF2A2E3F)

  val GraphBgEmptyState: Color = Color(0x262A2E3F)

  val GraphGradEmptyState: Color = Color(0xFF2A2E3F)
}
