/*
 * Holds the six slider colors as Compose snapshot state, so a running UI can change colors without
 * rebuilding the object. defaultSliderColors builds an instance from SliderPaletteTokens. copy
 * makes a new, separate instance with chosen colors replaced. Only code in this module can write
 * the properties in place.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

class SliderColors(
  sliderLight: Color,
  sliderActive: Color,
  sliderActiveDark: Color,
  sliderActiveLight: Color,
  sliderSecondary: Color,
  sliderSecondaryDark: Color,
  ) {
  /**
   * Each property has its own mutableStateOf, so a composable that reads it is recomposed when the
   * value is set. The internal setter keeps those writes inside this module.
   */
  var sliderLight: Color by mutableStateOf(sliderLight)
    internal set
  var sliderActive: Color by mutableStateOf(sliderActive)
    internal set
  var sliderActiveDark: Color by mutableStateOf(sliderActiveDark)
    internal set
  var sliderActiveLight: Color by mutableStateOf(sliderActiveLight)
    internal set
  var sliderSecondary: Color by mutableStateOf(sliderSecondary)
    internal set
  var sliderSecondaryDark: Color by mutableStateOf(sliderSecondaryDark)
    internal set

  /**
   * Returns a new instance with new state holders. Arguments left out default to the current
   * values, so later writes to either object don't reach the other. All parameters are Color, so
   * pass them by name.
   */
  fun copy(
    sliderLight: Color = this.sliderLight,
    sliderActive: Color = this.sliderActive,
    sliderActiveDark: Color = this.sliderActiveDark,
    sliderActiveLight: Color = this.sliderActiveLight,
    sliderSecondary: Color = this.sliderSecondary,
    sliderSecondaryDark: Color = this.sliderSecondaryDark,
  ): SliderColors = SliderColors(
    sliderLight = sliderLight,
    sliderActive = sliderActive,
    sliderActiveDark = sliderActiveDark,
    sliderActiveLight = sliderActiveLight,
    sliderSecondary = sliderSecondary,
    sliderSecondaryDark = sliderSecondaryDark,
  )

  /**
   * equals is not overridden, so two instances with equal colors still compare by identity. This
   * string lists every color, in declaration order, for logs or comparison by value.
   */
  override fun toString(): String {
    return "SliderColors(" +
        "sliderLight=$sliderLight," +
        "sliderActive=$sliderActive," +
        "sliderActiveDark=$sliderActiveDark," +
        "sliderActiveLight=$sliderActiveLight," +
        "sliderSecondary=$sliderSecondary," +
        "sliderSecondaryDark=$sliderSecondaryDark" +
        ")"
  }
}

/**
 * Every call creates a fresh instance with its own state, so writes to one result don't affect
 * another.
 */
fun defaultSliderColors(): SliderColors = SliderColors(
  sliderLight = SliderPaletteTokens.SliderLight,
  sliderActive = SliderPaletteTokens.SliderActive,
  sliderActiveDark = SliderPaletteTokens.SliderActiveDark,
  sliderActiveLight = SliderPaletteTokens.SliderActiveLight,
  sliderSecondary = SliderPaletteTokens.SliderSecondary,
  sliderSecondaryDark = SliderPaletteTokens.SliderSecondaryDark,
)
