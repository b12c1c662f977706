/*
 * Supplies checkbox defaults: a color set whose defaults come from CheckBoxTokens, a border width
 * per CheckBoxValue, and a way to derive a CheckBoxValue from the toggle state and the enabled,
 * pressed and error flags. rememberCheckBoxValue checks the flags and hands the CheckBoxState to
 * one of three private mappers, each returning the matching Default, Pressed or Disabled variant.
 * Its result can then be passed to strokeWidth.
 */
package ru.melnenia.uikit.toggle.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Contains default values and functions for checkboxes.
 */
object CheckBoxDefaults {

    /**
     * Creates [CheckBoxColors] with theme-based defaults.
     */
    @Composable
    fun checkBoxColors(
        uncheckedBorderColor: Color = Color.Unspecified,
        checkedBorderColor: Color = CheckBoxTokens.containerColor,
        uncheckedIconColor: Color = Color.Unspecified,
        checkedIconColor: Color = Color.Unspecified,
        pressedCheckedBorderColor: Color = CheckBoxTokens.containerPressedCheckedColor,
        disabledBorderColor: Color = CheckBoxTokens.containerDisabledColor,
        disabledCheckedBorderColor: Color = CheckBoxTokens.containerDisabledCheckedColor,
        containerColor: Color = CheckBoxTokens.containerColor,
        checkedContainerColor: Color = CheckBoxTokens.containerCheckedColor,
        errorContainerColor: Color = CheckBoxTokens.containerErrorColor,
        pressedContainerColor: Color = CheckBoxTokens.containerPressedColor,
        disabledIconColor: Color = Color.Unspecified,
        errorIconColor: Color = Color.Unspecified,
        pressedIconColor: Color = Color.Unspecified,
        contentColor: Color = CheckBoxTokens.contentColor,
    ): CheckBoxColors = CheckBoxColors(
        borderColor = uncheckedBorderColor,
        containerCheckedColor = checkedContainerColor,
        borderDisabledCheckedColor = uncheckedIconColor,
        borderPressedCheckedColor = checkedIconColor,
        containerPressedCheckedColor = pressedCheckedBorderColor,
        containerDisabledColor = disabledBorderColor,
        containerDisabledCheckedColor = disabledCheckedBorderColor,
        containerColor = containerColor,
        borderCheckedColor = checkedBorderColor,
        containerErrorColor = errorContainerColor,
        containerPressedColor = pressedContainerColor,
        borderDisabledColor = disabledIconColor,
        borderErrorColor = errorIconColor,
        borderPressedColor = pressedIconColor,
        contentColor = contentColor,
    )

    /**
     * Returns the border stroke width for the given [CheckBoxValue].
     */
    @Composable
    fun strokeWidth(
        value: CheckBoxValue,
    ): Dp = when (value) {
        // Only the three unchecked, non-disabled values get the theme border width (size2dp via
        // CheckBoxTokens). Every checked, indeterminate and disabled value falls to Dp.Hairline, a
        // one-pixel stroke regardless of density. A new CheckBoxValue also lands in the hairline
        // branch unless it is listed here.
        CheckBoxValue.Default,
        CheckBoxValue.Pressed,
        CheckBoxValue.Error,
            -> CheckBoxTokens.layerBorderStroke

        else -> Dp.Hairline
    }


    /**
     * Creates a [CheckBoxValue] value and makes it observable state
     */
    @Composable
    fun rememberCheckBoxValue(
        state: CheckBoxState,
        isEnabled: Boolean,
        isPressed: Boolean,
        isError: Boolean,
    ): State<CheckBoxValue> {
        // Flags are tested in order and error wins over everything: isError = true with isEnabled
        // = false and state Checked still yields Error, not DisabledChecked.
        val result = when {
            isError -> CheckBoxValue.Error
            // Pressed matters only while enabled; a disabled box reporting isPressed = true still
            // maps through checkBoxDisabledValue.
            isEnabled -> if (isPressed) {
                checkBoxPressedValue(state)
            } else {
                checkBoxDefaultValue(state)
            }

            else -> {
                checkBoxDisabledValue(state)
            }
        }

        // rememberUpdatedState keeps one State object across recompositions and writes the newly
        // computed value into it each time, so readers always see the latest value without the
        // State being recreated.
        return rememberUpdatedState(result)
    }

    /**
     * Each of the three mappers is an exhaustive when over CheckBoxState, so a new state constant
     * fails compilation until every mapper handles it.
     */
    private fun checkBoxDefaultValue(state: CheckBoxState): CheckBoxValue {
        return when (state) {
            CheckBoxState.Default -> CheckBoxValue.Default
            CheckBoxState.Checked -> CheckBoxValue.Checked
            CheckBoxState.Indeterminate -> CheckBoxValue.Indeterminate
        }
    }

    private fun checkBoxDisabledValue(state: CheckBoxState): CheckBoxValue {
        return when (state) {
            CheckBoxState.Default -> CheckBoxValue.Disabled
            CheckBoxState.Checked -> CheckBoxValue.DisabledChecked
            CheckBoxState.Indeterminate -> CheckBoxValue.DisabledIndeterminate
        }
    }

    private fun checkBoxPressedValue(state: CheckBoxState): CheckBoxValue {
        return when (state) {
            CheckBoxState.Default -> CheckBoxValue.Pressed
            CheckBoxState.Checked -> CheckBoxValue.PressedChecked
            CheckBoxState.Indeterminate -> CheckBoxValue.PressedIndeterminate
        }
    }
}
