/*
 * Holds a segment item's four title colors and picks the one matching its enabled, selected and
 * hovered state, returned as Compose state.
 */
package ru.melnenia.uikit.segmented

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class SegmentedItemColors internal constructor(
    val titleColor: Color,
    val hoverTitleColor: Color,
    val selectedTitleColor: Color,
    val disabledTitleColor: Color,
) {

    @Composable
    fun titleColor(
        enabled: Boolean,
        selected: Boolean,
        hovered: Boolean,
    ): State<Color> {
        // Precedence is disabled, then hovered, then selected: an enabled item that is both
        // hovered and selected shows hoverTitleColor.
        val titleTextColor = when {
            !enabled -> disabledTitleColor
            hovered -> hoverTitleColor
            selected -> selectedTitleColor
            else -> titleColor
        }

        // rememberUpdatedState keeps one State per call site and updates its value on
        // recomposition.
        return rememberUpdatedState(newValue = titleTextColor)
    }

    /**
     * The last three colors share one multiplier, so swapping them keeps the hash the same; equals
     * still separates them.
     */
    override fun hashCode(): Int {
        return titleColor.hashCode() +
                31 * hoverTitleColor.hashCode() +
                31 * selectedTitleColor.hashCode() +
                31 * disabledTitleColor.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentedItemColors) return false

        if (titleColor != other.titleColor) return false
        if (hoverTitleColor != other.hoverTitleColor) return false
        if (selectedTitleColor != other.selectedTitleColor) return false
        if (disabledTitleColor != other.disabledTitleColor) return false
        return true
    }
}
