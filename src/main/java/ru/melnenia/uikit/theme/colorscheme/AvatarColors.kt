/*
 * Keeps three avatar colors in Compose snapshot state, so any composable reading one is recomposed
 * when code in this module assigns a new value; other modules get variants only through copy,
 * which builds a separate holder with its own state.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

class AvatarColors(
  avatarBgMain: Color,
  avatarTextMain: Color,
  avatarIconMain: Color,
) {
  /**
   * An equal Color assigned here counts as no change, so readers are not invalidated.
   */
  var avatarBgMain by mutableStateOf(avatarBgMain, structuralEqualityPolicy())
    internal set
  var avatarTextMain by mutableStateOf(avatarTextMain, structuralEqualityPolicy())
    internal set
  var avatarIconMain by mutableStateOf(avatarIconMain, structuralEqualityPolicy())
    internal set

  fun copy(
    avatarBgMain: Color = this.avatarBgMain,
    avatarTextMain: Color = this.avatarTextMain,
    avatarIconMain: Color = this.avatarIconMain,
  ): AvatarColors = AvatarColors(avatarBgMain, avatarTextMain, avatarIconMain)

  override fun toString(): String =
    "AvatarColors(avatarBgMain=$avatarBgMain,avatarTextMain=$avatarTextMain,avatarIconMain=$avatarIconMain)"
}
