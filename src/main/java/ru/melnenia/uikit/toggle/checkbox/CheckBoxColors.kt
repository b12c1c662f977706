/*
 * Holds the colors a checkbox draws with, and picks the container and border color for a given
 * CheckBoxValue state. Callers pass the current state to containerColor or borderColor. Both
 * methods map states the same way, so the pressed, disabled and checked forms of fill and border
 * stay in step. equals and hashCode compare by color values rather than identity, so two
 * separately built instances with the same colors count as equal.
 */
package ru.melnenia.uikit.toggle.checkbox

import androidx.compose.ui.graphics.Color

/**
 * Immutable once built, since all fields are vals. contentColor has no per-state variant, and no
 * method here returns it.
 */
class CheckBoxColors(
    val containerColor: Color,
    val containerCheckedColor: Color,
    val containerErrorColor: Color,
    val containerPressedColor: Color,
    val containerPressedCheckedColor: Color,
    val containerDisabledColor: Color,
    val containerDisabledCheckedColor: Color,
    val borderColor: Color,
    val borderCheckedColor: Color,
    val borderErrorColor: Color,
    val borderPressedColor: Color,
    val borderPressedCheckedColor: Color,
    val borderDisabledColor: Color,
    val borderDisabledCheckedColor: Color,
    val contentColor: Color,
) {

    /**
     * Indeterminate states reuse the checked colors; for example, PressedIndeterminate returns
     * containerPressedCheckedColor. The when has no else branch, so a new CheckBoxValue case fails
     * to compile here until it gets a branch.
     */
    fun containerColor(value: CheckBoxValue) : Color {
        return when(value) {
            CheckBoxValue.Default -> containerColor
            CheckBoxValue.Disabled -> containerDisabledColor
            CheckBoxValue.Checked, CheckBoxValue.Indeterminate -> containerCheckedColor
            CheckBoxValue.Pressed -> containerPressedColor
            CheckBoxValue.Error -> containerErrorColor
            CheckBoxValue.PressedChecked, CheckBoxValue.PressedIndeterminate -> containerPressedCheckedColor
            CheckBoxValue.DisabledChecked, CheckBoxValue.DisabledIndeterminate -> containerDisabledCheckedColor
        }
    }

    /**
     * Uses the same state-to-variant mapping as containerColor but reads the border fields; for
     * example, Error returns borderErrorColor and DisabledIndeterminate returns
     * borderDisabledCheckedColor.
     */
    fun borderColor(value: CheckBoxValue) : Color {
        return when(value) {
            CheckBoxValue.Default -> borderColor
            CheckBoxValue.Disabled -> borderDisabledColor
            CheckBoxValue.Checked, CheckBoxValue.Indeterminate -> borderCheckedColor
            CheckBoxValue.Pressed -> borderPressedColor
            CheckBoxValue.Error -> borderErrorColor
            CheckBoxValue.PressedChecked, CheckBoxValue.PressedIndeterminate -> borderPressedCheckedColor
            CheckBoxValue.DisabledChecked, CheckBoxValue.DisabledIndeterminate -> borderDisabledCheckedColor
        }
    }

    /**
     * Starts from the contentColor hash and adds each listed color's hash times 31, with Int
     * overflow wrapping silently. Every field hashed is also compared in equals, so equal
     * instances always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = contentColor.hashCode()
        result += containerCheckedColor.hashCode() * 31
        result += containerErrorColor.hashCode() * 31
        result += containerPressedColor.hashCode() * 31
        result += containerPressedCheckedColor.hashCode() * 31
        result += containerDisabledColor.hashCode() * 31
        result += containerDisabledCheckedColor.hashCode() * 31
        result += borderColor.hashCode() * 31
        result += borderCheckedColor.hashCode() * 31
        result += borderErrorColor.hashCode() * 31
        result += borderPressedColor.hashCode() * 31
        result += borderPressedCheckedColor.hashCode() * 31
        result += borderDisabledColor.hashCode() * 31
        result += borderDisabledCheckedColor.hashCode() * 31
        result += contentColor.hashCode() * 31
        return result
    }

    /**
     * Checks identity, then type, then each of the fifteen colors in turn, returning false at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckBoxColors) return false

        if (containerColor != other.containerColor) return false
        if (containerCheckedColor != other.containerCheckedColor) return false
        if (containerErrorColor != other.containerErrorColor) return false
        if (containerPressedColor != other.containerPressedColor) return false
        if (containerPressedCheckedColor != other.containerPressedCheckedColor) return false
        if (containerDisabledColor != other.containerDisabledColor) return false
        if (containerDisabledCheckedColor != other.containerDisabledCheckedColor) return false
        if (borderColor != other.borderColor) return false
        if (borderCheckedColor != other.borderCheckedColor) return false
        if (borderErrorColor != other.borderErrorColor) return false
        if (borderPressedColor != other.borderPressedColor) return false
        if (borderPressedCheckedColor != other.borderPressedCheckedColor) return false
        if (borderDisabledColor != other.borderDisabledColor) return false
        if (borderDisabledCheckedColor != other.borderDisabledCheckedColor) return false
        if (contentColor != other.contentColor) return false

        return true
    }
}
