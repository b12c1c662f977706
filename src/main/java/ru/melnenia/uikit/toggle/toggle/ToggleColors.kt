/*
 * Holds the nine colors a toggle draws with and picks the container color for a given ToggleValue.
 * The constructor is internal, so callers get instances from ToggleDefaults.toggleColors. Only the
 * container color depends on state. The content color and the two loading-indicator colors are the
 * same in every state. equals and hashCode compare all nine colors, so two separately built
 * instances with the same colors are equal.
 */
package ru.melnenia.uikit.toggle.toggle

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
class ToggleColors internal constructor(
    val containerColor: Color,
    val containerCheckedColor: Color,
    val containerDisabledColor: Color,
    val containerDisabledCheckedColor: Color,
    val containerPressedColor: Color,
    val containerPressedCheckedColor: Color,
    val contentColor: Color,
    val loadingIndicatorTrackColor: Color,
    val loadingIndicatorContentColor: Color,
) {

    /**
     * Each of the six ToggleValue entries has its own field, and the when must cover them all.
     * E.g. PressedChecked returns containerPressedCheckedColor.
     */
    @Stable
    fun containerColor(value: ToggleValue): Color {
        return when(value) {
            ToggleValue.Default -> containerColor
            ToggleValue.Checked -> containerCheckedColor
            ToggleValue.Disabled -> containerDisabledColor
            ToggleValue.DisabledChecked -> containerDisabledCheckedColor
            ToggleValue.Pressed -> containerPressedColor
            ToggleValue.PressedChecked -> containerPressedCheckedColor
        }
    }

    /**
     * Adds 31 times each later color's hash to the first color's hash. Because equals checks the
     * same nine fields, equal instances always hash alike. E.g. hashes 1 and 2 for the first two
     * colors give 1 + 31*2 = 63 before the rest are added.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result += 31 * containerCheckedColor.hashCode()
        result += 31 * containerDisabledColor.hashCode()
        result += 31 * containerDisabledCheckedColor.hashCode()
        result += 31 * containerPressedColor.hashCode()
        result += 31 * containerPressedCheckedColor.hashCode()
        result += 31 * contentColor.hashCode()
        result += 31 * loadingIndicatorTrackColor.hashCode()
        result += 31 * loadingIndicatorContentColor.hashCode()
        return result
    }

    /**
     * The identity check is a shortcut. A null or non-ToggleColors argument gives false, and so
     * does a difference in any one color.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleColors) return false

        if (containerColor != other.containerColor) return false
        if (containerCheckedColor != other.containerCheckedColor) return false
        if (containerDisabledColor != other.containerDisabledColor) return false
        if (containerDisabledCheckedColor != other.containerDisabledCheckedColor) return false
        if (containerPressedColor != other.containerPressedColor) return false
        if (containerPressedCheckedColor != other.containerPressedCheckedColor) return false
        if (contentColor != other.contentColor) return false
        if (loadingIndicatorTrackColor != other.loadingIndicatorTrackColor) return false
        if (loadingIndicatorContentColor != other.loadingIndicatorContentColor) return false

        return true
    }
}
