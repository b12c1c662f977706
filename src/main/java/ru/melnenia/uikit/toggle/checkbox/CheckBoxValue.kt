/*
 * Visual checkbox states combining toggle state with pressed, disabled or error.
 */
package ru.melnenia.uikit.toggle.checkbox

enum class CheckBoxValue {
    Default,
    Disabled,
    Checked,
    Pressed,
    Indeterminate,
    Error,
    PressedChecked,
    PressedIndeterminate,
    DisabledChecked,
    DisabledIndeterminate,
}
