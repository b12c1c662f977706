/*
 * Enumerates six toggle states, pairing checked or unchecked with default, disabled or pressed.
 */
package ru.melnenia.uikit.toggle.toggle

public enum class ToggleValue {
    Default,
    Disabled,
    Checked,
    Pressed,
    PressedChecked,
    DisabledChecked,
}
