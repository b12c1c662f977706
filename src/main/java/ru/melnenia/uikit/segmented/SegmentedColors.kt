package ru.melnenia.uikit.segmented

import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used in a segmented container.
 *
 * @property containerColor The color of the container.
 * @property containerSelectionColor The color of the selected container.
 * @property containerSelectionShadowColor The color of the shadow for the selected container.
 */
class SegmentedColors internal constructor(
    val containerColor: Color,
    val containerSelectionColor: Color,
    val containerSelectionShadowColor: Color,
) {

    /**
     * Hashes the same three colors that equals compares, so equal instances always produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        return containerColor.hashCode() +
                31 * containerSelectionColor.hashCode() +
                31 * containerSelectionShadowColor.hashCode()
    }

    /**
     * Compares every color. Any new property must be added both here and to hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentedColors) return false

        if (containerColor != other.containerColor) return false
        if (containerSelectionColor != other.containerSelectionColor) return false
        if (containerSelectionShadowColor != other.containerSelectionShadowColor) return false
        return true
    }
}
