/*
 * Fixed filter chip palette, written as Compose 0xAARRGGBB Color values and internal to the
 * module.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

internal object FilterChipPaletteTokens {
  /**
   * BgMain, BgMainDark and BgSecondary share RGB 2D3548 and differ only in the alpha byte: 0x33,
   * 0x66 and 0x0D. That makes BgMainDark twice as opaque as BgMain.
   */
  val FilterchipBgMain: Color = Color(0x332D3548)

  val FilterchipBgMainDark: Color = Color(0x662D3548)

  val FilterchipBgSecondary: Color = Color(0x0D2D3548)

  /**
   * The active colors share 2559DD, and the text and icon colors share 2A2E3F, each varying only
   * in alpha.
   */
  val FilterchipBgActive: Color = Color(0xFF2559DD)

  val FilterchipBgActiveLight: Color = Color(0x0D2559DD)

  val FilterchipBgActiveSecondary: Color = Color(0xCC2559DD)

  val FilterchipTextMain: Color = Color(0xFF2A2E3F)

  val FilterchipTextSecondary: Color = Color(0x732A2E3F)

  val FilterchipIconMain: Color = Color(0x992A2E3F)

  val FilterchipIconMainDark: Color = Color(0xCC2A2E3F)
}
