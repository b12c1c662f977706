/*
 * Derives a radio's state, colours and border width from theme tokens. A caller turns its flags
 * into a RadioValue with rememberRadioState, then uses that value to pick a colour from
 * RadioColors and a width from borderStrokeWidth. The defaults read RadioTokens, whose getters are
 * composable, so these functions must run in composition too.
 */
package ru.melnenia.uikit.toggle.radio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

object RadioDefaults {

  @Composable
  fun radioColors(
    contentColor: Color = RadioTokens.contentColor,
    contentCheckedColor: Color = RadioTokens.contentCheckedColor,
    contentDisabledColor: Color = RadioTokens.contentDisabledColor,
    contentDisabledCheckedColor: Color = RadioTokens.contentDisabledCheckedColor,
    contentErrorColor: Color = RadioTokens.contentErrorColor,
    contentPressedColor: Color = RadioTokens.contentPressedColor,
    contentPressedCheckedColor: Color = RadioTokens.contentPressedCheckedColor,
  ) = RadioColors(
    contentColor,
    contentCheckedColor,
    contentDisabledColor,
    contentDisabledCheckedColor,
    contentErrorColor,
    contentPressedColor,
    contentPressedCheckedColor,
  )

  /**
   * Unchecked enabled states and Error use the thin stroke and the checked states use the thick
   * one. Disabled uses half of layerSize, so its width follows the layer size, not a fixed theme
   * size.
   */
  @Composable
  fun borderStrokeWidth(
    state: RadioValue
  ) = when (state) {
    RadioValue.Default,
    RadioValue.Pressed,
    RadioValue.Error -> RadioTokens.borderStrokeWidth
    RadioValue.Checked,
    RadioValue.PressedChecked,
    RadioValue.DisabledChecked -> RadioTokens.borderStrokeWidthChecked
    RadioValue.Disabled -> RadioTokens.borderStrokeWidthDisabled
  }

  @Composable
  fun rememberRadioState(
    enabled: Boolean,
    isError: Boolean,
    checked: Boolean,
    pressed: Boolean,
  ): State<RadioValue> {
    // isError is checked first and wins over every other flag, so a disabled or checked radio
    // still shows Error. pressed only counts when enabled: enabled, pressed and checked give
    // PressedChecked, while disabled, pressed and checked give DisabledChecked.
    val state = when {
      isError -> RadioValue.Error
      enabled -> if (pressed) calculatePressedState(checked) else calculateEnabledState(checked)
      else -> calculateDisabledState(checked)
    }
    // Keeps one State object across recompositions and writes the newest computed value into it.
    return rememberUpdatedState(state)
  }

  private fun calculateEnabledState(
    checked: Boolean
  ): RadioValue = if (checked) RadioValue.Checked else RadioValue.Default

  private fun calculateDisabledState(
    checked: Boolean
  ): RadioValue = if (checked) RadioValue.DisabledChecked else RadioValue.Disabled

  private fun calculatePressedState(
    checked: Boolean
  ): RadioValue = if (checked) RadioValue.PressedChecked else RadioValue.Pressed
}
