/*
 * Keeps the two gradient end colors as Compose snapshot state that composables observe; only this
 * module can assign them, and other code derives variants through copy.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

class BGradientColors(
  bgradientBgGrayStart: Color,
  bgradientBgGrayEnd: Color,
) {
  var bgradientBgGrayStart by mutableStateOf(bgradientBgGrayStart, structuralEqualityPolicy())
    internal set
  var bgradientBgGrayEnd by mutableStateOf(bgradientBgGrayEnd, structuralEqualityPolicy())
    internal set

  /**
   * Defaults are read when copy runs, so the result starts equal to this holder but no later
   * change is shared between them.
   */
  fun copy(
    bgradientBgGrayStart: Color = this.bgradientBgGrayStart,
    bgradientBgGrayEnd: Color = this.bgradientBgGrayEnd,
  ): BGradientColors = BGradientColors(bgradientBgGrayStart, bgradientBgGrayEnd)

  override fun toString(): String =
    "BGradientColors(bgradientBgGrayStart=$bgradientBgGrayStart,bgradientBgGrayEnd=$bgradientBgGrayEnd)"
}
