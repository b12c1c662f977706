/*
 * Holds one colour for each radio state and maps a RadioValue to the colour to draw. Callers
 * outside the module get instances through RadioDefaults.radioColors, because the constructor is
 * internal. Equality and hashing cover all seven colours, so two instances built from the same
 * colours compare equal.
 */
package ru.melnenia.uikit.toggle.radio

import androidx.compose.ui.graphics.Color

class RadioColors internal constructor(
  val contentColor: Color,
  val contentCheckedColor: Color,
  val contentDisabledColor: Color,
  val contentDisabledCheckedColor: Color,
  val contentErrorColor: Color,
  val contentPressedColor: Color,
  val contentPressedCheckedColor: Color,
) {
  /**
   * Because this when is returned as a value, it must be exhaustive: adding a RadioValue constant
   * stops compilation until a colour is chosen for it here.
   */
  fun contentColor(state: RadioValue): Color {
    return when (state) {
      RadioValue.Default -> contentColor
      RadioValue.Pressed -> contentPressedColor
      RadioValue.Disabled -> contentDisabledColor
      RadioValue.Error -> contentErrorColor
      RadioValue.Checked -> contentCheckedColor
      RadioValue.PressedChecked -> contentPressedCheckedColor
      RadioValue.DisabledChecked -> contentDisabledCheckedColor
    }
  }

  /**
   * Adds the first colour's hash to 31 times each other colour's hash, over the same seven fields
   * that equals compares, so equal instances get equal hashes.
   */
  override fun hashCode(): Int {
    var result = contentColor.hashCode()
    result += 31 * contentCheckedColor.hashCode()
    result += 31 * contentDisabledColor.hashCode()
    result += 31 * contentDisabledCheckedColor.hashCode()
    result += 31 * contentErrorColor.hashCode()
    result += 31 * contentPressedColor.hashCode()
    result += 31 * contentPressedCheckedColor.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RadioColors) return false

    if (contentColor != other.contentColor) return false
    if (contentCheckedColor != other.contentCheckedColor) return false
    if (contentDisabledColor != other.contentDisabledColor) return false
    if (contentDisabledCheckedColor != other.contentDisabledCheckedColor) return false
    if (contentErrorColor != other.contentErrorColor) return false
    if (contentPressedColor != other.contentPressedColor) return false
    if (contentPressedCheckedColor != other.contentPressedCheckedColor) return false

    return true
  }
}
