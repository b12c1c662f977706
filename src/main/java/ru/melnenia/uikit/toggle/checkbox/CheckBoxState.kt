package ru.melnenia.uikit.toggle.checkbox

/**
 * Represents the three states that a checkbox can be in.
 *
 * * [Default]
 * * [Checked]
 * * [Indeterminate]
 *
 */
enum class CheckBoxState {
    /**
     * Pressed, disabled and error are not states here; rememberCheckBoxValue combines them from
     * flags.
     */
    Default,
    Checked,
    Indeterminate
}
