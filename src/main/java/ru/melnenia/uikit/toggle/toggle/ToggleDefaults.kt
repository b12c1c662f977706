/*
 * Builds toggle colors and works out which of six visual states a toggle is in. toggleColors takes
 * each color it is not given from ToggleTokens, so callers override only what they need.
 * rememberToggleValue turns the enabled, checked and pressed flags into a ToggleValue, and
 * ToggleColors.containerColor maps that value to a color.
 */
package ru.melnenia.uikit.toggle.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Stable
public object ToggleDefaults {

    /**
     * Returns a new ToggleColors on every call, with each argument copied into the field of the
     * same name.
     */
    @Composable
    public fun toggleColors(
        containerColor: Color = ToggleTokens.containerColor,
        containerCheckedColor: Color = ToggleTokens.containerCheckedColor,
        containerDisabledColor: Color = ToggleTokens.containerDisabledColor,
        containerDisabledCheckedColor: Color = ToggleTokens.containerCheckedDisabledColor,
        containerPressedColor: Color = ToggleTokens.containerPressedColor,
        containerPressedCheckedColor: Color = ToggleTokens.containerCheckedPressedColor,
        contentColor: Color = ToggleTokens.contentColor,
        loadingIndicatorTrackColor: Color = ToggleTokens.loadingIndicatorTrackColor,
        loadingIndicatorContentColor: Color = ToggleTokens.loadingIndicatorContentColor,
    ): ToggleColors {
        return ToggleColors(
            containerColor = containerColor,
            containerCheckedColor = containerCheckedColor,
            containerDisabledColor = containerDisabledColor,
            containerDisabledCheckedColor = containerDisabledCheckedColor,
            containerPressedColor = containerPressedColor,
            containerPressedCheckedColor = containerPressedCheckedColor,
            contentColor = contentColor,
            loadingIndicatorTrackColor = loadingIndicatorTrackColor,
            loadingIndicatorContentColor = loadingIndicatorContentColor,
        )
    }

    /**
     * Enabled is checked before pressed, so a disabled toggle reports Disabled or DisabledChecked
     * even while pressed is true. E.g. enabled, checked and pressed all true gives PressedChecked.
     * With enabled false and the other two true, the result is DisabledChecked.
     */
    @Composable
    public fun rememberToggleValue(
        enabled: Boolean,
        checked: Boolean,
        pressed: Boolean,
    ): State<ToggleValue> {
        val value = if (enabled) {
            if (pressed) {
                calculatePressedValue(checked)
            } else {
                calculateEnabledValue(checked)
            }
        } else {
            calculateDisabledValue(checked)
        }
        // rememberUpdatedState keeps one State across recompositions and writes the new value into
        // it each time.
        return rememberUpdatedState(value)
    }

    /**
     * Each helper below decides only on checked, after the caller has already settled enabled and
     * pressed.
     */
    private fun calculatePressedValue(checked: Boolean): ToggleValue {
        return if (checked) {
            ToggleValue.PressedChecked
        } else {
            ToggleValue.Pressed
        }
    }

    private fun calculateEnabledValue(checked: Boolean): ToggleValue {
        return if (checked) {
            ToggleValue.Checked
        } else {
            ToggleValue.Default
        }
    }

    private fun calculateDisabledValue(checked: Boolean): ToggleValue {
        return if (checked) {
            ToggleValue.DisabledChecked
        } else {
            ToggleValue.Disabled
        }
    }
}
