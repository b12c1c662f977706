/*
 * Keeps six background colors for pages, header and tab bar as Compose snapshot state, so
 * composables reading one recompose when this module assigns it; code elsewhere can only read them
 * and obtain changed sets through copy.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

class BackgroundColors(
  pageBgZero: Color,
  pageBgLight: Color,
  pageBgBackdrop: Color,
  headerBgZero: Color,
  tabbarBgZero: Color,
  tabbarBgDark: Color,
) {
  /**
   * structuralEqualityPolicy compares Color values, so writing the same color back does not
   * invalidate readers.
   */
  var pageBgZero by mutableStateOf(pageBgZero, structuralEqualityPolicy())
    internal set
  var pageBgLight by mutableStateOf(pageBgLight, structuralEqualityPolicy())
    internal set
  var pageBgBackdrop by mutableStateOf(pageBgBackdrop, structuralEqualityPolicy())
    internal set
  var headerBgZero by mutableStateOf(headerBgZero, structuralEqualityPolicy())
    internal set
  var tabbarBgZero by mutableStateOf(tabbarBgZero, structuralEqualityPolicy())
    internal set
  var tabbarBgDark by mutableStateOf(tabbarBgDark, structuralEqualityPolicy())
    internal set

  /**
   * Every omitted argument takes the current value, so copy(tabbarBgDark = x) yields a new holder
   * matching this one except that field, with separate state.
   */
  fun copy(
    pageBgZero: Color = this.pageBgZero,
    pageBgLight: Color = this.pageBgLight,
    pageBgBackdrop: Color = this.pageBgBackdrop,
    headerBgZero: Color = this.headerBgZero,
    tabbarBgZero: Color = this.tabbarBgZero,
    tabbarBgDark: Color = this.tabbarBgDark,
  ): BackgroundColors =
    BackgroundColors(pageBgZero, pageBgLight, pageBgBackdrop, headerBgZero, tabbarBgZero, tabbarBgDark)

  override fun toString(): String =
    "BackgroundColors(pageBgZero=$pageBgZero,pageBgLight=$pageBgLight,pageBgBackdrop=$pageBgBackdrop," +
      "headerBgZero=$headerBgZero,tabbarBgZero=$tabbarBgZero,tabbarBgDark=$tabbarBgDark)"
}
