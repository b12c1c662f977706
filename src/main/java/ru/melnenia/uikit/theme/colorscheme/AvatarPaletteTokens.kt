/*
 * Fixed avatar colors as packed ARGB values that defaultAvatarColors copies into a new holder.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

internal object AvatarPaletteTokens {
  val AvatarBgMain = Color(0xffeaebed)
  val AvatarTextMain = Color(0xa62a2e3f)
  val AvatarIconMain = Color(0x992a2e3f)
}
