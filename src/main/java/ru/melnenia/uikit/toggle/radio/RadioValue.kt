/*
 * Seven visual states of a radio, chosen by rememberRadioState from its flags.
 */
package ru.melnenia.uikit.toggle.radio

enum class RadioValue {
  Default,
  Disabled,
  Checked,
  Pressed,
  Error,
  PressedChecked,
  DisabledChecked,
}
